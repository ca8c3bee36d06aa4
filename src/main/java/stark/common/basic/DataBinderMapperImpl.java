package stark.common.basic;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the basic library. Its views (StkRecycleView, RoundImageView, ...) are used inside
 * the app's layouts and it has no binding layouts of its own, so it answers like the adapters
 * library's mapper (every lookup falls through to the other mappers) and names that one as its
 * dependency.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

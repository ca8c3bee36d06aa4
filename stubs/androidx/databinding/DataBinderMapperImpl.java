// Stands in for the generated androidx.databinding.DataBinderMapperImpl (written by the data-binding compiler).
package androidx.databinding;

/**
 * The app's mapper chain: the app module's mapper, which brings the library mappers in through
 * its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}

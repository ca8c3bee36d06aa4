package databinding;

import android.util.SparseArray;

/**
 * Names of the binding-variable ids of the dictionary library, read by its mapper's
 * convertBrIdToString. Its layouts declare no variables, so only the "_all" id (0) is listed.
 */
public final class BrIdStrings {
    public static final SparseArray<String> strings = new SparseArray<>(1);

    static {
        strings.put(0, "_all");
    }
}

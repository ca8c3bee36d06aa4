package callback;

/**
 * The result callback of the maker's requests: success flag, message, and the result object
 * (null on failure).
 */
public interface BaseTableCallback {
    void onResult(boolean success, String msg, Object data);
}

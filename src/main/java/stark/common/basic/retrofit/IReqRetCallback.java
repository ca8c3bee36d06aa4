package stark.common.basic.retrofit;

/**
 * Result of a request to the maker's servers: success flag, message, and the data (null on
 * failure).
 */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}

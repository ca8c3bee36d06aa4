// Stands in for the Tasks API's task (renamed async.PendingResult): the outcome of a background call.
package async;

public class PendingResult {
    protected Object result;
    protected Exception exception;

    /** The call's result; a failed call throws its exception wrapped in a RuntimeException. */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}

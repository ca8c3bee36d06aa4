// Stands in for the Tasks API's completion source (renamed async.ResultHolder): where a background
// call puts its outcome.
package async;

public class ResultHolder extends PendingResult {
    public synchronized void setResult(Object result) {
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
    }
}

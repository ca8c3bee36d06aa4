// Stands in for the Tasks API's OnCompleteListener (renamed async.CompleteListener).
package async;

public interface CompleteListener {
    void onComplete(PendingResult result);
}

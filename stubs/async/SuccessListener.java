// Stands in for the Tasks API's OnSuccessListener (renamed async.SuccessListener).
package async;

public interface SuccessListener {
    void onSuccess(Object result);
}

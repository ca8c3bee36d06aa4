// Stands in for the ad SDK's splash completion callback.
package provider;

public interface AdProvider {
    /** The splash ad is over (shown or skipped): the app may go on to its main screen. */
    void onComplete();
}

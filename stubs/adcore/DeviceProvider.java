// Stands in for the ad SDK core's device-id provider.
package adcore;

public interface DeviceProvider {
    /** Empty or "0" while the id is not known. */
    String getDeviceId();
}

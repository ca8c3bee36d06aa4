package app.sdk;

/** Where the device id comes from. Empty or "0" means the id is not known yet. */
public interface DeviceIdSource {
    String getDeviceId();
}

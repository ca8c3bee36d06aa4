// Stands in for the ad SDK core's context: the process-wide ad state.
package adcore;

public final class AdContext {
    public static final AdContext instance = new AdContext();

    public DeviceProvider deviceProvider;
}

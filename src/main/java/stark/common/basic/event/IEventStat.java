package stark.common.basic.event;

/**
 * The event stat's callbacks.
 */
public interface IEventStat {

    /** Told when the stat has accepted an event, so the action behind it may go on. */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}

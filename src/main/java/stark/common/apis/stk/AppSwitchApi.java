package stark.common.apis.stk;

/**
 * The app server's feature switches.
 */
public class AppSwitchApi {

    /** The local cache key under which the switch called name is kept. */
    public static String getCacheKey(String name) {
        return "app_switch_" + name;
    }
}

package stark.common.apis.stk.bean;

/**
 * One feature switch from the app server: value 0 is off, anything else on.
 */
public class AppSwitchBean {
    public int value;
}

package stark.common.basic.appserver;

/**
 * Where the app server lives.
 */
public class AppServerConst {

    /**
     * Read from the "app.server.url" setting (a system property) so that the app can be pointed at
     * any server; without it, the server on this machine.
     */
    public static String getBaseUrl() {
        return System.getProperty("app.server.url", "http://127.0.0.1:8760/");
    }
}

package stark.common.apis.base;

/**
 * Weather as the apis hand it to the app (converted by Gson from StkWeather).
 */
public class Weather {
    public String city;
    public String weather;
    public String temperature;
}

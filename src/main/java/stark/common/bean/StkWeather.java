package stark.common.bean;

/**
 * Weather as the app server sends it.
 */
public class StkWeather {
    public String city;
    public String weather;
    public String temperature;
}

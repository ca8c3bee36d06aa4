package stark.common.apis.base;

/**
 * A joke as the apis hand it to the app (converted by Gson from StkJokeBean).
 */
public class JokeBean {
    private String content;
}

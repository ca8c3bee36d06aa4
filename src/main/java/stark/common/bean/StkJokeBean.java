package stark.common.bean;

/**
 * A joke as the app server sends it; content may hold HTML entities.
 */
public class StkJokeBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

package stark.common.other.bean;

/**
 * The translate service's answer. It is also what the local translate cache stores as JSON, so
 * it stays a plain Gson bean.
 */
public class TranslateRet {
    private String result;

    public String getResult() {
        return result;
    }
}

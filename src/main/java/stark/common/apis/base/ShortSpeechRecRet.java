package stark.common.apis.base;

import java.util.List;

/**
 * Short speech recognition result: the recognised text, possibly in several parts.
 */
public class ShortSpeechRecRet {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}

package stark.common.other;

/**
 * The languages the translate service knows. The code is what the service is sent; the name is
 * what the language pickers show. AUTO asks the service to detect the source language.
 */
public enum LanCode {
    AUTO("auto", "Auto detect"),
    ZH("zh", "Chinese"),
    EN("en", "English"),
    JP("jp", "Japanese"),
    KOR("kor", "Korean"),
    FRA("fra", "French"),
    DE("de", "German"),
    SPA("spa", "Spanish"),
    RU("ru", "Russian");

    private final String code;
    private final String showName;

    LanCode(String code, String showName) {
        this.code = code;
        this.showName = showName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return showName;
    }
}

package app.ads;

/**
 * The open APIs the app has keys for. Only the Baidu translate API is used.
 */
public enum OpenApiType {
    BD_TRANSLATE
}

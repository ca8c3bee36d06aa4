package openapi;

/**
 * The open-API registration made once for the app; type is the API number it was made for.
 */
public class OpenApiClient {
    public final int type;

    public OpenApiClient(int type) {
        this.type = type;
    }
}

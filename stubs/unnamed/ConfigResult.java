package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal parcelled result (ads are not rebuilt). (s2 owns the name; s4's smallest copy.) */
public class ConfigResult {
    public final int code;
    public final String first;
    public final String second;

    public ConfigResult(int code, String first, String second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }
}

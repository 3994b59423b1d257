package unnamed;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's settings holder (FacebookSdk; the SDK is not rebuilt). */
public final class SdkSettings {
    public static final HashSet<ExtraItem> extraItems = new HashSet<>();
}

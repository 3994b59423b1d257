/*
 * Holds an Android Context and an AppConfig2 together in two final fields that only the
 * constructor sets.
 */
package unnamed;

import android.content.Context;

public class AppConfigHolder {
    public final Context context;
    public final AppConfig2 config;

    public AppConfigHolder(Context context, AppConfig2 config) {
        this.context = context;
        this.config = config;
    }
}

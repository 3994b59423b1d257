package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the task that sets an ad web view's settings; it keeps the settings as they are. */
public class WebSettingsConfigurer implements Callable<Boolean> {
    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurer(Context context, WebSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public Boolean call() {
        return true;
    }
}

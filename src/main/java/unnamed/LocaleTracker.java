/*
 * Publishes the default locale's language and country. When an app context exists, the constructor
 * registers for locale-change broadcasts, and each broadcast queues a task that sends the newly
 * read locale to listeners. Each new subscriber also gets the current locale once, through its own
 * queued task.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

public final class LocaleTracker extends BaseProvider<LocaleInfo> {

    public BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            LocaleTracker localeTracker = LocaleTracker.this;
            // The locale is read when the broadcast arrives, and only its delivery is queued
            // through execute.
            localeTracker.execute(new NotifyListenersTask(localeTracker, currentLocale()));
        }
    };

    public LocaleTracker() {
        // This name is handed to the base provider.
        super("LocaleProvider");
        Context context = AppContext.context;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // Without an app context no receiver is registered and changes are never pushed, though
        // subscribers still get the locale once.
        if (context != null) {
            context.registerReceiver(this.localeReceiver, intentFilter);
        }
    }

    public static LocaleInfo currentLocale() {
        return new LocaleInfo(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
    }

    @Override
    public final void subscribe(final LocationResultCallback<LocaleInfo> locationResultCallback) {
        super.subscribe(locationResultCallback);
        // Delivery goes through execute rather than running inline, so the callback runs wherever
        // the base runs tasks, after subscription has been recorded.
        execute(new Task2() {
            @Override
            public final void run() {
                LocaleInfo currentLocale = LocaleTracker.currentLocale();
                locationResultCallback.onResult(currentLocale);
            }
        });
    }
}

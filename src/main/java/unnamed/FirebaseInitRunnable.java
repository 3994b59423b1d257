package unnamed;

import android.content.Context;

/** Initializes Firebase analytics when its SDK is present and the flag is set. */
public final class FirebaseInitRunnable implements Runnable {
  public final Context context;

  /**
   * The FirebaseHelper argument is not stored; initialization goes through the static
   * FirebaseHelper.initialize.
   */
  public FirebaseInitRunnable(FirebaseHelper firebaseHelper, Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    // Flag keys are initialized with the context before the flag is read.
    FlagKeys.initialize(context);
    if (AppConfig.instance.store.get(FlagKeys.firebaseAnalyticsFlag)) {
      // We only access firebase if the firebase sdk is actually built in.
      boolean sdkExists = false;
      try {
        // Make sure that we have the actual measurement sdk currently.
        context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
        sdkExists = true;
      } catch (ClassNotFoundException ignored) {
        // If we aren't successful here, that's fine. It just means the sdk isn't installed.
      }
      if (sdkExists) {
        FirebaseHelper.initialize(context,
            AppMeasurementImpl.getInstance(context, null, null, null, null).analytics);
      }
    }
  }
}

/*
 * A ReflectiveInvoker task that, when a view is present, calls cachedMethod with the view, the
 * activity and the viewScanFlag setting. It then writes the returned values into the shared
 * SignalMessage builder under that builder's lock. The result holds two Long values, and a String
 * that is used only when the flag is on.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewDataTask extends ReflectiveInvoker {

  public final View view;
  public final Activity activity;

  public ViewDataTask(
      RuntimeContext context,
      String engineName,
      String formatVersion,
      SignalMessage.SignalMessageBuilder callerInfo,
      int timeoutMs,
      View view,
      Activity activity) {
    super(context, engineName, formatVersion, callerInfo, timeoutMs, 62);

    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void doInvoke()
      throws IllegalAccessException, InvocationTargetException {
    // A null view makes the task do nothing, leaving the builder as it was.
    if (view == null) {
      return;
    }

    boolean webViewScanEnabled = AppConfig.instance.flags.get(FlagKeys.viewScanFlag);
    // The null target means cachedMethod is invoked as a static method.
    Object[] result = (Object[]) cachedMethod.invoke(null, view, activity, webViewScanEnabled);

    // Locking on callerInfo keeps each copy check and the writes that follow it together against
    // other threads that synchronize on the same builder.
    synchronized (callerInfo) {
      // The casts need result[0] and result[1] to be Long; anything else throws
      // ClassCastException, and a null throws NullPointerException on unboxing.
      long firstValue = (Long) result[0];
      // Copy the message before changing it if the builder still shares it.
      if (callerInfo.needsCopy) {
        callerInfo.copyOnWrite();
        callerInfo.needsCopy = false;
      }
      SignalMessage.setFirstViewValue(callerInfo.message, firstValue);
      long secondValue = (Long) result[1];
      if (callerInfo.needsCopy) {
        callerInfo.copyOnWrite();
        callerInfo.needsCopy = false;
      }
      SignalMessage.setSecondViewValue(callerInfo.message, secondValue);
      // result[2] is read only when the flag was on, matching the argument passed to the method.
      if (webViewScanEnabled) {
        String details = (String) result[2];
        if (callerInfo.needsCopy) {
          callerInfo.copyOnWrite();
          callerInfo.needsCopy = false;
        }
        SignalMessage.setViewDetails(callerInfo.message, details);
      }
    }
  }
}

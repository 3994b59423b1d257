/*
 * Obtains an Amazon Device Messaging registration ID on a background thread and hands it to the
 * listener, cast to FirebaseHelper.RegistrationCallback. The static callback and the volatile
 * timedOut flag are shared by showAction, the worker thread and complete. If complete has not set
 * the flag within 30 seconds, the thread logs an error and reports null.
 */
package unnamed;

import android.content.Context;

import com.amazon.device.messaging.ADM;

public class AdmMessageHandler implements ActionHandler {

   public static ActionHandler.ActionListener callback;

   /**
    * Set true by complete and reset by showAction; volatile makes a write from another thread
    * visible to the worker's check after its sleep.
    */
   public static volatile boolean timedOut;

   /**
    * Reports amazonId, which is null on timeout, together with the value 1; returns without effect
    * when no showAction call has stored a listener.
    */
   public static void complete(final String amazonId) {
      if (callback == null) {
         return;
      }

      timedOut = true;
      ((FirebaseHelper.RegistrationCallback) callback).onRegistered(amazonId, 1);
   }

   @Override public void showAction(final Context context, String sId, final ActionHandler.ActionListener actionListener) {
      callback = actionListener;
      timedOut = false;

      final Context mContext = context;
      new Thread(new Runnable() {
         @Override
         public void run() {
            final ADM adm = new ADM(mContext);
            String token = adm.getRegistrationId();
            if (token == null) {
               // startRegister returns no ID, so this thread falls through to wait for complete to
               // set timedOut.
               adm.startRegister();
            } else {
               FirebaseHelper.log(FirebaseHelper.LogLevel.DEBUG, "ADM Already registered with ID:" + token, null);
               ((FirebaseHelper.RegistrationCallback) actionListener).onRegistered(token, 1);
            }

            try {
               // An interrupt ends the wait early and goes straight to the timeout check.
               Thread.sleep(30 * 1000); // Wait up to 30 seconds
            } catch (InterruptedException e) {}

            if (!timedOut) {
               FirebaseHelper.log(FirebaseHelper.LogLevel.ERROR, "com.onesignal.ADMMessageHandler timed out, please check that your have the receiver, service, and your package name matches(NOTE: Case Sensitive) per the OneSignal instructions.", null);
               complete(null);
            }

         }
      }).start();
   }
}

/*
 * Asks the payment gateway's assist-enable endpoint to turn on assist for the host's merchant id,
 * then updates the host on the UI thread. The request body is a JSON map {"mid": id}, sent with a
 * blocking OkHttp call. When the response has a body and an activity is attached, the host may
 * start its service and fragment and record SMS permission, and assist state and app details are
 * written to the tracker. Every exception is swallowed, so a failure leaves the host unchanged and
 * reports nothing.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PaytmAssistEnabler implements Runnable {

    public final PaytmEasypayManager host;

    public PaytmAssistEnabler(PaytmEasypayManager host) {
        this.host = host;
    }

    @Override
    public void run() {

        // Without a merchant id nothing is sent at all.
        if (host.mid != null) {
            try {
                Map<String, String> data = new HashMap<>();
                data.put("mid", host.mid);

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                OkHttpClient client = new OkHttpClient();
                // Gson turns the one-entry map into a JSON object such as {"mid":"ABC"}.
                RequestBody body = RequestBody.create(JSON, new GsonBuilder().create().toJson(data));

                Request request = new Request.Builder()
                        .url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable")
                        .post(body)
                        .build();
                // execute() blocks until the reply arrives, so this runnable belongs on a
                // background thread.
                Response response = client.newCall(request).execute();
                // Only the presence of a body is checked; its content and the status code are not
                // read before the response is closed.
                boolean hasBody = response.body() != null;
                // Closing the response releases its connection; hasBody was captured first so the
                // check survives the close.
                response.close();
                if (hasBody && host.activity != null) {
                    // Starting the service, showing the fragment and updating the tracker are
                    // posted to the UI thread.
                    host.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // With enableSms on, the service and fragment start whether or not
                            // READ_SMS is granted, and smsPermission records whether it is
                            // granted.
                            if (ContextCompat.checkSelfPermission(host.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED && PaytmEasypayManager.enableSms) {
                                host.startService();
                                host.tracker.params.put("smsPermission", true);
                                host.showFragment();
                                try {
                                    // If the package lookup throws, the catch skips both tracker
                                    // calls, although the service and fragment have already
                                    // started.
                                    String assistVersion = host.activity.getPackageManager().getPackageInfo(host.activity.getPackageName(), 0).versionName;
                                    host.tracker.setAssistEnabled(true);
                                    host.tracker.setAppDetails(host.activity.getPackageName(), host.merchantId, assistVersion);
                                } catch (Exception ignored) {

                                }

                            } else if (ContextCompat.checkSelfPermission(host.activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && PaytmEasypayManager.enableSms) {
                                // This branch runs when SMS support is enabled but READ_SMS is not
                                // granted; it does the same work as the branch above but records
                                // smsPermission as false.
                                host.startService();
                                host.tracker.params.put("smsPermission", false);
                                host.showFragment();
                                try {
                                    String assistVersion = host.activity.getPackageManager().getPackageInfo(host.activity.getPackageName(), 0).versionName;
                                    host.tracker.setAssistEnabled(true);
                                    host.tracker.setAppDetails(host.activity.getPackageName(), host.merchantId, assistVersion);
                                } catch (Exception ignored) {

                                }
                            } else {
                                // This branch runs when enableSms is off: no service or fragment
                                // is started, and the tracker records assist as disabled along
                                // with the app details.
                                try {
                                    String assistVersion = host.activity.getPackageManager().getPackageInfo(host.activity.getPackageName(), 0).versionName;
                                    host.tracker.setAssistEnabled(false);
                                    host.tracker.setAppDetails(host.activity.getPackageName(), host.merchantId, assistVersion);
                                } catch (Exception ignored) {

                                }
                            }
                        }
                    });
                }

            } catch (Exception ignored) {

            }

        }
    }

}

/*
 * Payment helper held as a lazily created singleton. initialize has to run first: it stores the
 * context, two feature flags, web view, container id, activity and merchant ids, and creates a
 * fresh PaymentParams tracker. It also exposes this object to the page script as "Android" and
 * builds a WebBridge. showFragment then adds a PaymentFragment and fills the tracker, startService
 * launches the loader service, and page script calls sendEvent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;

public class PaytmEasypayManager implements EasypayLoaderService.Listener {
     public  Activity activity  ;
    /**
     * appContext and the two flags are static, so every instance sees the values from the last
     * initialize call.
     */
    public  static Context appContext;
    public  Integer containerId ;
    public static PaytmEasypayManager instance = null;
    public static  boolean enableEasyPay=true;
    public static boolean enableSms =true;
    public PaymentFragment fragment;
    public WebView webView = null;
    public WebBridge webBridge;
    public  String merchantId;
    public PaymentParams tracker;
    public String mid;
    public PaytmEasypayManager() {
    }

    /**
     * Exceptions anywhere in the body, such as a null activity or tracker before initialize has
     * run, are caught and ignored.
     */
    public final void showFragment() {
        try {
            if (!this.activity.isFinishing()) {
                int containerId2 = PaymentFragment.DEFAULT_CONTAINER;
                Bundle bundle = new Bundle();
                PaymentFragment fragment2 = new PaymentFragment();
                fragment2.setArguments(bundle);
                this.fragment = fragment2;
                this.fragment = fragment2;
                FragmentTransaction beginTransaction = this.activity.getFragmentManager().beginTransaction();
                // Committing with state loss allowed lets the add go ahead even after the activity
                // has saved its state.
                beginTransaction.add(this.containerId.intValue(), this.fragment);
                beginTransaction.commitAllowingStateLoss();
                String versionName = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
                tracker.setAssistEnabled(true);
                tracker.setAppDetails(this.activity.getPackageName(), merchantId, versionName);
                PaymentParams paymentParams = this.tracker;
                String mId = this.mid;
                paymentParams.params.put("mid", mId);
            }
        } catch (Exception e) {
        }
    }
    @SuppressLint("JavascriptInterface")
    public boolean initialize(Context context, Boolean bool, Boolean bool2, Integer num, WebView webView2, Activity activity2,String merchantId,String mid) {

        appContext = context;
        enableEasyPay=bool.booleanValue();
        enableSms=bool2.booleanValue();
        webView=webView2;
        appContext=context;
        containerId=  num;
        this.merchantId=merchantId;
        tracker=new PaymentParams();
        this.containerId = num;
        this.activity = activity2;
        this.mid = mid;
        getClass().getName();
        // Registering this object under "Android" lets page script call the @JavascriptInterface
        // method sendEvent.
        this.webView.addJavascriptInterface(this, "Android");
        createBridge();
        return true;
    }

    public static PaytmEasypayManager getInstance() {
        if (instance == null) {
            instance = new PaytmEasypayManager();
        }
        return instance;
    }
    public final void startService() {
        EasypayLoaderService easypayLoaderService=new EasypayLoaderService(this);
        if(appContext!=null) {
            Intent intent = new Intent(this.activity, EasypayLoaderService.class);
            // The extra is true only when both flags are true; for example, easy pay on with SMS
            // off sends false.
            intent.putExtra("enableEasyPay", enableEasyPay && enableSms);
            appContext.startService(intent);
        }
    }

    public final void createBridge() {
        if(activity!=null) {
            webBridge = new WebBridge(activity);
        }
    }

    /**
     * Broadcasts a custom event action through the stored activity. The event name goes in
     * "eventName" and the two values in "data0" and "data1". It needs initialize to have set
     * activity first.
     */
    @JavascriptInterface
    public void sendEvent(String str, String str2, String str3) {
        Intent intent = new Intent();
        intent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
        intent.putExtra("eventName", str);
        intent.putExtra("data0", str2);
        intent.putExtra("data1", str3);
        activity.sendBroadcast(intent);
    }
}

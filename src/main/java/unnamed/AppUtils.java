/*
 * Static Android helpers: checking whether an intent has a broadcast receiver, building query
 * strings from a Bundle with or without URL encoding, and checking for an active network
 * connection. All the synchronized methods lock the AppUtils class, so calls to them from
 * different threads run one at a time. The query builders print the stack trace and return null
 * when anything inside them throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

public final class AppUtils {
    /**
     * True only when the package manager resolves at least one receiver for the intent; a null
     * list counts as none.
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();

        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return ((receivers != null) && (receivers.size() > 0));
    }

    public static synchronized void checkLock() {
    }

    public static synchronized String toQueryString(Bundle params) {
        try {
            checkLock();
            boolean first = true;
            StringBuffer qs = new StringBuffer();
            // Pairs come out in the Bundle's key-set order, which is not sorted, and an empty
            // bundle gives "".
            Iterator iter = params.keySet().iterator();
            while (iter.hasNext()) {
                if (first) {
                    first = false;
                } else {
                    qs.append("&");
                }

                String key = (String) iter.next();
                qs.append(key);
                qs.append("=");
                // Values are appended raw; for a key whose value is not a String, getString gives
                // null, which StringBuffer appends as "null".
                qs.append(params.getString(key));
            }
            qs.toString();

            checkLock();
            return qs.toString();

        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

  
    public static synchronized String toEncodedQueryString(Bundle params) {
        try {
            checkLock();
            boolean first = true;
            StringBuffer qs = new StringBuffer();
            Iterator iter = params.keySet().iterator();
            while (iter.hasNext()) {
                if (first) {
                    first = false;
                } else {
                    qs.append("&");
                }

                String key = (String) iter.next();
                // URLEncoder writes a space as "+" and reserved characters as percent escapes, so
                // key "a b" with value "x&y" becomes "a+b=x%26y".
                qs.append(URLEncoder.encode(key, "UTF-8"));
                qs.append("=");
                // A null value makes encode throw, so a single non-String entry turns the whole
                // result into null.
                qs.append(URLEncoder.encode(params.getString(key), "UTF-8"));
            }
            qs.toString();

            checkLock();
            return qs.toString();

        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    public static synchronized boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        // With no active network, as in airplane mode, the result is also false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }

        return activeNetworkInfo.isConnected();
    }

    public static synchronized void logException(Exception e) {
        e.printStackTrace();
    }


}

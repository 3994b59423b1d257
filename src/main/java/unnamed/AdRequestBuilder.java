/*
 * Turns a per-request description (AdRequest4) into the AdRequest3 value that is returned, merging
 * it with the global request configuration held by SettingsHolder3. Along the way it converts the
 * date to milliseconds and the tag set to a read-only list. It decides whether this device is a
 * designated device, finds the class that called one of the known loadAd entry points, and keeps
 * the larger of the request and global values for two treatment settings. The builder keeps no
 * state of its own; buildAdRequest is static and only reads shared configuration.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder {
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    public static AdRequest3 buildAdRequest(Context context, AdRequest4 request) {
        Date dateTime = request.date;
        // An absent date is encoded as -1; otherwise the value is epoch milliseconds from
        // Date.getTime().
        long j = dateTime != null ? dateTime.getTime() : -1;
        int i = request.typeCode;
        Set hashSet = request.tags;
        // An empty tag set becomes null rather than an empty list; otherwise the set is copied
        // into a read-only list in the set's iteration order.
        List arrayList = !hashSet.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(hashSet)) : null;
        AdNetworkList requestConfig = SettingsHolder3.getInstance().requestConfig;
        SdkUtils sdkUtils = AppConfig.shared.sdkUtils;
        String deviceId = SdkUtils.deviceId(context);
        boolean isDesignatedDevice;
        // The device counts as designated if its id is in the request's ids or, failing that, in
        // the global deviceIds; the null check on the global config runs only in that second case.
        if (!request.ids.contains(deviceId)) {
            Objects.requireNonNull(requestConfig);
            isDesignatedDevice = new ArrayList<>(requestConfig.deviceIds).contains(deviceId);
        } else {
            isDesignatedDevice = true;
        }
        Location location = request.location;
        Bundle bundle = request.extras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String callerClassName = null;
        // Without an application context the caller lookup is skipped and callerClassName stays
        // null.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            SdkUtils sdkUtils2 = AppConfig.shared.sdkUtils;
            // Find the class that called one of the known loadAd entry points.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int frameIndex = 0;
            // Stops one frame short so frameIndex + 1 is always valid. The frame after a loadAd entry
            // point is its caller.
            while (frameIndex + 1 < stackTrace.length) {
                StackTraceElement stackTraceElement = stackTrace[frameIndex];
                String className = stackTraceElement.getClassName();
                // Method and class names are both compared case-insensitively.
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())) {
                    if (SdkUtils.adViewClass.equalsIgnoreCase(className)
                            || SdkUtils.adLoaderClass.equalsIgnoreCase(className)
                            || SdkUtils.interstitialAdClass.equalsIgnoreCase(className)
                            || SdkUtils.publisherAdViewClass.equalsIgnoreCase(className)
                            || SdkUtils.publisherInterstitialAdClass.equalsIgnoreCase(className)
                            || SdkUtils.searchAdViewClass.equalsIgnoreCase(className))
                    {
                        callerClassName = stackTrace[frameIndex + 1].getClassName();
                        break;
                    }
                }
                frameIndex++;
            }
            // A null package name also leaves the caller unreported.
            if (packageName != null) {
                // Keep at most the first three segments of the package name.
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder stringBuilder = new StringBuilder();
                // An empty package name has no tokens, so packageName is left as it was; e.g.
                // "com.example.app.feature" becomes "com.example.app", while "foo" stays "foo".
                if (stringTokenizer.hasMoreElements()) {
                    stringBuilder.append(stringTokenizer.nextToken());
                    for (int remaining = 2; remaining > 0 && stringTokenizer.hasMoreElements(); remaining--) {
                        stringBuilder.append(".");
                        stringBuilder.append(stringTokenizer.nextToken());
                    }
                    packageName = stringBuilder.toString();
                }
                // The caller is reported only when one was found and its class name does not
                // contain the shortened package prefix, so calls from within the app's own package
                // tree are dropped.
                if (callerClassName == null || callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        }
        boolean z = request.flag;
        AdNetworkList requestConfig2 = SettingsHolder3.getInstance().requestConfig;
        int treatmentFlag = request.treatmentFlag;
        Objects.requireNonNull(requestConfig2);
        // The larger of the request's value and the global configuration's is kept.
        int max = Math.max(treatmentFlag, requestConfig2.tagForChildDirectedTreatment);
        // The same larger-wins rule applies to the under-age setting; e.g. request 0 and global 1
        // give 1.
        int max1 = Math.max(request.level, requestConfig2.tagForUnderAgeOfConsent);
        // The request contributes no rating here; the fixed null entry is ranked against the
        // global maxAdContentRating by StringOrderComparator, so the outcome depends on how that
        // comparator orders null.
        String maxRating = Collections.max(Arrays.asList(new String[]{null, requestConfig2.maxAdContentRating}),
                StringOrderComparator.INSTANCE);
        // Keywords are copied into a new list, so later changes to the request's keyword
        // collection do not reach the built request.
        ArrayList arrayList2 = new ArrayList<>(request.keywords);
        return new AdRequest3(8, j, bundle, i, arrayList, isDesignatedDevice, max, false, null, null, location, null,
                request.extras, request.customExtras,
                Collections.unmodifiableList(new ArrayList<>(request.excludedTags)),
                null, callerClassName, z, null, max1, maxRating, arrayList2);
    }
}

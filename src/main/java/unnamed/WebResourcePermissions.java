/*
 * Holds the web resources a page requests, together with a context and an ad renderer. A shared
 * static map turns web resource names into Android permission names.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(21)
public final class WebResourcePermissions {
    public static final Map<String, String> permissions;
    public final Context context;
    public final AdRenderer handler;
    public final List<String> resources;

    static {
        HashMap<String, String> hashMap = new HashMap<>();
        permissions = hashMap;
        // Only audio capture and video capture are mapped, to the record-audio and camera
        // permissions; other resource names have no entry.
        hashMap.put("android.webkit.resource.AUDIO_CAPTURE", "android.permission.RECORD_AUDIO");
        hashMap.put("android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA");
    }

    public WebResourcePermissions(Context context, List<String> list, AdRenderer adRenderer) {
        this.context = context;
        this.resources = list;
        this.handler = adRenderer;
    }
}

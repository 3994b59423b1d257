/*
 * Static helpers for four jobs: transport query strings and JSON message frames for a
 * HubConnection, an image picker that offers camera and gallery apps in one chooser, runtime
 * camera and storage permission checks, and small calendar, string, JSON and dimension
 * conversions. launchImagePicker ties the picker helpers together: it asks needsCameraPermission
 * before adding camera intents, takes the camera output file from getPickImageUri and takes its
 * gallery entries from getImagePickerIntents. buildQueryString and processMessageResponse share
 * state through the connection: the messageId and groupsToken that processMessageResponse stores
 * are what the next query string sends back.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;

import com.solrerix.bigshot.R;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils2 {

    /**
     * Builds the query part starting with '?' and appends each parameter URL-encoded as UTF-8; for
     * example a connectionToken of "a b" is appended as "&connectionToken=a+b". messageId and
     * connectionData are added only when non-null, and groupsToken only when non-empty. A null
     * connection is rejected before anything is built.
     */
    public static String buildQueryString(HubConnection connection, String connectionData, String transport) {
        if (connection == null) {
            throw new IllegalArgumentException("connection");
        }

        String data = "?transport=";
        data = UiHelpers.concatTwoStrings(data, transport);

        try {
            data += "&connectionToken=" + URLEncoder.encode(connection.connectionToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the error is only logged and this parameter is left out, so the
            // string is still returned without it.
            Log.e("TransportHelper", "Unsupported message encoding error, when encoding connectionToken.");
        }

        if (connection.messageId != null) {
            try {
                data += "&messageId=" + URLEncoder.encode(connection.messageId, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("TransportHelper", "Unsupported message encoding error, when encoding messageid.");
            }
        }

        String groupsToken = connection.groupsToken;

        // An empty token counts as missing, so no empty groupsToken parameter is ever sent.
        if (groupsToken != null && groupsToken.length() > 0) {
            try {
                data += "&groupsToken=" + URLEncoder.encode(connection.groupsToken, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("TransportHelper", "Unsupported message encoding error, when encoding groupsToken.");
            }
        }

        if (connectionData != null) {
            try {
                data += "&connectionData=" + URLEncoder.encode(connectionData, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("TransportHelper", "Unsupported message encoding error, when encoding connectionData.");
            }
        }

        return data;
    }

    /**
     * Reads one server frame into a TransportState and hands its messages to the connection. Every
     * field is read with an opt* call, so a missing key gives 0, "" or null instead of throwing; D
     * and S set initialized and started only when they equal 1.
     */
    public static TransportState processMessageResponse(HubConnection connection, JSONObject json) {
        TransportState newState = new TransportState();

        json.optInt("T");
        newState.initialized = json.optInt("D") == 1;
        newState.started = json.optInt("S") == 1;
        String messageId = json.optString("C");
        JSONArray messages = json.optJSONArray("M");
        String groupToken = json.optString("G", null);


        if(json.optString("I", null) != null){
            connection.handleMessage(json);
            return newState;
        }

        // An initialized frame returns before groupsToken and messageId are stored, so both keep
        // their previous values.
        if (newState.initialized) {
            return newState;
        }

        if (groupToken != null) {
            connection.groupsToken = groupToken;
        }

        // messageId advances only when an M array is present; because optString gives "" for a
        // missing C, a frame with M but no C sets it to "". For example
        // {"C":"7","M":[{...},{...}]} stores "7" and calls handleMessage twice.
        if (messages != null) {
            connection.messageId = messageId;

            for (int i = 0; i < messages.length(); i++) {
                try {
                    connection.handleMessage(messages.getJSONObject(i));
                } catch (JSONException ex) {
                    // A malformed element is logged and skipped, and the remaining messages are
                    // still handled.
                    Log.e("TransportHelper", "Error when calling setMessage on connection.", ex);
                }
            }
        }
        return newState;
    }

    /**
     * Copies only year, month and day. clear() resets every other field, so the result is midnight
     * of that date in the target calendar's own time zone. All three values are read before
     * clear(), so from and to may be the same object, and getCurrentDate relies on this.
     */
    public static void copyDate(Calendar from, Calendar to) {
        int year = from.get(Calendar.YEAR);
        int month = from.get(Calendar.MONTH);
        int day = from.get(Calendar.DAY_OF_MONTH);
        to.clear();
        to.set(year, month, day);
    }

    /**
     * Returns true only on API 23 and later, and only when the manifest requests CAMERA and the
     * permission is not yet granted. If CAMERA is not requested, or the package lookup fails, the
     * answer is false.
     */
    public static boolean needsCameraPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            boolean permissionDefined = false;
            try {
                PackageInfo packageInfo =
                        context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                String[] permissions = packageInfo.requestedPermissions;
                if (permissions != null && permissions.length > 0) {
                    for (String permission : permissions) {
                        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                            permissionDefined = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (permissionDefined &&
                    (context.checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED)) {
                return true;
            }
        }
        return false;
    }

    public static boolean needsStoragePermission(Context context, Uri imageUri) {
        // Check for the external storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission, the Uri is probed by opening it. Only a failure to open
            // makes this return true, so a Uri that can be read without the permission still
            // passes.
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Check using the Uri
                try {
                    InputStream is = context.getContentResolver().openInputStream(imageUri);
                    if (is != null) {
                        is.close();
                    }
                }  catch (Exception ex) {
                    // We were unable to read the image, so this is probably
                    // due to missing permissions
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts the chooser with request code 200, so the caller's onActivityResult receives the
     * picked or captured image under that code.
     */
    public static void launchImagePicker(Activity activity) {
        String title = activity.getString(R.string.pick_image_intent_chooser_title);

        // Camera!
        List<Intent> cameraIntents = new ArrayList<Intent>();
        final PackageManager packageManager = activity.getPackageManager();

        // Camera apps are offered only when no camera permission is missing; otherwise the chooser
        // lists gallery apps alone.
        if (!needsCameraPermission(activity)) {
            // Determine Uri of camera image to save.
            Uri outputFileUri = getPickImageUri(activity);
            final Intent captureIntent =
                    new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            final List<ResolveInfo> listCam =
                    packageManager.queryIntentActivities(captureIntent, 0);
            // Each camera activity gets its own explicit copy of the capture intent, so the
            // chooser lists them separately; EXTRA_OUTPUT is added only when a cache file Uri
            // exists.
            for (ResolveInfo res : listCam) {
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                if (outputFileUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                }
                cameraIntents.add(intent);
            }
        }

        // Filesystem.
        List<Intent> galleryIntents = getImagePickerIntents(packageManager, Intent.ACTION_GET_CONTENT, false);
        // ACTION_PICK is the fallback when no app handles ACTION_GET_CONTENT for images.
        if (galleryIntents.size() == 0) {
            galleryIntents = getImagePickerIntents(packageManager, Intent.ACTION_PICK, false);
        }

        // Chooser of camera and filesystem options.
        List<Intent> allIntents = new ArrayList<>(cameraIntents);
        allIntents.addAll(galleryIntents);
        Intent mainIntent;
        // With no matching app, a blank intent is still wrapped in a chooser.
        if (allIntents.isEmpty()) {
            mainIntent = new Intent();
        } else {
            // The last choice becomes the chooser's main intent, the remaining ones
            // are passed as initial intents.
            mainIntent = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        Intent chooserIntent = Intent.createChooser(mainIntent, title);
        // For example, with two camera apps and one gallery app, the gallery intent becomes the
        // main intent and the two camera intents go in EXTRA_INITIAL_INTENTS.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
        activity.startActivityForResult(chooserIntent, 200);
    }

    /**
     * Rejects a null connection and otherwise returns an empty string; connectionData is never
     * read.
     */
    public static String getEmptyString(HubConnection connection, String connectionData) {
        if (connection == null) {
            throw new IllegalArgumentException("connection");
        } else {
            return "";
        }
    }

    /**
     * Text that already ends with suffix is returned unchanged, so the suffix is never doubled; a
     * null text throws NullPointerException from endsWith.
     */
    public static String appendIfMissing(String text, String suffix) {
        return !text.endsWith(suffix) ? UiHelpers.concatTwoStrings(text, suffix) : text;
    }


    /**
     * Returns null instead of throwing when the text is not a valid JSON object, so callers must
     * check for null.
     */
    public static JSONObject parseJsonOrNull(String text) {
        JSONObject result = null;
        try {
            result = new JSONObject(text);
        } catch (JSONException e) {
            // Result stays null
        }
        return result;
    }

    /**
     * Multiplies by the display density; for example 16 dp at a density of 2.0 gives 32.0 pixels.
     */
    public static float dpToPixels(float value, Context context) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                context.getResources().getDisplayMetrics());
    }

    // File in the external cache where the camera stores the picked image, or null without a cache dir
    public static Uri getPickImageUri(Context context) {
        File mediaFile = null;
        File mediaStorageDir = context.getExternalCacheDir();
        if (mediaStorageDir != null) {
            // The file name is fixed, so each capture overwrites the previous result file.
            mediaFile =
                    new File(mediaStorageDir.getPath(), "pickImageResult.jpeg");
        }
        return mediaFile != null ? Uri.fromFile(mediaFile) : null;
    }


    // Intents of all activities that can pick an image for the given action
    public static List<Intent> getImagePickerIntents(PackageManager packageManager, String action, boolean isMultipleSelection) {
        List<Intent> allIntents = new ArrayList<Intent>();
        Intent intent;
        if (action == Intent.ACTION_GET_CONTENT) {
            intent = new Intent(action);
        } else {
            intent = new Intent(action, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");


        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(intent, 0);
        // Every matching activity gets an explicit copy of the base intent, which means
        // getComponent() is non-null in the filter below.
        for (ResolveInfo res : listGallery) {
            Intent intentItem = new Intent(intent);
            intentItem.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intentItem.setPackage(res.activityInfo.packageName);
            allIntents.add(intentItem);
        }

        // Without multiple selection the DocumentsUI activity is removed from the list.
        if (!isMultipleSelection) {
            Intent documentsIntent = null;
            // Only the first matching entry is removed; with multiple selection the list is
            // returned unchanged.
            for (Intent listIntent : allIntents) {
                if (listIntent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    documentsIntent = listIntent;
                    break;
                }
            }
            if (documentsIntent != null) {
                allIntents.remove(documentsIntent);
            }
        }
        
        return allIntents;
    }

    /**
     * Returns today's date at midnight in the default time zone by passing the same calendar to
     * copyDate as both source and target.
     */
    public static Calendar getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        copyDate(cal, cal);
        return cal;
    }
}

/*
 * After the media scanner reports a finished scan, shows a short "saved" toast, sets "success" to
 * true in the response JSON and sends it as the reply through the stored callback.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONObject;

public class ScreenshotScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final JSONObject response;
    public final ActionMessage2 callback;

    public ScreenshotScanListener(ScreenshotScanner scanner, JSONObject response, ActionMessage2 callback) {
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        ThreadUtil.showMessage("Screenshot saved to Gallery!", Toast.LENGTH_SHORT);
        // Modifies the JSON object given at construction instead of a copy.
        JsonUtils.putBoolean(response, "success", true);
        callback.reply(response).send();
    }
}

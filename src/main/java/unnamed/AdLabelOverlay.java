/*
 * A frame layout that builds text labels from JSON specs and keeps a content view offset against
 * its own window position. addTextLabel reads text, size, padding and height from a JSON object,
 * falls back to defaults for missing keys, and adds a full-width white-on-black label to a given
 * RelativeLayout under one layout rule. The global-layout and scroll callbacks both run the same
 * offset step, so contentView must be assigned before the overlay is registered with the view tree
 * observer.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class AdLabelOverlay extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public final Context context;
    public View contentView;

    public AdLabelOverlay(Context context) {
        super(context);
        this.context = context;
    }

    public final void addTextLabel(JSONObject jSONObject, RelativeLayout relativeLayout, int i) {
        TextView textView2 = new TextView(this.context);
        // -1 is opaque white and -16777216 is opaque black as ARGB ints.
        textView2.setTextColor(-1);
        textView2.setBackgroundColor(-16777216);
        textView2.setGravity(Gravity.CENTER);
        textView2.setText(jSONObject.optString("text", ""));
        textView2.setTextSize((float) jSONObject.optDouble("text_size", 11.0d));
        SdkUtils sdkUtils = AppConfig.instance.sdkUtils;
        Context context = this.context;
        int padding = SdkUtils.dpToPx(context, (int) jSONObject.optDouble("padding", 0.0d));
        textView2.setPadding(0, padding, 0, padding);
        // Width -1 is MATCH_PARENT. Height defaults to 15 dp when the key is missing, and the
        // double is cut to an int before dp conversion, so 15.9 becomes 15 dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, SdkUtils.dpToPx(this.context, (int) jSONObject.optDouble("height", 15.0d)));
        layoutParams.addRule(i);
        relativeLayout.addView(textView2, layoutParams);
    }

    @Override
    public final void onGlobalLayout() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        // Negating the window y offset cancels it: with the overlay at y=120 in the window,
        // contentView is placed at y=-120 within its parent.
        this.contentView.setY(-((float) iArr[1]));
    }

    @Override
    public final void onScrollChanged() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        this.contentView.setY(-((float) iArr[1]));
    }
}

/*
 * Builds a full-frame overlay holding one centred ImageButton. Taps on either the frame or the
 * button reach onClick, which forwards them to the optional CloseListener. The button's padding
 * and box size are computed once in the constructor from the CloseViewConfig through the shared
 * toPixels conversion, so later changes to the config do not affect a view that is already built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Interstitial "close" button overlay.
 *
 * <p>Raw android.widget widgets inside a FrameLayout. The inner button is
 * centred; its padding and size come from the given config, converted to pixels.
 */
public final class InterstitialCloseView extends FrameLayout implements View.OnClickListener {

    public final ImageButton closeButton;
    public final CloseListener listener;

    public InterstitialCloseView(Context context,
                                 CloseViewConfig config,
                                 CloseListener listener) {
        super(context);
        this.listener = listener;

        // Registering the frame as well as the button means a tap anywhere in the overlay, not
        // just on the icon, counts as a close.
        setOnClickListener(this);

        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);
        // Padding order is left, top, right, bottom; top is always converted from 0, so only left,
        // right and bottom come from the config.
        closeButton.setPadding(
                AppConfig.current.sdkUtils.toPixels(
                        context.getResources().getDisplayMetrics(), config.left),
                AppConfig.current.sdkUtils.toPixels(
                        context.getResources().getDisplayMetrics(), 0),
                AppConfig.current.sdkUtils.toPixels(
                        context.getResources().getDisplayMetrics(), config.right),
                AppConfig.current.sdkUtils.toPixels(
                        context.getResources().getDisplayMetrics(), config.bottom)
        );
        closeButton.setContentDescription("Interstitial close button");

        // The button box is the margin plus the button's own padding on each axis. For example,
        // margin 10, left 4, right 4 and bottom 6 give an 18 by 16 box before toPixels. The height
        // has no top term because top padding is 0.
        LayoutParams params = new LayoutParams(
                AppConfig.current.sdkUtils.toPixels(
                        context.getResources().getDisplayMetrics(),
                        config.margin + config.left + config.right),
                AppConfig.current.sdkUtils.toPixels(
                        context.getResources().getDisplayMetrics(),
                        config.margin + config.bottom),
                Gravity.CENTER
        );
        addView(closeButton, params);
    }

    @Override
    public void onClick(View v) {
        // The listener is read into a local once; a null listener makes the click do nothing.
        CloseListener listener = this.listener;
        if (listener != null) {
            listener.onCloseClicked();
        }
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

// Stand-in for the SimpleTooltip library's tooltip, which the first commit's PopupTouchListener copy and the app's screens use.
/**
 * A small pop-up beside an anchor view: the text (in the caller's layout, or a plain TextView) on
 * a coloured background, with an arrow pointing at the anchor. A touch outside closes it; a touch
 * inside closes it only when dismissOnInsideTouch is set.
 */
public class Tooltip {
    public final View anchorView;
    public final View contentView;
    public final int gravity;
    public final float margin;
    public final boolean dismissOnTouch;
    /**
     * Fixed at true in this stub, so every tooltip closes on a touch outside it, whereas
     * SimpleTooltip lets the builder choose whether an outside touch dismisses the tooltip.
     */
    public final boolean dismissOnOutsideTouch = true;
    public boolean dismissed;
    public PopupWindow popupWindow;

    public Tooltip(Builder builder) {
        Context context = builder.context;
        this.anchorView = builder.anchorView;
        this.gravity = builder.gravity;
        this.margin = builder.margin;
        this.dismissOnTouch = builder.dismissOnInsideTouch;

        TextView textView;
        View content;
        if (builder.contentLayoutId != 0) {
            content = LayoutInflater.from(context).inflate(builder.contentLayoutId, null, false);
            textView = content.findViewById(builder.textViewId);
        } else {
            textView = new TextView(context);
            content = textView;
        }
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth((int) builder.maxWidth);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        // In SimpleTooltip, highlightShape picks the shape (oval or rectangle) of the highlight
        // its overlay draws around the anchor; this stub draws no overlay and uses the value only
        // to decide whether the background's corners are rounded.
        if (builder.highlightShape == 1) {
            background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        }
        content.setBackground(background);

        boolean horizontal = gravity == Gravity.START || gravity == Gravity.END
                || gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        ImageView arrow = new ImageView(context);
        int arrowW = (int) builder.arrowWidth;
        int arrowH = (int) builder.arrowHeight;
        // The arrow sits on the side that faces the anchor and points at it.
        int pointing = gravity == Gravity.END || gravity == Gravity.RIGHT ? Gravity.START
                : gravity == Gravity.START || gravity == Gravity.LEFT ? Gravity.END
                : gravity == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP;
        arrow.setImageDrawable(new ArrowDrawable(builder.backgroundColor, pointing));
        LinearLayout.LayoutParams arrowParams = horizontal
                ? new LinearLayout.LayoutParams(arrowH, arrowW) : new LinearLayout.LayoutParams(arrowW, arrowH);
        if (pointing == Gravity.START || pointing == Gravity.TOP) {
            container.addView(arrow, arrowParams);
            container.addView(content);
        } else {
            container.addView(content);
            container.addView(arrow, arrowParams);
        }
        this.contentView = container;
    }

    /** Opens the tooltip beside the anchor on the side its gravity names. */
    public void show() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(dismissOnOutsideTouch);
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorCenterX = location[0] + anchorView.getWidth() / 2;
        int anchorCenterY = location[1] + anchorView.getHeight() / 2;
        int gap = (int) margin;
        int x;
        int y;
        if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            x = location[0] + anchorView.getWidth() + gap;
            y = anchorCenterY - height / 2;
        } else if (gravity == Gravity.START || gravity == Gravity.LEFT) {
            x = location[0] - width - gap;
            y = anchorCenterY - height / 2;
        } else if (gravity == Gravity.TOP) {
            x = anchorCenterX - width / 2;
            y = location[1] - height - gap;
        } else {
            x = anchorCenterX - width / 2;
            y = location[1] + anchorView.getHeight() + gap;
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        if (!dismissed && popupWindow != null) {
            dismissed = true;
            popupWindow.dismiss();
        }
    }

    /** What a tooltip shows and where; build() makes it. */
    public static class Builder {
        public final Context context;
        public View anchorView;
        public CharSequence text;
        public int gravity = Gravity.BOTTOM;
        public boolean dismissOnInsideTouch = true;
        public int backgroundColor;
        public float arrowWidth;
        public float arrowHeight;
        /** Distance between the anchor and the tooltip. */
        public float margin;
        /** Widest the text may be, in pixels; 0 for no limit. */
        public float maxWidth;
        /** 1 rounds the corners of the background, 0 leaves them square. */
        public int highlightShape = 1;
        public int contentLayoutId;
        public int textViewId;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shows the text in textViewId of the given layout instead of a plain TextView. */
        public Builder setContentView(int layoutId, int textViewId) {
            this.contentLayoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }

    /** A filled triangle pointing to one side (START, END, TOP or BOTTOM). */
    public static class ArrowDrawable extends Drawable {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final int pointing;

        public ArrowDrawable(int color, int pointing) {
            paint.setColor(color);
            this.pointing = pointing;
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            if (pointing == Gravity.START) {
                path.moveTo(w, 0);
                path.lineTo(0, h / 2);
                path.lineTo(w, h);
            } else if (pointing == Gravity.END) {
                path.moveTo(0, 0);
                path.lineTo(w, h / 2);
                path.lineTo(0, h);
            } else if (pointing == Gravity.TOP) {
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

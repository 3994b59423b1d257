/*
 * Draws a dimming overlay across its whole area with a transparent hole around an anchor view. The
 * hole is a rectangle or an oval, grown by the padding on every side. The overlay is rendered into
 * a cached bitmap that is rebuilt after layout or when missing or recycled; other draws only copy
 * that bitmap. The hole position is the anchor's bounds relative to this view's bounds, both taken
 * from PermissionHelper.getViewBounds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.solrerix.bigshot.R;

@SuppressLint("ViewConstructor")
public class TooltipOverlayView extends View {
    public Bitmap overlayBitmap;
    public View anchor;
    public final float padding;
    public final int shape;
    /**
     * onLayout sets this, so the next draw rebuilds the bitmap at the new size and anchor
     * position.
     */
    public boolean needsRedraw = true;

    public TooltipOverlayView(Context context, View anchorView, int shape, float padding) {
        super(context);
        this.anchor = anchorView;
        this.padding = padding;
        this.shape = shape;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        needsRedraw = true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (needsRedraw || overlayBitmap == null || overlayBitmap.isRecycled()) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // With a zero width or height nothing is built, and nothing is drawn until a later
            // pass has a measured size.
            if (width > 0 && height > 0) {
                if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                    // Frees the old bitmap's pixels before the replacement is allocated.
                    overlayBitmap.recycle();
                }
                overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(overlayBitmap);
                RectF canvasRect = new RectF(0, 0, width, height);
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

                fillPaint.setColor(Color.BLACK);
                fillPaint.setAntiAlias(true);
                // Paint.setAlpha reads this resource value on a 0 to 255 scale.
                fillPaint.setAlpha(getResources().getInteger(R.integer.simpletooltip_overlay_alpha));

                bitmapCanvas.drawRect(canvasRect, fillPaint);

                fillPaint.setColor(Color.TRANSPARENT);
                // With SRC_OUT, the result is the source scaled by one minus the destination
                // alpha. Since the source is transparent, every pixel under the shape becomes
                // fully transparent, which cuts the hole out of the dark fill.
                fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                RectF anchorRect = PermissionHelper.getViewBounds(anchor);
                RectF selfRect = PermissionHelper.getViewBounds(this);
                // For example, an anchor at left 100 and this view at left 20 give cx 80; with
                // padding 10 and an anchor width of 50, the hole spans x 70 to 140.
                float cx = anchorRect.left - selfRect.left;
                float cy = anchorRect.top - selfRect.top;
                RectF maskRect = new RectF(
                        cx - padding,
                        cy - padding,
                        cx + anchor.getMeasuredWidth() + padding,
                        cy + anchor.getMeasuredHeight() + padding
                );

                // Shape 1 cuts a rectangle, any other an oval
                if (shape == 1) {
                    bitmapCanvas.drawRect(maskRect, fillPaint);
                } else {
                    bitmapCanvas.drawOval(maskRect, fillPaint);
                }

                // This is cleared only after a full rebuild, so a pass with zero size retries on
                // the next draw.
                needsRedraw = false;
            }
        }

        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            // The cached bitmap is copied at the origin with no paint and covers this view's whole
            // area.
            canvas.drawBitmap(overlayBitmap, 0f, 0f, null);
        }
    }

    public View getAnchorView() {
        return this.anchor;
    }

    /**
     * invalidate does not set needsRedraw, so the cached bitmap keeps the old hole until the next
     * layout or a missing bitmap forces a rebuild.
     */
    public void setAnchorView(final View view) {
        this.anchor = view;
        invalidate();
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}

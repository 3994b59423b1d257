/*
 * A view that, once ready is true and it has a nonzero width, draws a filled circle in circleColor
 * and then a dot of radius 2 in centerColor at the same center. The center and radius are worked
 * out on the first such draw and cached, with initialized marking that the cache is filled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class CircleProgressView extends View {

  public final Paint paint;
  public int circleColor, centerColor;
  public boolean ready, bottomAligned, initialized;
  public int radius, centerX, centerY;
  public float radiusRatio;
  public float sizeRatio;

  public CircleProgressView(final Context context) {
    super(context, null, 0);
    this.paint = new Paint();
    // With a null attribute set, only theme and style defaults are read: index 1 gives the circle
    // color (white if unset) and index 0 gives the center color (black if unset).
    final TypedArray colorStyle = getContext().obtainStyledAttributes(null, StyleableAttrs.attrsGroupD);
    this.setCircleColor(colorStyle.getColor(1, Color.WHITE));
    this.setCenterColor(colorStyle.getColor(0, Color.BLACK));
    colorStyle.recycle();
    this.paint.setAntiAlias(true);
    // Nothing is drawn until a caller sets ready to true.
    this.ready = false;
  }

  public int getCenterColor() {
    return this.centerColor;
  }

  public int getCircleColor() {
    return this.circleColor;
  }

  @Override
  public void onDraw(final Canvas canvas) {
    if (this.getWidth() != 0 && this.ready) {
      // Geometry is computed only once, so a later size change is not picked up unless initialized
      // is cleared first.
      if (!this.initialized) {
        this.centerX = this.getWidth() / 2;
        this.centerY = this.getHeight() / 2;
        // For a 300x200 view with radiusRatio 0.8, centerX is 150, centerY is 100 and the radius
        // is (int)(100 * 0.8) = 80.
        this.radius = (int) (Math.min(this.centerX, this.centerY) * this.radiusRatio);
        if (!this.bottomAligned) {
          // Unless bottomAligned is set, the center moves up by half of radius * sizeRatio. With
          // radius 80 and sizeRatio 0.5 that is 40 / 2 = 20, so centerY becomes 80.
          this.centerY -= (int) (this.radius * this.sizeRatio) / 2;
        }
        this.initialized = true;
      }
      // One Paint is shared by both circles, so its color is reset before each drawCircle.
      this.paint.setColor(this.circleColor);
      canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
      this.paint.setColor(this.centerColor);
      canvas.drawCircle(this.centerX, this.centerY, 2.0F, this.paint);
    }
  }

  public void setCenterColor(final int centerColor) {
    this.centerColor = centerColor;
  }
  
  public void setCircleColor(final int circleColor) {
    this.circleColor = circleColor;
  }
}

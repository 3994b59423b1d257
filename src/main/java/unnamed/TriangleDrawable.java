/*
 * ColorDrawable that fills a triangle in its paint's color instead of a plain rectangle. The shape
 * code chosen at construction sets the direction the triangle points. The path is rebuilt on each
 * bounds change, or built from the current bounds on first draw if no bounds change has happened
 * yet. The color, alpha and color filter setters all act on the paint, and getOpacity reads the
 * paint to report its pixel format.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class TriangleDrawable extends ColorDrawable
{
    public final Paint paint;
    public Path path;
    public final int shapeType;
    
    public TriangleDrawable(int color, int shape) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the triangle's slanted edges are smoothed.
        this.paint = new Paint(1);
        this.paint.setColor(color);
        this.shapeType = shape;
    }
    
    // Shape 0 points left, 1 up, 2 right, 3 down; any other value leaves the path empty
    public final synchronized void buildPath(Rect rect) {
        // Path points run from (0,0) to (width,height) and ignore rect.left and rect.top. Halves
        // use integer division, so a height of 51 puts the tip at 25.
        this.path = new Path();
        switch (this.shapeType) {
            // Example with bounds 100 wide and 50 high: points (0,0), (100,25) and (0,50), a
            // triangle pointing right.
            case 2: {
                this.path.moveTo(0.0f, 0.0f);
                this.path.lineTo(rect.width(), rect.height() / 2);
                this.path.lineTo(0.0f, rect.height());
                this.path.lineTo(0.0f, 0.0f);
                break;
            }
            case 0: {
                this.path.moveTo(rect.width(), rect.height());
                this.path.lineTo(0.0f, rect.height() / 2);
                this.path.lineTo(rect.width(), 0.0f);
                this.path.lineTo(rect.width(), rect.height());
                break;
            }
            case 1: {
                this.path.moveTo(0.0f, rect.height());
                this.path.lineTo(rect.width() / 2, 0.0f);
                this.path.lineTo(rect.width(), rect.height());
                this.path.lineTo(0.0f, rect.height());
                break;
            }
            case 3: {
                this.path.moveTo(0.0f, 0.0f);
                this.path.lineTo(rect.width() / 2, rect.height());
                this.path.lineTo(rect.width(), 0.0f);
                this.path.lineTo(0.0f, 0.0f);
                break;
            }
        }
        // Closing the path also applies to an unknown shape code, which leaves the path empty so
        // nothing is drawn.
        this.path.close();
    }
    
    public void draw(final Canvas canvas) {
        canvas.drawColor(0);
        // The path is built lazily here for the case where draw runs before any bounds change.
        if (this.path == null) {
            this.buildPath(this.getBounds());
        }
        canvas.drawPath(this.path, this.paint);
    }
    
    /**
     * The return values are PixelFormat codes: -3 for translucent, -2 for transparent and -1 for
     * opaque. Any color filter makes the result translucent.
     */
    public int getOpacity() {
        if (this.paint.getColorFilter() != null) {
            return -3;
        }
        // Shifting right by 24 keeps the alpha byte, so a color of 0x80FF0000 gives 128 and
        // returns translucent.
        switch (this.paint.getColor() >>> 24) {
            default: {
                return -3;
            }
            case 0: {
                return -2;
            }
            case 255: {
                return -1;
            }
        }
    }
    
    public void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        // Bounds changes reset the path, so the triangle always fits the latest size.
        this.buildPath(rect);
    }
    
    public void setAlpha(final int alpha) {
        this.paint.setAlpha(alpha);
    }
    
    public void setColor(final int color) {
        // Setting the color replaces the paint's alpha too, so an earlier setAlpha value is lost.
        this.paint.setColor(color);
    }
    
    public void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

}

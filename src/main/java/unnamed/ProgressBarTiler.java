/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables so the bitmaps inside them draw as
 * horizontally repeating tiles with rounded corners. applyStyle reads both drawables from the
 * view's attributes and passes each one, or each frame of an animated indeterminate drawable,
 * through tileify. tileify walks wrapped and layer drawables recursively and turns each
 * BitmapDrawable into a ShapeDrawable with a repeating BitmapShader. When clipping is asked for,
 * it wraps that shape in a left-gravity horizontal ClipDrawable, so the drawable's level controls
 * how much of the width shows. The first bitmap met is kept in sampleBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.WrappedDrawable;

/**
 * Takes in a ProgressBar and replaces its indeterminate and progress drawables
 * with tiled versions.
 */
public class ProgressBarTiler {
    public final ProgressBar progressBar;

    public ProgressBarTiler(ProgressBar pbar) {
        this.progressBar = pbar;
    }

    // View attributes defined in the platform
    public static final int[] ATTRS = new int[]{
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    // Layer ids whose tiled drawables get clipped.
    private static final int PROGRESS = android.R.id.progress;
    private static final int SECONDARY = android.R.id.secondaryProgress;

    /**
     * Applies tiled versions of the drawables given in the attributes.
     *
     * @param attrs    attributes specified for the view
     * @param defStyle default style attribute for the view
     */
    public void applyStyle(AttributeSet attrs, int defStyle) {
        // Index 0 is indeterminateDrawable and index 1 is progressDrawable, following the ATTRS
        // order. The array is recycled at the end of this method.
        TypedArrayWrapper a =
                TypedArrayWrapper.obtain(progressBar.getContext(), attrs, ATTRS, defStyle, 0);

        Drawable indeterminate = a.getDrawableIfKnown(0);
        if (indeterminate != null) {
            // Only an AnimationDrawable is rebuilt frame by frame, keeping each frame's duration
            // and the one-shot flag. Any other indeterminate drawable is set unchanged.
            if (indeterminate instanceof AnimationDrawable) {
                final AnimationDrawable root = (AnimationDrawable) indeterminate;
                final int N = root.getNumberOfFrames();
                final AnimationDrawable newRoot = new AnimationDrawable();

                newRoot.setOneShot(root.isOneShot());

                for (int i = 0; i < N; i++) {
                    // Frames are always clipped. Level 10000 is the maximum drawable level, so
                    // each clipped frame shows its full width.
                    Drawable frame = tileify(root.getFrame(i), true);

                    frame.setLevel(10000);
                    newRoot.addFrame(frame, root.getDuration(i));
                }
                newRoot.setLevel(10000);

                indeterminate = newRoot;
            }

            progressBar.setIndeterminateDrawable(indeterminate);
        }

        Drawable progress = a.getDrawableIfKnown(1);
        if (progress != null) {
            // The progress drawable is not clipped at its top level. Inside a layer list only the
            // progress and secondaryProgress layers are clipped, so other layers such as a
            // background stay full width.
            progressBar.setProgressDrawable(tileify(progress, false));
        }

        a.typedArray.recycle();
    }

    // First bitmap met while tiling.
    public Bitmap sampleBitmap;

    /**
     * Converts a drawable to a tiled version of itself. It will recursively
     * traverse layer and wrapped drawables.
     */
    public final Drawable tileify(Drawable drawable, boolean clip) {

        // A wrapper is updated in place with the tiled inner drawable, and that same wrapper is
        // returned at the end.
        if (drawable instanceof WrappedDrawable) {
            final WrappedDrawable drawableWrapper = (WrappedDrawable) drawable;
            final Drawable inner = drawableWrapper.getWrappedDrawable();

            if (inner != null) {
                drawableWrapper.setWrappedDrawable(tileify(inner, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            // Loop through layers to convert each to a tiled version.
            final LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            final Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                final int id = background.getId(i);

                outDrawables[i] = tileify(background.getDrawable(i),
                        (id == PROGRESS || id == SECONDARY));
            }

            // Copying the layer ids onto the new LayerDrawable lets the ProgressBar still find its
            // progress and secondaryProgress layers by id.
            final LayerDrawable newBg = new LayerDrawable(outDrawables);

            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
            }

            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            // A bitmap to convert to a tiled version.
            final BitmapDrawable bitmap = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmap.getBitmap();

            // Only the first bitmap is kept; later bitmaps from other layers or frames do not
            // replace it.
            if (sampleBitmap == null) sampleBitmap = tileBitmap;

            // The eight values give each of the four corners a 5-pixel x and y radius. The null
            // inset and inner radii make a filled rounded rectangle.
            final float[] r = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
            final RoundRectShape shape = new RoundRectShape(r, null, null);
            final ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // REPEAT tiles the bitmap across the width, while CLAMP extends its top and bottom
            // edge pixels when the bar is taller than the bitmap.
            final Shader shader = new BitmapShader(tileBitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

            shapeDrawable.getPaint().setShader(shader);
            // The bitmap's own colour filter is copied onto the new paint so a tint set on it
            // still applies.
            shapeDrawable.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());

            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Any other drawable type, and every wrapped drawable, is returned as given.
        return drawable;
    }

}

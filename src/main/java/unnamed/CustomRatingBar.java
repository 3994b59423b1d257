/*
 * Rating bar that applies the rating bar style attributes through a helper and, once that helper
 * holds a sample bitmap, sizes its width to fit one bitmap per star.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.razorpay.R;

public class CustomRatingBar extends RatingBar {
    public final ProgressBarTiler helper;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        // The theme check runs before the helper exists, and the helper reads the same default
        // style attribute that the superclass used.
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeUtils3.checkAppCompatTheme(this, getContext());
        ProgressBarTiler progressBarTiler = new ProgressBarTiler(this);
        this.helper = progressBarTiler;
        progressBarTiler.applyStyle(attributeSet, R.attr.ratingBarStyle);
    }

    @Override // android.widget.RatingBar, android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With 5 stars and a 48px sample bitmap, the requested width is 240, resolved against the
        // width spec. The height from the superclass is kept. Without a bitmap, the superclass
        // size stands.
        if (this.helper.sampleBitmap != null) {
            setMeasuredDimension(View.resolveSizeAndState(getNumStars() * this.helper.sampleBitmap.getWidth(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}

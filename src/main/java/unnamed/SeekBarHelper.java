/*
 * Extends ProgressBarTiler with SeekBar-specific styling and drawing. applyStyle reads up to four
 * attributes: a thumb, a tick-mark drawable, a tint list and a tint mode. It stores the tick mark
 * and tint settings in fields. applyTint wraps the tick mark and applies whichever tint settings
 * were given. drawTickMarks, called with the view's canvas, stamps the tick mark evenly along the
 * track. Until applyStyle supplies a tick mark, both applyTint and drawTickMarks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class SeekBarHelper extends ProgressBarTiler {
   public Drawable tickMark;
   public ColorStateList tintList = null;
   public PorterDuff.Mode tintMode = null;
   public boolean hasTintList = false;
   public boolean hasTintMode = false;
   public final SeekBar seekBar;

   public SeekBarHelper(SeekBar seekBar) {
      super(seekBar);
      this.seekBar = seekBar;
   }

   @Override
   public void applyStyle(AttributeSet attrs, int defStyleAttr) {
      // The base class styles the progress drawable first. This method then handles only the
      // SeekBar-specific attributes.
      super.applyStyle(attrs, defStyleAttr);
      Context context = this.seekBar.getContext();
      int[] styleable = AttrIds.attrsG;
      TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, attrs, styleable, defStyleAttr, 0);
      SeekBar seekBarView = this.seekBar;
      UnhandledKeyEventManager.saveAttributes(seekBarView, seekBarView.getContext(), styleable, attrs, wrapper.typedArray, defStyleAttr, 0);
      // Attribute index 0 is the thumb. If it is absent, the SeekBar keeps its current thumb.
      Drawable thumb = wrapper.getDrawableIfKnown(0);
      if (thumb != null) {
         this.seekBar.setThumb(thumb);
      }

      Drawable newTickMark = wrapper.getDrawable(1);
      Drawable oldTickMark = this.tickMark;
      // The old tick mark is detached so its invalidations stop reaching this SeekBar after it is
      // replaced.
      if (oldTickMark != null) {
         oldTickMark.setCallback(null);
      }

      this.tickMark = newTickMark;
      if (newTickMark != null) {
         // Registering the SeekBar as callback makes animated or changing tick marks redraw the
         // view. Copying the layout direction and drawable state keeps the tick mark consistent
         // with the view.
         newTickMark.setCallback(this.seekBar);
         View view = this.seekBar;
         AtomicInteger idCounter = UnhandledKeyEventManager.idCounter;
         ActionModeCompat.setLayoutDirection(newTickMark, view.getLayoutDirection());
         if (newTickMark.isStateful()) {
            newTickMark.setState(this.seekBar.getDrawableState());
         }

         // At this point the tint fields still hold values from before this call. The final
         // applyTint below applies the values read from this style.
         this.applyTint();
      }

      this.seekBar.invalidate();
      if (wrapper.hasValue(3)) {
         // The default of -1 is not a valid mode, so parseTintMode falls back to the current
         // tintMode when the attribute holds an unrecognised value.
         this.tintMode = DrawableUtils.parseTintMode(wrapper.getInt(3, -1), this.tintMode);
         this.hasTintMode = true;
      }

      if (wrapper.hasValue(2)) {
         this.tintList = wrapper.getColorStateList(2);
         this.hasTintList = true;
      }

      // The typed array is recycled as soon as all four attributes are read. The wrapper must not
      // be used after this.
      wrapper.typedArray.recycle();
      this.applyTint();
   }

   public void drawTickMarks(Canvas canvas) {
      if (this.tickMark != null) {
         int max = this.seekBar.getMax();
         // A max of 0 or 1 draws no ticks at all.
         if (max > 1) {
            int width = this.tickMark.getIntrinsicWidth();
            int height = this.tickMark.getIntrinsicHeight();
            int halfWidth;
            // A negative intrinsic size, meaning the drawable has none, falls back to a half-size
            // of 1 and so a 2-pixel box. For example, a width of 10 gives a half-width of 5 and
            // horizontal bounds from -5 to 5, centred on the origin.
            if (width >= 0) {
               halfWidth = width / 2;
            } else {
               halfWidth = 1;
            }

            int halfHeight;
            if (height >= 0) {
               halfHeight = height / 2;
            } else {
               halfHeight = 1;
            }

            this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            // For example, a view 300 wide with 10 padding on each side and a max of 4 gives 280 /
            // 4 = 70. Ticks then land at x = 10, 80, 150, 220 and 290.
            float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)max;
            int saveCount = canvas.save();
            // This moves the origin to the left edge of the track at half the view's height.
            // Because the bounds are centred on the origin, each tick is centred vertically on the
            // track.
            canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));

            // The loop is inclusive, so max + 1 ticks are drawn, with one at each end of the
            // track.
            for(int tick = 0; tick <= max; ++tick) {
               this.tickMark.draw(canvas);
               canvas.translate(spacing, 0.0F);
            }

            // Restoring undoes every translation, so later drawing on this canvas is not offset.
            canvas.restoreToCount(saveCount);
         }
      }

   }

   public final void applyTint() {
      Drawable drawable = this.tickMark;
      if (drawable != null) {
         if (this.hasTintList || this.hasTintMode) {
            // mutate() keeps the tint from leaking into other drawables that share the same
            // constant state. The wrapped result replaces tickMark, so drawing and later tint
            // calls use the tinted copy.
            drawable = ActionModeCompat.wrap(drawable.mutate());
            this.tickMark = drawable;
            if (this.hasTintList) {
               drawable.setTintList(this.tintList);
            }

            if (this.hasTintMode) {
               this.tickMark.setTintMode(this.tintMode);
            }

            // The drawable state is reapplied because a tint list picks its colour from the
            // current state.
            if (this.tickMark.isStateful()) {
               drawable = this.tickMark;
               drawable.setState(this.seekBar.getDrawableState());
            }
         }

      }
   }
}

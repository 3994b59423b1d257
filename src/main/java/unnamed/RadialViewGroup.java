/*
 * ConstraintLayout that draws a fully rounded filled shape as its background and places its
 * children on a circle around the child with id circle_center. Inflation finishing triggers one
 * arrangement directly. Each child added while attached posts a rearrangement, and any pending one
 * is removed first. The radius is the pixel size at index 0 of the Material RadialViewGroup
 * styleable, defaulting to 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.solrerix.bigshot.R;

public class RadialViewGroup extends ConstraintLayout {
   public final Runnable arrangeRunnable;
   /**
    * Circle radius in pixels, shared by every placed child; after a change, arrangeChildren must
    * run again for it to take effect.
    */
   public int radius;
   /**
    * Installed as the background; setBackgroundColor changes this drawable's fill instead of
    * replacing it.
    */
   public OffsetHandler backgroundDrawable;

   public RadialViewGroup(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflates the group's own layout into this view in the constructor, so those children are
      // added before any children from the enclosing XML.
      LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
      OffsetHandler drawable = new OffsetHandler();
      this.backgroundDrawable = drawable;
      // A relative size of 0.5 makes each corner radius half the shorter side, so a square becomes
      // a circle, and a 100x60 view gets 30 px corners, a pill.
      CornerSize cornerSize = new RelativeCornerSize(0.5F);
      ShapeAppearanceModel model = drawable.getShapeAppearanceModel();
      ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
      builder.setTopLeftCornerSize(cornerSize);
      builder.setTopRightCornerSize(cornerSize);
      builder.setBottomRightCornerSize(cornerSize);
      builder.setBottomLeftCornerSize(cornerSize);
      drawable.setShapeAppearanceModel(builder.build());
      drawable.invalidateSelf();
      this.backgroundDrawable.setFillColor(ColorStateList.valueOf(-1));
      setBackground(this.backgroundDrawable);
      // defStyleAttr is passed so theme defaults apply when the XML does not set the attribute.
      TypedArray array = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.RadialViewGroup, defStyleAttr, 0);
      this.radius = array.getDimensionPixelSize(0, 0);
      this.arrangeRunnable = new Runnable() {
         @Override
         public void run() {
            RadialViewGroup.this.arrangeChildren();
         }
      };
      // The radius has already been copied out, so the array can be returned to the pool; it must
      // not be read after this.
      array.recycle();
   }

   @Override
   public void setBackgroundColor(int color) {
      // Without this override, View would swap the rounded drawable for a plain colour drawable
      // and lose the shape.
      this.backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
   }

   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      super.addView(child, index, params);
      // -1 is View.NO_ID. ConstraintSet needs a real id to constrain a child, so one is generated.
      if (child.getId() == -1) {
         child.setId(View.generateViewId());
      }

      Handler handler = this.getHandler();
      if (handler != null) {
         // Removing before posting keeps at most one pending arrangement when many children are
         // added in a row. getHandler is null until the view is attached, so children added
         // earlier rely on onFinishInflate or a later add.
         handler.removeCallbacks(this.arrangeRunnable);
         handler.post(this.arrangeRunnable);
      }

   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      this.arrangeChildren();
   }

   // Places every child except the center view and "skip" children on a circle around the center.
   public final void arrangeChildren() {
      int childCount = this.getChildCount();
      // Starts at one to leave out the center view itself.
      int skipCount = 1;

      // Each child tagged "skip" is counted so the circle leaves no slot for it.
      for (int i = 0; i < childCount; ++i) {
         if ("skip".equals(this.getChildAt(i).getTag())) {
            ++skipCount;
         }
      }

      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(this);
      float angle = 0.0F;

      for (int i = 0; i < childCount; ++i) {
         View child = this.getChildAt(i);
         // The center child and skipped children keep their existing constraints from the cloned
         // set.
         if (child.getId() != R.id.circle_center && !"skip".equals(child.getTag())) {
            int id = child.getId();
            int radius = this.radius;
            constraintSet.constrainCircle(id, R.id.circle_center, radius, angle);
            // Spaces the remaining children evenly. For example, 7 children with one center and
            // one skip give skipCount 2, so 360/5 = 72 and the angles are 0, 72, 144, 216 and 288.
            angle = 360.0F / (childCount - skipCount) + angle;
         }
      }

      // Writes the cloned and updated constraints back to all children, then requestLayout
      // schedules a new layout pass.
      constraintSet.applyTo(this);
      this.requestLayout();
   }
}

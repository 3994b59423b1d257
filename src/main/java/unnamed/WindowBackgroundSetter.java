/*
 * When run, sets the stored drawable as the window background of the activity reached through the
 * task's holder; creating the object changes nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundSetter implements Runnable {
  public final BitmapLoadTask activity;
  public final Drawable drawable;

  public WindowBackgroundSetter(final BitmapLoadTask activity, final Drawable drawable) {
    this.activity = activity;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    BitmapLoadTask activity2 = this.activity;
    Drawable drawable2 = this.drawable;
    activity2.holder.activity.getWindow().setBackgroundDrawable(drawable2);
  }
}

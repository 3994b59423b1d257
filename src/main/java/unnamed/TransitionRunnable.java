/*
 * When run, removes the stored view from the transition's targets and appends the views that
 * ListUtils2 collects to the second list. Then, if a name list is present, it makes the stored
 * view the overlay's only target and the list's only entry.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TransitionRunnable implements Runnable {
  public final Object transition;
  public final TransitionHelper helper;
  public final View view;
  public final Fragment fragment;
  public final ArrayList firstViews;
  public final ArrayList secondViews;
  public final ArrayList names;
  public final Object overlay;
  @Override
  public final void run() {
    if (this.transition != null) {
      this.helper.removeTarget(this.transition, this.view);
      // Done only for a non-null transition; the collected views are appended, so earlier entries
      // in the second list remain.
      ArrayList views = ListUtils2.collectViews(this.helper, this.transition, this.fragment, this.firstViews, this.view);
      this.secondViews.addAll(views);
    }
    if (this.names != null) {
      if (this.overlay != null) {
        ArrayList objects = new ArrayList();
        objects.add(this.view);
        this.helper.replaceTargets(this.overlay, this.names, objects);
      }
      // Clearing before the add leaves the list holding exactly the view.
      this.names.clear();
      this.names.add(this.view);
    }
  }
  public TransitionRunnable(Object enterTransition, TransitionHelper helper, View view, Fragment presentation, ArrayList outNames, ArrayList returnTransition, ArrayList names, Object overlay) {
    this.transition = enterTransition;
    this.helper = helper;
    this.view = view;
    this.fragment = presentation;
    this.firstViews = outNames;
    this.secondViews = returnTransition;
    this.names = names;
    this.overlay = overlay;
  }
}

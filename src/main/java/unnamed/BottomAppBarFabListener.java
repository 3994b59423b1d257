/*
 * Callback for a FloatingActionButton: when its a hook fires, it sets the button's horizontal
 * translation to the value bottomAppBar.B(translationMode) returns, then calls fab.m with a second
 * callback whose b hook passes the bar to BottomAppBar.w.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarFabListener extends FloatingActionButton.a {

    public final BottomAppBar bottomAppBar;
    public final int translationMode;

    public BottomAppBarFabListener(BottomAppBar babToSet, int translationModeSet) {
      bottomAppBar = babToSet;
      translationMode = translationModeSet;
    }

    @Override
    public void a(FloatingActionButton fab) {
      fab.setTranslationX(bottomAppBar.B(translationMode));
      // The second argument to m is always true.
      fab.m(
          new FloatingActionButton.a() {
            @Override
            public void b(FloatingActionButton fab) {
              BottomAppBar.w(bottomAppBar);
            }
          },
          true);
    }
  }

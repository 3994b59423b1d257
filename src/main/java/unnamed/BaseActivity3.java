/*
 * Activity that keeps a lifecycle registry and sends key events through a helper: listeners for
 * unhandled keys on the decor view get the first chance, then the helper's compat dispatch, which
 * can reach the platform handling through dispatchKeyEvent2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class BaseActivity3 extends Activity implements ComponentHost , KeyEventDispatchHelper.KeyEventCallback {

    public LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry is set to CREATED before the state is saved, so its observers see the
        // activity leave its started state at that point.
        lifecycleRegistry.setState(Lifecycle.LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent m) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatchHelper.dispatchUnhandledKeyEvent(decor, m)) {
            return true;
        }
        // Passes this activity as the callback, so the helper can reach the superclass dispatch
        // through dispatchKeyEvent2.
        return KeyEventDispatchHelper.dispatchKeyEventCompat(this, decor, this, m);

    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent m) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatchHelper.dispatchUnhandledKeyEvent(decor, m)) {
            return true;
        }
        return  super.dispatchKeyShortcutEvent(m);
    }

    @Override
    public boolean dispatchKeyEvent2(KeyEvent event) {
        // Gives the helper the platform Activity dispatch without re-entering the overridden
        // dispatchKeyEvent.
        return super.dispatchKeyEvent(event);
    }


    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the injector works on an activity that is already created.
        LifecycleInjector.inject(this);
    }


}

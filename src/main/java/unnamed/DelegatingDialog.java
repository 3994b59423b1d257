/*
 * Gives a plain Dialog AppCompat behaviour by routing content views, view lookup, titles, menu
 * invalidation and lifecycle events through one AppCompatDelegate that getDelegate creates on
 * first use. The constructor sets the delegate's theme and starts it, and onCreate installs the
 * view factory before the framework creates anything. Key events go through
 * KeyEventDispatchHelper, which is handed keyCallback so it can fall back to Dialog's own
 * dispatchKeyEvent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;

import com.razorpay.R;

public class DelegatingDialog extends Dialog implements ViewHolderAnimator {

    public AppCompatDelegate delegate;

    public DelegatingDialog(Context context, int themeResId) {
        // The theme has to be resolved before super runs because the Dialog constructor takes it;
        // a themeResId of 0 becomes the context theme's dialogTheme attribute.
        super(context, resolveThemeId(context, themeResId));
        final AppCompatDelegate delegate = getDelegate();

        int themeId;

        if (themeResId == 0) {
            final TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            themeId = outValue.resourceId;
        } else {
            themeId = themeResId;

        }
        delegate.setTheme(themeId);
        delegate.onCreate(null);
    }

    /**
     * Returns themeId unchanged unless it is 0; then it returns the dialogTheme resource id, or 0
     * again if the attribute cannot be resolved, so a passed style id is never replaced.
     */
    private static int resolveThemeId(
            Context context, int themeId) {
        if (themeId == 0) {
            // If the provided themeId is 0, then retrieve the dialogTheme from our theme
            final TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.dialogTheme,
                    outValue, true)) {
                themeId = outValue.resourceId;
            }
        }
        return themeId;
    }


    /**
     * Builds the delegate from this dialog's context and window on the first call and returns that
     * same instance on every later call.
     */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(getContext(), getWindow(), null);
        }
        return delegate;
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view factory must be in place before super.onCreate so that views created during
        // creation go through the delegate's factory.
        getDelegate().installViewFactory();
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getDelegate().onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        getDelegate().setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return getDelegate().findViewById(id);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    public boolean requestWindowFeatureById(int featureId) {
        return getDelegate().requestWindowFeature(featureId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // KeyEventDispatchHelper decides how the event is handled and reaches Dialog's default
        // dispatch through keyCallback.
        return KeyEventDispatchHelper.dispatchKeyEventCompat(keyCallback, getWindow().getDecorView(),
                this, event);
    }


    /**
     * Gives keyCallback a path to Dialog's own dispatchKeyEvent; calling the overridden method
     * there would send the event back into the helper again.
     */
    public boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public ActionMode createHolder(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public void animateRemove(ActionMode mode) {

    }

    @Override
    public void animateAdd(ActionMode mode) {
    }


    public final KeyEventDispatchHelper.KeyEventCallback keyCallback =
            new KeyEventDispatchHelper.KeyEventCallback() {
                @Override
                public boolean dispatchKeyEvent2(KeyEvent event) {
                    return dispatchKeyEventSuper(event);
                }
            };
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction begun on a FragmentManager3. Every operation goes to a transaction of the
 * wrapped androidx manager, which commits it; being a FragmentTransaction itself, it can also be
 * handed to DialogFragment.show(FragmentTransaction, String).
 */
public class FragmentManagerWrapper extends FragmentTransaction {
    public final FragmentTransaction transaction;
    public final FragmentManager3 manager;

    @SuppressWarnings("deprecation")
    public FragmentManagerWrapper(FragmentManager3 manager) {
        this.manager = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    @Override
    public FragmentManagerWrapper add(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    @Override
    public FragmentManagerWrapper add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    @Override
    public FragmentManagerWrapper add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    @Override
    public FragmentManagerWrapper replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    @Override
    public FragmentManagerWrapper replace(int containerViewId, Fragment fragment, String tag) {
        // The outgoing fragment's view leaves the container first, so that the incoming fragment's
        // lookups on the activity (onActivityCreated) find its own views, not those of the same ids.
        Fragment outgoing = manager.manager.findFragmentById(containerViewId);
        View view = outgoing != null ? outgoing.getView() : null;
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    @Override
    public FragmentManagerWrapper remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    @Override
    public FragmentManagerWrapper setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    @Override
    public FragmentManagerWrapper addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}

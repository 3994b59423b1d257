package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The lifecycle of one ComponentHost: holds its state and moves its PlayerEventListener observers
 * through each step between the old and the new state.
 */
public class LifecycleStateRegistry extends Lifecycle {

    public final ComponentHost owner;
    public final List<LifecycleObserver> observers = new ArrayList<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleStateRegistry(ComponentHost owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void setState(LifecycleState next) {
        while (state != next) {
            boolean up = state.compareTo(next) < 0;
            LifecycleState from = state;
            state = LifecycleState.values()[state.ordinal() + (up ? 1 : -1)];
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof PlayerEventListener) {
                    dispatch((PlayerEventListener) observer, from, up);
                }
            }
        }
    }

    private void dispatch(PlayerEventListener listener, LifecycleState from, boolean up) {
        if (up && state == LifecycleState.STARTED) {
            listener.onStart(owner);
        } else if (up && state == LifecycleState.RESUMED) {
            listener.onResume(owner);
        } else if (!up && from == LifecycleState.RESUMED) {
            listener.onPause(owner);
        } else if (!up && from == LifecycleState.STARTED) {
            listener.onStop(owner);
        } else if (!up && from == LifecycleState.CREATED) {
            listener.onDestroy(owner);
        }
    }
}

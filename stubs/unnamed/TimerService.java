package unnamed;

import java.util.Set;

// Stand-in for an internal of the ads SDK: the ad's timer service, a registry of the callbacks told
// when its dialog is confirmed or dismissed; it keeps the one callback it is handed.
public class TimerService extends ListenerRegistry<ActionCallback> {
    public Object callback;

    public TimerService(Set<ExecutorHolder<ActionCallback>> callbacks) {
        super(callbacks);
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}

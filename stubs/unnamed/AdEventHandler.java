package unnamed;

import java.util.Map;

// Stand-in for an internal of the ads SDK: a handler of the messages an ad's script sends.
public interface AdEventHandler<T> extends ResultView {
    void onEvent(T target, Map<String, String> params);
}

package unnamed;

import java.util.Map;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Handler of one named message from an ad's web content: gets the object the message is about and
 * the message's string parameters.
 */
public interface EventListener<T> {
    void onEvent(T target, Map<String, String> params);
}

/*
 * Event handler that drives a page view from an action string: "pause" calls onPageShown, "resume"
 * calls onPageHidden, and any other or missing action does nothing; an object that is not a
 * PageView throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class PauseResumeHandler implements EventListener {
    @Override
    public final void onEvent(Object obj, Map map) {
        PageListener page = (PageView) obj;
        String action = (String) map.get("action");
        if ("pause".equals(action)) {
            page.onPageShown();
        } else if ("resume".equals(action)) {
            page.onPageHidden();
        }
    }
}

/*
 * On any event, clears the active flag of the host bundle's data source. The event object and map
 * are ignored.
 */
package unnamed;

import java.util.Map;

public final class FlagResetListener implements EventListener {
    public final TaskBundle host;

    public FlagResetListener(TaskBundle host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        this.host.dataSource.active = false;
    }
}

/*
 * Carries the list of FirebaseComponents that form a dependency cycle and writes that list's
 * elements into the message text.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class CircularDependencyException extends MessageException3 {
    public final List<FirebaseComponent<?>> cycle;

    public CircularDependencyException(List<FirebaseComponent<?>> list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()));
        this.cycle = list;
    }
}

package unnamed;

import java.util.List;

/**
 * Source that supplies a list of Firebase components.
 */
public interface ComponentProvider {
    List<FirebaseComponent<?>> getComponents();
}

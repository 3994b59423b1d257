/*
 * Holds one RequestEventsFactory, created once when the class initializes and shared by every
 * user.
 */
package unnamed;

public final class SharedConstants {

    public static final RequestEventsFactory DEFAULT_CONFIG = new RequestEventsFactory();

}

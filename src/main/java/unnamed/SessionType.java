/*
 * Two constants that mark the start and the end of a session.
 */
package unnamed;

public enum SessionType {
    SESSION_START,
    SESSION_END;

    SessionType() {
    }
}

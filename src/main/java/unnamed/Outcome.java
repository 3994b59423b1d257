/*
 * Immutable pair of a success flag and a message, set once.
 */
package unnamed;

public final class Outcome {
    public final boolean success;
    public final String message;

    public Outcome(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}

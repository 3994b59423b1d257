/*
 * Declares one method that yields an int value.
 */
package unnamed;

public interface IntProvider {
    int getValue();
}

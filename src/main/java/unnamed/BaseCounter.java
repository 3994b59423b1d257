/*
 * Abstract Task2 subclass that adds one public, mutable int count.
 */
package unnamed;

public abstract class BaseCounter extends Task2 {
    public int count;
}

/*
 * Holds a label with two int values, all public and mutable.
 */
package unnamed;

public class TrackedValue {

    public String label;
    public int primary;
    public int secondary;
}

/*
 * Contract for items that expose a string id and a string label.
 */
package unnamed;

public interface Labeled {
    public abstract String getId();

    public abstract String getLabel();
}

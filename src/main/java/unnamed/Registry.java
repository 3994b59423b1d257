/*
 * Looks up AssociatedDataCipher instances by string id and tests whether an id is present.
 */
package unnamed;

public interface Registry {
    AssociatedDataCipher lookup(String id);

    boolean contains(String id);
}

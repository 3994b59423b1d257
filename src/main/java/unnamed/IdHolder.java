/*
 * Holds one immutable string id set at construction.
 */
package unnamed;

public final class IdHolder {
    public final String id;

    public IdHolder(String id) {
        this.id = id;
    }
}

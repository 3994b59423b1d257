package unnamed;

// Stand-in for a library internal that the first commit's library copy ResultCreator4 names.
/**
 * A value (field 1), a node (field 2) and its metadata (field 3), as ResultCreator4 reads them.
 */
public final class ParcelResult {
    public final int value;
    public final NodeItem node;
    public final NodeMeta meta;

    public ParcelResult(int value, NodeItem node, NodeMeta meta) {
        this.value = value;
        this.node = node;
        this.meta = meta;
    }
}

/*
 * Read-only window onto a parent TaskFactory. Indices 0 to length-1 here map to offset through
 * offset+length-1 in the parent, and array access shares the parent's backing array with shifted
 * bounds.
 */
package unnamed;

import java.util.List;

public final class SubListView extends TaskFactory {

    public final TaskFactory parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(TaskFactory parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return createSubList(fromIndex, toIndex);
    }

    @Override
    public TaskFactory createSubList(int fromIndex, int toIndex) {
        ParcelUtils2.checkFromToIndex(fromIndex, toIndex, length);
        // Bounds are checked against this view's length, then shifted; with offset 3, subList(1,
        // 4) becomes parent.subList(4, 7).
        return (TaskFactory)  parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public Object get(int i) {
        ParcelUtils2.checkElementIndex(i, length);
        return parent.get(i + offset);
    }

    @Override
    public Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return parent.internalArrayStart() + offset;
    }

    @Override
    public int internalArrayEnd() {
        // With parent start 2, offset 3 and length 5, the view covers backing indices 5 to 10, end
        // exclusive.
        return parent.internalArrayStart() + offset + length;
    }

    @Override
    public int size() {
        return length;
    }


    @Override
    public boolean isPartialView() {
        return true;
    }
}

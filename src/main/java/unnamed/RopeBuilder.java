/*
 * Balances rope concatenation. Pieces are pushed left to right onto a stack whose head is the
 * rightmost piece, and short neighbors are merged into RopeByteString nodes by comparing sizes
 * against the minimum lengths per depth from RopeByteString.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final ArrayDeque<ByteString> nodeStack = new ArrayDeque<>();

    public RopeBuilder(BuilderToken token) {
    }

    public final void pushNode(ByteString byteString) {
        // Unbalanced ropes are split: the left side is pushed recursively first, which keeps
        // left-to-right order, and the loop goes on with the right side. An unbalanced piece of
        // any other type is rejected.
        while (!byteString.isBalanced()) {
            if (byteString instanceof RopeByteString) {
                RopeByteString ropeByteString = (RopeByteString) byteString;
                pushNode(ropeByteString.left);
                byteString = ropeByteString.right;
            } else {
                String valueOf = String.valueOf(byteString.getClass());
                StringBuilder sb = new StringBuilder(valueOf.length() + 49);
                sb.append("Has a new type of ByteString been created? Found ");
                sb.append(valueOf);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // Finds the depth index for this size. A miss returns -(insertionPoint) - 1, so the fix-up
        // yields the index of the largest entry below the size; for example, -5 means insertion
        // point 4, which gives index 3.
        int binarySearch = Arrays.binarySearch(RopeByteString.FIBONACCI_DEPTH_LENGTHS, byteString.size());
        if (binarySearch < 0) {
            // Take the depth just below the insertion point
            binarySearch = -(binarySearch + 1) - 1;
        }
        int minLengthForDepth = RopeByteString.minLengthForDepth(binarySearch + 1);
        // If the top is at least the minimum length for the next depth, the new piece sits above
        // it without merging.
        if (this.nodeStack.isEmpty() || this.nodeStack.peek().size() >= minLengthForDepth) {
            this.nodeStack.push(byteString);
            return;
        }
        // Otherwise the top and each following entry shorter than this depth's minimum are folded
        // into one left subtree, with lower stack entries on the left, before joining the new
        // piece.
        int minLengthForDepth2 = RopeByteString.minLengthForDepth(binarySearch);
        ByteString pop = this.nodeStack.pop();
        while (!this.nodeStack.isEmpty() && this.nodeStack.peek().size() < minLengthForDepth2) {
            pop = new RopeByteString(this.nodeStack.pop(), pop);
        }
        RopeByteString ropeByteString2 = new RopeByteString(pop, byteString);
        // The merged node keeps absorbing tops shorter than the minimum for one depth above its
        // own length, so no such short entry is left beneath it.
        while (!this.nodeStack.isEmpty()) {
            int i = ropeByteString2.totalLength;
            int binarySearch2 = Arrays.binarySearch(RopeByteString.FIBONACCI_DEPTH_LENGTHS, i);
            if (binarySearch2 < 0) {
                binarySearch2 = -(binarySearch2 + 1) - 1;
            }
            if (this.nodeStack.peek().size() < RopeByteString.minLengthForDepth(binarySearch2 + 1)) {
                ropeByteString2 = new RopeByteString(this.nodeStack.pop(), ropeByteString2);
            } else {
                break;
            }
        }
        this.nodeStack.push(ropeByteString2);
    }
}

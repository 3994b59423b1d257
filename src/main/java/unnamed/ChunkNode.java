/*
 * Linked-list node covering startTime to startTime plus size with a byte payload; detachNext drops
 * the payload and returns the following node.
 */
package unnamed;

public final class ChunkNode {
  public final long startTime;
  public final long endTime;

  public ByteArrayHolder payload;

  public ChunkNode next;

  public boolean flagged;

  public ChunkNode(long startTime, int size) {
    this.startTime = startTime;
    // For example, start 100 and size 32 give endTime 132.
    this.endTime = startTime + size;
  }

  public final ChunkNode detachNext() {
    this.payload = null;
    ChunkNode next = this.next;
    return next;
  }
}

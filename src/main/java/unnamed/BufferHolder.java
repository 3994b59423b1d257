/*
 * Fixed-length PayloadWrapper slot array with head and size counters and a current ConfigSource3.
 */
package unnamed;

final public class BufferHolder {
  final public PayloadWrapper[] slots;
  public int head;
  public int size;

  public ConfigSource3 current;

  public BufferHolder(int initialCapacity) {
    slots = new PayloadWrapper[initialCapacity];
    size = 0;
  }

}

/*
 * Byte-iterator base that boxes nextByte() for next() and refuses remove().
 */
package unnamed;

public abstract class NoRemoveIterator implements ByteIterator {
   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object next() {
      return this.nextByte();
   }
}

package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the counts of one cache slot since it was last read. */
public class SlotStats implements Cloneable {
    public boolean changed;
    public int count;

    @Override
    public SlotStats clone() {
        try {
            return (SlotStats) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Mutable tallies of five kinds, each starting at zero, plus an OptionFlags.
 */
package unnamed;

public final class Counters {
   public final OptionFlags buffer = new OptionFlags();
   public int errors;
   public int hits;
   public int misses;
   public int retries;
   public int skips;
}

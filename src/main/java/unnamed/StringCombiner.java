/*
 * Merges two strings into one result; how they combine is up to each implementer.
 */
package unnamed;

public interface StringCombiner {
   String combine(String first, String second);
}

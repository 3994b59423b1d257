/*
 * Adds nothing of its own; all behavior comes from SuppressingExceptionHandler.
 */
package unnamed;

public class DefaultStatsBase extends SuppressingExceptionHandler {

}

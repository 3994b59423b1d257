/*
 * Subclass of ValidationException with no members of its own; it adds only a distinct type.
 */
package unnamed;

public final class EmptyBaseImpl extends ValidationException {
}

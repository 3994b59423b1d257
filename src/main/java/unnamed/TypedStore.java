/*
 * Generic interface combining Store and Annotated, adding no members of its own.
 */
package unnamed;

public interface TypedStore<T> extends Store, Annotated {}

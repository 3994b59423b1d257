/*
 * Abstract base type that adds no members to RequestBase.
 */
package unnamed;

public abstract class AbstractRequest extends RequestBase {}

package unnamed;

/**
 * Declares no members; all behavior comes from eo4.
 */
public final class DefaultComponent extends eo4 {}

package unnamed;

/**
 * The configuration a Collection2 reports through getConfig(); no caller reads a member of it.
 */
public final class CollectionConfig {
}

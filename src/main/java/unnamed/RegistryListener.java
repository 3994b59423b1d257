package unnamed;

/**
 * An observer of the EventRegistry: told the name of each event or error the agent records.
 */
public interface RegistryListener extends LocationResultCallback<String> {
}

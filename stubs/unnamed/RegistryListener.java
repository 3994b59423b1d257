package unnamed;

/** Stand-in for the Flurry SDK's event registry observer: told the name of each event or error the agent records. */
public interface RegistryListener extends LocationResultCallback<String> {
}

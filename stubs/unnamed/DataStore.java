package unnamed;

/** Stand-in for an SDK internal (not rebuilt): a component's data store. */
public class DataStore {
}

package unnamed;

/**
 * Builds the module chain:
 * <pre>{@code
 * StoreModule --> StickyModule --> ReaderModule --> PolicyModule --> ManagerModule
 * }</pre>
 */
public final class ComponentHolder3 {
  public StoreModule store;
  public StickyModule cache;
  public ReaderModule reader;
  public PolicyModule writer;
  public ManagerModule manager;

  /**
   * Each module takes the one built before it, so this construction order must stay.
   */
  public ComponentHolder3() {
    store = new StoreModule();
    cache = new StickyModule(store);
    reader = new ReaderModule(cache);
    writer = new PolicyModule(reader);
    manager = new ManagerModule(writer);
  }
}

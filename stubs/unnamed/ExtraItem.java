package unnamed;

/** Stand-in for a Facebook SDK internal: one kind of SDK logging the settings may turn on. */
public enum ExtraItem {
}

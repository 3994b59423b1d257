package unnamed;

/** Stand-in for an SDK's scheduled entry that a ScheduledRemovalTask takes out of its tracker by id. */
public final class ScheduledEntry {
    public final String id;

    public ScheduledEntry(String id) {
        this.id = id;
    }
}

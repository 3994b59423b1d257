package unnamed;

/** Stand-in for a Firebase internal (not rebuilt): the event of a changed data collection default. */
public class DataCollectionEvent {
}

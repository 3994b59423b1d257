package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): the app's sender metadata a topic operation uses. */
public class TopicStore {
}

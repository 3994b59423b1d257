package unnamed;

/** Stand-in for Google Play services' SMS retriever client. */
public class x74 {
}

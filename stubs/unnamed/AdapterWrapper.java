package unnamed;

// Stand-in for an internal of the ads SDK: the wrapper of a mediation adapter that a listener adapter records.
public class AdapterWrapper {
}

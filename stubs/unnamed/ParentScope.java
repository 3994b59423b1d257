package unnamed;

/** Stand-in for an ads SDK internal that records named timings (s5 owns the name): smallest form, nothing is kept. */
public class ParentScope {
    public void record(String name, String value) {
    }
}

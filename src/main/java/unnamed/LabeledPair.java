/*
 * Mutable holder grouping a label with two RequestType values, stored as passed.
 */
package unnamed;

public final class LabeledPair {
    public String label;
    public RequestType first;
    public RequestType second;

    public LabeledPair(String label, RequestType req1, RequestType req2) {
        this.label = label;
        this.first = req1;
        this.second = req2;
    }
}

package unnamed;

// Stand-in for an internal of the ads SDK: one mediation signal a key is configured with.
public class SignalEntry {
    public String name;
    public Object value;
}

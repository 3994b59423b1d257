package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): a user property read from storage. */
public class UserAttributeSource {
    public String name;
    public long timestamp;
    public Object value;
    public String source;
}

package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): an app's consent settings as its requests carry them. */
public class RequestDescriptor {
    public final String value;

    public RequestDescriptor(String value) {
        this.value = value;
    }

    public static RequestDescriptor of(String value) {
        return new RequestDescriptor(value);
    }

    public boolean differsFrom(RequestDescriptor other) {
        return other == null || !java.util.Objects.equals(value, other.value);
    }
}

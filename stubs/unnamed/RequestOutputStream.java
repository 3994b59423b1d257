package unnamed;

/** Stand-in for the Facebook SDK's request output stream: told which request the next bytes belong to. */
public interface RequestOutputStream {
    void setRequest(GraphRequest request);
}

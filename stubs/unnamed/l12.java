package unnamed;

/** Stand-in for the ads SDK's shrunk module that the code names l12 (not rebuilt): the value it provides. */
public class l12 {
    public Object c;
}

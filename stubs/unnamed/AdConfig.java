package unnamed;

// Stand-in for an internal of the ads SDK: an ad loader's configuration and its task context.
public class AdConfig<AdT> {
    public TaskContext value;
}

package unnamed;

// Stand-in for an internal of the ads SDK: the storage a startup task provider is handed.
public class Storage {
}

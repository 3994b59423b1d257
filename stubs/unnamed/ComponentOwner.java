package unnamed;

/** Stand-in for a Google Play services measurement internal (the host of its components; measurement is not rebuilt): their counts and shared parts. */
public class ComponentOwner {
    public AppComponent3 base;
    public int createdCount;
    public int initializedCount;

    public DataSource getDataSource() {
        return null;
    }

    public Navigator getNavigator() {
        return null;
    }

    public RootComponent getRootComponent() {
        return null;
    }
}

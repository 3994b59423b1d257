package unnamed;

// Stand-in for an internal of the ads SDK.
public class Settings2 {
    public Settings2() {
    }

    public Settings2(java.util.concurrent.Executor executor, Repository cache) {
    }
}

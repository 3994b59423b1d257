package unnamed;

// Stand-in for a Google Play services internal.
/**
 * The token BlockingCallback's constructor takes (the shrinker's access marker); nothing of it is read.
 */
public final class TaskSource2 {
    private TaskSource2() {
    }
}

package unnamed;

/** Stand-in for the MP4 parser library's (mp4parser's) logger registration that a model class makes when it loads. */
public final class ClassRegistry {
    public static void register(Class<?> type) {
    }
}

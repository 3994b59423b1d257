package unnamed;

import java.io.File;

/** Stand-in for the Facebook SDK's on-device model manager (the SDK is not rebuilt): no model is fetched or run. */
public final class MtmlEngine {
    /** What a model is run for. */
    public enum TaskType {
        MTML_INTEGRITY_DETECT
    }

    /** One model's rules and the files they come from. */
    public static final class RuleEntry {
        public String prefix;
        public int modelVer;
        public String directory;
        public RuleSet ruleSet;
        public File file;
        public Runnable onReady;

        /** Fetches a rule file: none is fetched. */
        public static void load(String directory, String name, FileLoader.Callback callback) {
        }
    }

    /** The model's answers for the texts: none. */
    public static String[] runModel(TaskType task, float[][] dense, String[] texts) {
        return null;
    }
}

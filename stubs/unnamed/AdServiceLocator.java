package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's flag registry and reader (the server-set "gads:" flags): every flag
 * registers here and reads as its default value, since no flag server is reached.
 */
public final class AdServiceLocator {
    public static final AdServiceLocator instance = new AdServiceLocator();
    public static final AdServiceLocator config = instance;
    public static final AdServiceLocator services = instance;

    public final Flags flags = new Flags();
    public final Flags registry = flags;
    public final Flags flagStore = flags;

    public static final class Flags {
        public final List<Preference<?>> preferences = new ArrayList<>();
        public final List<Preference<String>> stringPreferences = new ArrayList<>();

        public <T> T get(Preference<T> flag) {
            return flag.defaultValue;
        }

        public <T> T getValue(Preference<T> flag) {
            return get(flag);
        }

        public <T> T read(Preference<T> flag) {
            return get(flag);
        }

        public boolean getFlag(Preference<Boolean> flag) {
            return get(flag);
        }
    }
}

package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for an internal of the ads SDK: the mediation signals configured for each package and
// storage key; none is configured here.
public class SignalStore {
    public final Map<String, Map<String, List<SignalEntry>>> entries = new HashMap<>();
    public Object config;
}

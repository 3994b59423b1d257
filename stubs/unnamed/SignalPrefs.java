package unnamed;

import org.json.JSONObject;

// Stand-in for an internal of the ads SDK: the mediation adapter creator; no adapter is installed
// here, so none is made.
public class SignalPrefs {
    public ViewWrapper createInitializer(String adapterName, JSONObject versions) throws WrappedException {
        throw new WrappedException(new ClassNotFoundException(adapterName));
    }
}

package unnamed;

import java.util.Map;

// Stand-in for an internal of the ads SDK: one action a server response asks for, by name, with
// its parameters.
public class ServerAction {
    public final String name;
    public final Map<String, String> payload;

    public ServerAction(String name, Map<String, String> payload) {
        this.name = name;
        this.payload = payload;
    }
}

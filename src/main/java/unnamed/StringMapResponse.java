package unnamed;

import java.util.HashMap;

/**
 * The owner argument is ignored.
 */
public class StringMapResponse extends nh5<HashMap<String, String>> {

    public StringMapResponse(JavascriptInjector owner) {
    }
}

/*
 * Captures the HashMap of String to String type through TypeToken; the JavascriptInjector argument
 * is ignored.
 */
package unnamed;

import java.util.HashMap;

public class StringMapResponse extends TypeToken<HashMap<String, String>> {

    public StringMapResponse(JavascriptInjector owner) {
    }
}

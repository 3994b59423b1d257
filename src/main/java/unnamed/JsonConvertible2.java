package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An interface that can be implemented by a type in order to convert an object of that type to a
 * JSONObject.
 */
public interface JsonConvertible2 extends Serializable {
    /**
     * Converts this Object into a JSONObject.
     */
    public JSONObject toJson();
}

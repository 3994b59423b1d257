package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Firebase encoders internal (the JSON encoder builder): the object and value encoders by class. */
public final class JsonConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
}

package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Stand-in for the Facebook SDK's in-app purchase reflection helper (billing is not rebuilt): no billing class is reached. */
public final class ReflectionUtils {
    public static final HashMap<String, Method> methodCache = new HashMap<>();

    public static Object invokeStatic(Context context, String className, String methodName, Object target, Object[] args) {
        return null;
    }
}

/*
 * Records a reflected Method with its arguments, and prints them as class.method() followed by the
 * argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {

    public final Method method;

    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        // The unmodifiable wrapper is a view, so later changes to the caller's list still show
        // here.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override public String toString() {
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(),
                arguments);
    }
}

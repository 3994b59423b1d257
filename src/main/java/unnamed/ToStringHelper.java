/*
 * Renders a class name followed by braces that hold the values of a singly linked chain of
 * holders, joined by ", ".
 */
package unnamed;

import java.util.Arrays;

public final class ToStringHelper {


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(32);
        String className = this.className;
        stringBuilder.append(className);
        stringBuilder.append('{');
        String separator = "";
        // Walking starts after head, which is an empty placeholder, so an empty chain yields
        // "Name{}" and a null value prints as "null".
        for(ValueHolder valueHolder = this.head.next; valueHolder != null; valueHolder = valueHolder.next) {
            Object value = valueHolder.value;
            stringBuilder.append(separator);
            if (value != null && value.getClass().isArray()) {
                // Wrapping the value in a one-element Object array lets deepToString print
                // primitive and nested arrays alike; the outer brackets are then cut off, so
                // int[]{1,2} becomes "[[1, 2]]" and is appended as "[1, 2]".
                String deepArray = Arrays.deepToString(new Object[]{value});
                stringBuilder.append(deepArray, 1, deepArray.length() - 1);
            } else {
                stringBuilder.append(value);
            }
            separator = ", ";
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public final String className;
    public final ValueHolder head = new ValueHolder(null);
    public ValueHolder tail;

    public ToStringHelper(String className, ToStringGuard a) {
        // tail starts at the placeholder head, so the chain is empty until holders are linked
        // after it.
        this.tail = head;
        this.className = className;
    }
}

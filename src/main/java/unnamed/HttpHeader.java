/*
 * Holds one immutable HTTP header as a name and a value, with equality based on both fields, so
 * headers can be compared or used as keys in hash-based collections.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HttpHeader.class != obj.getClass()) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) obj;
        // Two headers are equal when both names and both values match. TextUtils.equals also
        // treats two null strings as equal.
        return TextUtils.equals(this.name, httpHeader.name) && TextUtils.equals(this.value, httpHeader.value);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as name hash times 31 plus value hash, using the same fields
        // that equals compares.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        String value = this.value;
        // The text produced has the form Header[name=<name>,value=<value>].
        return UiHelpers.buildStringFourParts(UiHelpers.lengthPlusInt(value, UiHelpers.lengthPlusInt(name, 20)), "Header[name=", name, ",value=", value).append("]").toString();
    }
}

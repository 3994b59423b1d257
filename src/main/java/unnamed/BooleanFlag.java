/*
 * Turns a raw flag value into a Boolean: Boolean input passes through, strings become TRUE or
 * FALSE when they fully match the shared true or false pattern, and anything else is logged and
 * yields null.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag extends Flag {
    public BooleanFlag(ConfigSource phenotypeConfiguration, String name, Boolean defaultValue) {
        super(phenotypeConfiguration, name, defaultValue, true, null);
    }

    @Override
    public final Object parse(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        // matches() requires the whole string to fit the pattern, and the true pattern is tried
        // before the false one.
        if (obj instanceof String) {
            if (BooleanPatterns.truePattern.matcher((CharSequence) obj).matches()) {
                return Boolean.TRUE;
            }
            if (BooleanPatterns.falsePattern.matcher((CharSequence) obj).matches()) {
                return Boolean.FALSE;
            }
        }
        String name = getName();
        String valueOf = String.valueOf(obj);
        Log.e("PhenotypeFlag", UiHelpers.buildFiveStrings(valueOf.length() + UiHelpers.lengthPlusInt(name, 28), "Invalid boolean value for ", name, ": ", valueOf));
        return null;
    }
}

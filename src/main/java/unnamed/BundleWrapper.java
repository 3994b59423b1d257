/*
 * Adapts an Android Bundle to the PreferenceStore interface by forwarding each typed get and put
 * to the wrapped bundle. getStorage hands that bundle back, and putParcelable swaps it out
 * entirely.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleWrapper implements PreferenceStore {
    public Bundle bundle;

    @Override
    public Object getStorage() {
        return this.bundle;
    }

    public BundleWrapper() {
        this.bundle = new Bundle();
    }

    public BundleWrapper(Bundle bundle2) {
        this.bundle = bundle2;
    }

    @Override
    public void putString(String key, String value) {
        this.bundle.putString(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean isTrue) {
        return this.bundle.getBoolean(key, isTrue);
    }

    @Override
    public void putLong(String key, Long value) {
        // Unboxing with longValue means a null Long throws NullPointerException and nothing is
        // stored.
        this.bundle.putLong(key, value.longValue());
    }

    @Override
    public void putParcelable(Parcelable bundle2) {
        // Replaces the whole backing bundle rather than adding an entry, so every earlier key is
        // dropped; the cast throws ClassCastException if the Parcelable is not a Bundle.
        this.bundle = (Bundle) bundle2;
    }

    @Override
    public Integer getInteger(String key) {
        // Bundle.getInt returns 0 for a missing key, so a stored zero cannot be told from absence
        // here; call contains first when that matters.
        return Integer.valueOf(this.bundle.getInt(key));
    }

    @Override
    public Long getLong(String key) {
        // As with getInteger, a missing key comes back as 0.
        return Long.valueOf(this.bundle.getLong(key));
    }

    @Override
    public String getString(String key) {
        return this.bundle.getString(key);
    }

    @Override
    public boolean contains(String key) {
        return this.bundle.containsKey(key);
    }
}

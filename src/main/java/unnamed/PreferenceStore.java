/*
 * Contract for key-value storage with typed getters and setters by string key, a contains check, a
 * keyless parcelable write and access to the backing storage object.
 */
package unnamed;

import android.os.Parcelable;

public interface PreferenceStore<T> {

    void putString(String key, String value);

    T getStorage();

    void putLong(String key, Long value);

    void putParcelable(Parcelable value);

    Integer getInteger(String key);

    Long getLong(String key);

    boolean getBoolean(String key, boolean defValue);

    boolean contains(String key);

    String getString(String key);
}

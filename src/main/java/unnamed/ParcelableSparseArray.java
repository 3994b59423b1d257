/*
 * SparseArray of Parcelables that can be written to and rebuilt from a Parcel. writeToParcel
 * writes the entry count, then all keys as an int array, then all values as a Parcelable array.
 * The constructor used by CREATOR reads them back in that same order and puts each key with its
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable{

    public ParcelableSparseArray() {
        super();
    }

    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR
        = new ClassLoaderCreator<ParcelableSparseArray>() {
        @Override
        public ParcelableSparseArray createFromParcel(Parcel source) {
            return createFromParcel(source, null);
        }
        @Override
        public ParcelableSparseArray createFromParcel(Parcel source, ClassLoader loader) {
            return new ParcelableSparseArray(source, loader);
        }

        @Override
        public ParcelableSparseArray[] newArray(int size) {
            return new ParcelableSparseArray[size];
        }
    };

    public ParcelableSparseArray(Parcel source, ClassLoader loader) {
        super();
        final int size = source.readInt();
        final int[] keys = new int[size];
        // readIntArray fills an existing array whose length must match the written one, so the
        // array is sized from the count read just before.
        source.readIntArray(keys);
        final Parcelable[] values = source.readParcelableArray(loader);
        for (int i = 0; i < size; i++) {
            put(keys[i], values[i]);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        // Entries are copied by index, so keys[i] and values[i] stay paired and come out in the
        // SparseArray's ascending key order.
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }
}

/*
 * Rebuilds an AppEventListenerParcel from a Parcel by reading tagged fields up to the header's end
 * offset. Id 1 is a boolean, ids 2 and 3 are binders, and any other id is skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBinderCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Offset where this object's data ends.
		int pos = ParcelUtils2.validateObjectHeader(parcel);

		boolean field1 = false;
		IBinder field2 = null;
		IBinder field3 = null;

		while (parcel.dataPosition() < pos) {
			int w = parcel.readInt();
			// The low 16 bits of w pick the field, and the full w goes to the reader; a repeated
			// id overwrites the earlier value.
			switch (0xFFFF & w) {
				case 1:
					field1 = ParcelUtils2.readBoolean(parcel, w);
					break;
				case 2:
					field2 = ParcelUtils2.readIBinder(parcel, w);
					break;
				case 3:
					field3 = ParcelUtils2.readIBinder(parcel, w);
					break;
				default:
					ParcelUtils2.skipUnknownField(parcel, w);
					break;
			}
		}

		ParcelUtils2.ensureAtEnd(parcel, pos);
		// Fields missing from the parcel arrive as false or null, passed in id order.
		return new AppEventListenerParcel(field1, field2, field3);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AppEventListenerParcel[size];
	}
}

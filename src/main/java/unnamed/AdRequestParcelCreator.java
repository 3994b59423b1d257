/*
 * Rebuilds an AdRequest3 from a Parcel. It reads an object header that gives the end offset, then
 * walks the tagged fields up to that offset, sending each one to the ParcelUtils2 reader for its
 * type. Once the end is checked, all 22 slots go to the AdRequest3 constructor in id order.
 * newArray supplies typed arrays to the Parcelable machinery.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Offset where this object's data ends.
		int pos = ParcelUtils2.validateObjectHeader(parcel);

		// Defaults for fields absent from the parcel: any id that never appears leaves its slot at
		// 0, false or null, and the constructor receives that value.
		int field1 = 0;
		long field2 = 0L;
		Bundle field3 = null;
		int field4 = 0;
		ArrayList<String> field5 = null;
		boolean field6 = false;
		int field7 = 0;
		boolean field8 = false;
		String field9 = null;
		TargetingParcel field10 = null;
		Location field11 = null;
		String field12 = null;
		Bundle field13 = null;
		Bundle field14 = null;
		ArrayList<String> field15 = null;
		String field16 = null;
		String field17 = null;
		boolean field18 = false;
		RequestInfoParcel field19 = null;
		int field20 = 0;
		String field21 = null;
		ArrayList<String> field22 = null;

		// Each pass consumes one field-header word w and then that field's body, until the
		// position reaches the end offset.
		while (parcel.dataPosition() < pos) {
			int w = parcel.readInt();
			// Only the low 16 bits of w pick the slot, while the full w is passed on to the
			// reader; a word whose low 16 bits are 10 goes to TargetingParcel.CREATOR. A repeated
			// id overwrites the value read earlier.
			switch (0xFFFF & w) {
				case 1:
					field1 = ParcelUtils2.readInt(parcel, w);
					break;
				case 2:
					field2 = ParcelUtils2.readLong(parcel, w);
					break;
				case 3:
					field3 = ParcelUtils2.createBundle(parcel, w);
					break;
				case 4:
					field4 = ParcelUtils2.readInt(parcel, w);
					break;
				case 5:
					field5 = ParcelUtils2.createStringList(parcel, w);
					break;
				case 6:
					field6 = ParcelUtils2.readBoolean(parcel, w);
					break;
				case 7:
					field7 = ParcelUtils2.readInt(parcel, w);
					break;
				case 8:
					field8 = ParcelUtils2.readBoolean(parcel, w);
					break;
				case 9:
					field9 = ParcelUtils2.createString(parcel, w);
					break;
				case 10:
					field10 = ParcelUtils2.createParcelable(parcel, w, TargetingParcel.CREATOR);
					break;
				case 11:
					field11 = ParcelUtils2.createParcelable(parcel, w, Location.CREATOR);
					break;
				case 12:
					field12 = ParcelUtils2.createString(parcel, w);
					break;
				case 13:
					field13 = ParcelUtils2.createBundle(parcel, w);
					break;
				case 14:
					field14 = ParcelUtils2.createBundle(parcel, w);
					break;
				case 15:
					field15 = ParcelUtils2.createStringList(parcel, w);
					break;
				case 16:
					field16 = ParcelUtils2.createString(parcel, w);
					break;
				case 17:
					field17 = ParcelUtils2.createString(parcel, w);
					break;
				case 18:
					field18 = ParcelUtils2.readBoolean(parcel, w);
					break;
				case 19:
					field19 = ParcelUtils2.createParcelable(parcel, w, RequestInfoParcel.CREATOR);
					break;
				case 20:
					field20 = ParcelUtils2.readInt(parcel, w);
					break;
				case 21:
					field21 = ParcelUtils2.createString(parcel, w);
					break;
				case 22:
					field22 = ParcelUtils2.createStringList(parcel, w);
					break;
				default:
					// Ids outside 1 to 22 go to skipUnknownField, so the loop carries on with the
					// next header instead of failing.
					ParcelUtils2.skipUnknownField(parcel, w);
					break;
			}
		}

		// Called only after the loop, so the end position is checked before any AdRequest3 is
		// built.
		ParcelUtils2.ensureAtEnd(parcel, pos);
		// Slot N here is field id N, and the order must match the constructor's parameters.
		// Reordering would silently swap values of the same type, such as the int slots 1, 4, 7
		// and 20.
		return new AdRequest3(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AdRequest3[size];
	}
}

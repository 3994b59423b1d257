/*
 * Rebuilds an OptionsParcel from a Parcel laid out as tagged fields. The object header is read
 * first to get the end position, and the loop then reads one header int per field. It dispatches
 * on that int's low 16 bits to read an int, a boolean or a nested VideoOptionsParcel. Unknown ids
 * are skipped, and absent fields keep 0, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContestParcelCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// j is a data position; both the loop and the final check use it as the end of this
		// object.
		int j = ParcelUtils2.readObjectHeader(parcel);

		VideoOptionsParcel options1 = null;
		int i1 = 0;
		boolean flag5 = false;
		int l1 = 0;
		boolean flag = false;
		int k1 = 0;
		boolean flag1 = false;
		int k = 0;
		for (; parcel.dataPosition() < j;)
		{
			int l = parcel.readInt();
			
			// Only the low 16 bits choose the field, but each reader gets the full header int l.
			switch (l & 0xffff)
			{
			case '\001': 
				i1 = ParcelUtils2.readIntField(parcel, l);
				break;
			
			case '\002': 
				flag5 = ParcelUtils2.readBooleanField(parcel, l);
				break;
			
			case '\003': 
				l1 = ParcelUtils2.readIntField(parcel, l);
				break;
			
			case '\004': 
				flag = ParcelUtils2.readBooleanField(parcel, l);
				break;
			
			case '\005': 
				k1 = ParcelUtils2.readIntField(parcel, l);
				break;
			
			case '\006':
				options1 = ParcelUtils2.readParcelableField(parcel, l, VideoOptionsParcel.CREATOR);
				break;
			
			case '\007':
				flag1 = ParcelUtils2.readBooleanField(parcel, l);
				break;
			
			case '\b':
				k = ParcelUtils2.readIntField(parcel, l);
				break;
				
			default:
				ParcelUtils2.skipUnknownField(parcel, l);
				break;
			}
		}

		// Called with j once the loop has consumed every field up to it.
		ParcelUtils2.ensureAtEnd(parcel, j);
		// The arguments follow the field ids 1 to 8 in order.
		return new OptionsParcel(i1, flag5, l1, flag, k1, options1, flag1, k);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new OptionsParcel[i];
	}

}

/*
 * Parcelable bundle of fragment states, string tags, back-stack entries, a title and a count,
 * written and read in one fixed order. The Parcel constructor and writeToParcel must stay field
 * for field in the same sequence, since a Parcel holds no field names and one mismatch shifts
 * every later read. CREATOR builds instances through the Parcel constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint({
    "BanParcelableUsage"
})
public final class ParcelPayload
    implements Parcelable
{

    public ArrayList<FragmentState> items;
    public ArrayList<String> tags;
    public BackStackState entries[];
    public String title;
    public int count;


    public ParcelPayload()
    {
        title = null;
    }

    public ParcelPayload(Parcel parcel)
    {
        title = null;
        items = parcel.createTypedArrayList(FragmentState.CREATOR);
        tags = parcel.createStringArrayList();
        entries = (BackStackState[])parcel.createTypedArray(BackStackState.CREATOR);
        title = parcel.readString();
        count = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedList(items);
        parcel.writeStringList(tags);
        // The flags argument i is passed on to each BackStackState's own write; a null list or
        // array is written so that the matching create call reads null back.
        parcel.writeTypedArray(entries, i);
        parcel.writeString(title);
        parcel.writeInt(count);
    }

    public static final Creator<ParcelPayload> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel parcel1)
        {
            return new ParcelPayload(parcel1);
        }

        @Override
        public Object[] newArray(int i)
        {
            return new ParcelPayload[i];
        }
    };
}

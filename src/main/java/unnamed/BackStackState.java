/*
 * Captures a fragment transaction's operations and settings as flat arrays, strings and ints, so
 * the state can be written to a Parcel and rebuilt later. The FragmentManagerWrapper constructor
 * flattens the record's ops list. The Parcel constructor reads the fields back, and writeToParcel
 * writes them. CREATOR routes unparcelling to the Parcel constructor. Because a Parcel carries no
 * field names, the Parcel constructor and writeToParcel must keep exactly the same field order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

@SuppressLint("BanParcelableUsage") public final class BackStackState implements Parcelable {
    /**
     * Throws IllegalStateException when the record's onBackStack flag is false. Each op takes five
     * consecutive ints, so three ops give a 15-int opCodes array.
     */
    public BackStackState(FragmentManagerWrapper backStackRecord) {
        int size = backStackRecord.ops.size();
        this.opCodes = new int[(size * 5)];
        if (backStackRecord.onBackStack) {
            this.fragmentTags = new ArrayList<>(size);
            this.oldStates = new int[size];
            this.newStates = new int[size];
            // opPos moves forward five per op. Op i fills opCodes[5i] to opCodes[5i+4] in the
            // order command, enterAnim, exitAnim, popEnterAnim, popExitAnim, so for i = 1 that is
            // indices 5 to 9.
            int opPos = 0;
            for (int i = 0; i < size; i++) {
                TransactionBase.Operation op = backStackRecord.ops.get(i);
                int pos = opPos + 1;
                opCodes[opPos] = op.command;
                Fragment f = op.fragment;
                // A null fragment is stored as a null tag, which keeps fragmentTags index-aligned
                // with the ops and with oldStates and newStates.
                fragmentTags.add(f != null ? f.mWho : null);
                int[] iArr = opCodes;
                int i2 = pos + 1;
                iArr[pos] = op.enterAnim;
                int i3 = i2 + 1;
                iArr[i2] = op.exitAnim;
                int i4 = i3 + 1;
                iArr[i3] = op.popEnterAnim;
                opPos = i4 + 1;
                iArr[i4] = op.popExitAnim;
                // States are kept as enum ordinals, so reading them back depends on the enum
                // keeping its constant order.
                oldStates[i] = op.oldState.ordinal();
                newStates[i] = op.newState.ordinal();
            }
            transition = backStackRecord.transition;
            transitionStyle = backStackRecord.transitionStyle;
            name = backStackRecord.name;
            this.reorderingAllowed = backStackRecord.index;
            breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
            breadCrumbTitleText = backStackRecord.breadCrumbTitleText;
            breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
            breadCrumbShortTitleText = backStackRecord.breadCrumbShortTitleText;
            sharedElementSourceNames = backStackRecord.sharedElementSourceNames;
            sharedElementTargetNames = backStackRecord.sharedElementTargetNames;
            addToBackStack = backStackRecord.reorderingAllowed;
            return;
        }
        throw new IllegalStateException("Not on back stack");
    }

    /**
     * createIntArray and createStringArrayList return null where a null array or list was written,
     * so these fields can come back null.
     */
    public BackStackState(Parcel in) {
        this.opCodes = in.createIntArray();
        this.fragmentTags = in.createStringArrayList();
        this.oldStates = in.createIntArray();
        this.newStates = in.createIntArray();
        this.transition = in.readInt();
        this.transitionStyle = in.readInt();
        this.name = in.readString();
        this.reorderingAllowed = in.readInt();
        this.breadCrumbTitleRes = in.readInt();
        // The CharSequence creator reads the format that TextUtils.writeToParcel wrote, including
        // the spans it supports; a plain readString would not match that format.
        this.breadCrumbTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.breadCrumbShortTitleRes = in.readInt();
        this.breadCrumbShortTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.sharedElementSourceNames = in.createStringArrayList();
        this.sharedElementTargetNames = in.createStringArrayList();
        // The boolean is written as 1 or 0, and any non-zero value reads back as true.
        this.addToBackStack = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.opCodes);
        dest.writeStringList(this.fragmentTags);
        dest.writeIntArray(this.oldStates);
        dest.writeIntArray(this.newStates);
        dest.writeInt(this.transition);
        dest.writeInt(this.transitionStyle);
        dest.writeString(this.name);
        dest.writeInt(this.reorderingAllowed);
        dest.writeInt(this.breadCrumbTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitleText, dest, 0);
        dest.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, dest, 0);
        dest.writeStringList(this.sharedElementSourceNames);
        dest.writeStringList(this.sharedElementTargetNames);
        dest.writeInt(this.addToBackStack ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here writes file descriptors.
        return 0;
    }

    public final int[] opCodes;
    public final ArrayList<String> fragmentTags;
    public final int[] oldStates;
    public final int[] newStates;
    public final int transition;
    public final int transitionStyle;
    public final String name;
    public final int reorderingAllowed;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitleText;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitleText;
    public final ArrayList<String> sharedElementSourceNames;
    public final ArrayList<String> sharedElementTargetNames;
    public final boolean addToBackStack;

    /**
     * Parcelable needs this static field named CREATOR. newArray only allocates an empty typed
     * array.
     */
    public static final Creator<BackStackState> CREATOR = new Creator<BackStackState>() {
        @Override // android.os.Parcelable.Creator
        public BackStackState createFromParcel(Parcel in) {
            return new BackStackState(in);
        }

        @Override // android.os.Parcelable.Creator
        public BackStackState[] newArray(int size) {
            return new BackStackState[size];
        }
    };
}

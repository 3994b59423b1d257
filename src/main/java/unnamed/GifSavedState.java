/*
 * Saves and restores GIF playback state as part of a view's saved state. Each drawable passed in
 * gets a slot in savedStates by its position: a GifDrawable gets a native state snapshot, anything
 * else gets null. The array is written to and read back from a Parcel, and restoreDrawableState
 * feeds one slot back into a drawable by the same index.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<GifSavedState> CREATOR = new Parcelable.Creator<GifSavedState>() {
        @Override
        public GifSavedState createFromParcel(Parcel source) {
            return new GifSavedState(source);
        }

        @Override
        public GifSavedState[] newArray(int size) {
            return new GifSavedState[size];
        }
    };
    public final long[][] savedStates;

    public GifSavedState(Parcelable superState, Drawable... drawables) {
        super(superState);
        // One slot per drawable, in argument order, so restoring must pass the same index for the
        // same drawable.
        this.savedStates = new long[drawables.length][];

        for(int i = 0; i < drawables.length; ++i) {
            Drawable drawable = drawables[i];
            if (drawable instanceof GifDrawable) {
                GifInfoHandle handle = ((GifDrawable)drawable).mNativeInfoHandle;
                long[] savedState;
                // The native read holds the handle's monitor, as the restore below does, so it is
                // not interleaved with other code synchronized on that handle.
                synchronized (handle) {
                    savedState = GifInfoHandle.getSavedState(handle.gifInfoPtr);
                }
                this.savedStates[i] = savedState;
            } else {
                this.savedStates[i] = null;
            }
        }

    }

    private GifSavedState(Parcel in) {
        super(in);
        // The count written first by writeToParcel sizes the array, then each slot is read back in
        // order; a slot written as null is read back as null.
        int states = in.readInt();
        this.savedStates = new long[states][];

        for(int i = 0; i < this.savedStates.length; ++i) {
            this.savedStates[i] = in.createLongArray();
        }

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.savedStates.length);
        long[][] states = this.savedStates;

        for (long[] savedState : states) {
            out.writeLongArray(savedState);
        }

    }

    public void restoreDrawableState(Drawable drawable, int index) {
        long[][] states = this.savedStates;
        // Nothing is restored when the slot is null or the drawable is not a GifDrawable; an index
        // outside the saved range throws ArrayIndexOutOfBoundsException.
        if (states[index] != null && drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable)drawable;
            GifInfoHandle handle = gifDrawable.mNativeInfoHandle;
            long[] savedState = states[index];
            Bitmap buffer = gifDrawable.mBuffer;
            int restoredState;
            synchronized (handle) {
                restoredState = GifInfoHandle.restoreSavedState(handle.gifInfoPtr, savedState, buffer);
            }
            // Animation restarts using the value returned by the native restore.
            gifDrawable.startAnimation(restoredState);
        }

    }
}

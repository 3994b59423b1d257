/*
 * Carries an optional file descriptor across a Parcel and hands it out at most once as an input
 * stream. Every read or write of the descriptor field happens under this object's lock.
 * detachInputStream wraps the descriptor in an auto-closing stream and clears the field, so later
 * calls return null and hasFileDescriptor becomes false. writeToParcel writes whatever descriptor
 * is held at that moment.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

public final class ParcelFileDescriptorHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelFileDescriptorHolder> CREATOR = new ParcelFileDescriptorCreator();

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }

    public final synchronized InputStream detachInputStream() {
        if (this.fileDescriptor == null) {
            return null;
        }
        // The stream takes over the descriptor and closes it when the stream is closed. Clearing
        // the field prevents a second stream from being opened on the same descriptor.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The descriptor is written as field 2 of a safe-parcelable header. It is copied under the
        // lock and written outside it, so the lock is not held while writing the parcel.
        int beginHeader = ParcelUtils2.beginHeader(parcel, 20293);
        ParcelFileDescriptor parcelFileDescriptor;
        synchronized (this) {
            parcelFileDescriptor = this.fileDescriptor;
        }
        ParcelUtils2.writeParcelable(parcel, 2, parcelFileDescriptor, i, false);
        ParcelUtils2.finishHeader(parcel, beginHeader);
    }

    @GuardedBy("this")
    public ParcelFileDescriptor fileDescriptor;

    public ParcelFileDescriptorHolder() {
        this.fileDescriptor = null;
    }

    public ParcelFileDescriptorHolder(ParcelFileDescriptor parcelFileDescriptor) {
        this.fileDescriptor = parcelFileDescriptor;
    }
}

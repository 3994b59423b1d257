/*
 * Binder stub for location callbacks: dispatchTransaction reads a LocationResult for code 1 and a
 * LocationAvailability for code 2 from the incoming Parcel, and returns false for any other code.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends ServiceBinderStub implements LocationCallbackInterface
{
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    // the parsed results have no receiver here, so both transactions end in a NullPointerException
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        if (code == 1) {
            final LocationResult locationResult = ParcelUtils.readParcelable(data, LocationResult.CREATOR);
            throw null;
        }
        if (code == 2) {
            final LocationAvailability locationAvailability = ParcelUtils.readParcelable(data, LocationAvailability.CREATOR);
            throw null;
        }
        return false;
    }

    /**
     * Protected, so only subclasses construct it; the superclass receives null.
     */
    protected LocationCallbackStub() {
        super(null);
    }
}

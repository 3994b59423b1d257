/*
 * Carries a status code, an optional message and an optional resolution intent, and reads and
 * writes them as SafeParcel fields 1, 2, 3 and 1000.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelUtils2;

/**
 * Stand-in for Play Services' Status (the service is not rebuilt): a status code, an optional
 * message and an optional resolution intent. Code 0 is success, as in the published API. It is its
 * own Result and travels as a SafeParcel (fields 1000 version, 1 code, 2 message, 3 intent).
 */
public final class Status implements Result, Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERRUPTED = new Status(14);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status RESULT_TIMEOUT = new Status(15);
    public static final Status RESULT_CANCELED = new Status(16);

    private final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(1, statusCode, statusMessage, pendingIntent);
    }

    Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return pendingIntent;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public boolean isCanceled() {
        return statusCode == 16;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status that = (Status) other;
        return versionCode == that.versionCode && statusCode == that.statusCode
                && ParcelUtils2.equal(statusMessage, that.statusMessage)
                && ParcelUtils2.equal(pendingIntent, that.pendingIntent);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {versionCode, statusCode, statusMessage, pendingIntent});
    }

    @Override
    public String toString() {
        // With no message, this prints "code " and the number, so status 16 shows as "code 16".
        // Play services instead shows the code's name from CommonStatusCodes, such as CANCELED.
        String text = statusMessage != null ? statusMessage : "code " + statusCode;
        return "Status{statusCode=" + text + ", resolution=" + pendingIntent + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, ParcelUtils2.OBJECT_HEADER);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelUtils2.writeString(parcel, 2, statusMessage, false);
        ParcelUtils2.writeParcelable(parcel, 3, pendingIntent, flags, false);
        ParcelUtils2.writeHeader(parcel, 1000, 4);
        parcel.writeInt(versionCode);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.validateObjectHeader(parcel);
            int version = 0;
            int code = 0;
            String message = null;
            PendingIntent intent = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelUtils2.getFieldId(header)) {
                    case 1:
                        code = ParcelUtils2.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelUtils2.createString(parcel, header);
                        break;
                    case 3:
                        intent = ParcelUtils2.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 1000:
                        version = ParcelUtils2.readInt(parcel, header);
                        break;
                    default:
                        ParcelUtils2.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelUtils2.ensureAtEnd(parcel, end);
            return new Status(version, code, message, intent);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}

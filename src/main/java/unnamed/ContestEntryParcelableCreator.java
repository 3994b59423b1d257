/*
 * Rebuilds a ContestEntryParcelable from a Parcel written as a run of tagged fields.
 * validateHeader yields the position where the object ends. The loop then reads one header int per
 * field until dataPosition reaches that position, and hands each header to the matching
 * ParcelUtils2 reader. Fields may arrive in any order or be absent; an absent field stays null, or
 * false for the boolean.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ContestEntryParcelableCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int objectEnd = ParcelUtils2.validateHeader(parcel);
      AppSettings appSettings = null;
      ApplicationInfo applicationInfo = null;
      String stringField4 = null;
      ArrayList<String> listField5 = null;
      PackageInfo packageInfo = null;
      String stringField7 = null;
      String stringField9 = null;
      ProxyPayload proxyPayload = null;
      String stringField11 = null;
      boolean boolField8 = false;
      Bundle bundle = null;
      while (parcel.dataPosition() < objectEnd) {
         int readHeader = parcel.readInt();
         // The field id is the low 16 bits of the header; for example, a header of 0x00100004
         // masks to 4 and reads a string. Each reader gets the full header.
         switch ('\uffff' & readHeader) {
            case 1:
               bundle = ParcelUtils2.readBundle(parcel, readHeader);
               break;
            case 2:
               appSettings = ParcelUtils2.readParcelable(parcel, readHeader, AppSettings.CREATOR);
               break;
            case 3:
               applicationInfo = ParcelUtils2.readParcelable(parcel, readHeader, ApplicationInfo.CREATOR);
               break;
            case 4:
               stringField4 = ParcelUtils2.readString(parcel, readHeader);
               break;
            case 5:
               listField5 = ParcelUtils2.readStringList(parcel, readHeader);
               break;
            case 6:
               packageInfo = ParcelUtils2.readParcelable(parcel, readHeader, PackageInfo.CREATOR);
               break;
            case 7:
               stringField7 = ParcelUtils2.readString(parcel, readHeader);
               break;
            case 8:
               boolField8 = ParcelUtils2.readBoolean(parcel, readHeader);
               break;
            case 9:
               stringField9 = ParcelUtils2.readString(parcel, readHeader);
               break;
            case 10:
               proxyPayload = ParcelUtils2.readParcelable(parcel, readHeader, ProxyPayload.CREATOR);
               break;
            case 11:
               stringField11 = ParcelUtils2.readString(parcel, readHeader);
               break;
            default:
               // Unknown ids are skipped rather than rejected, so data that carries extra fields
               // still parses.
               ParcelUtils2.skipUnknown(parcel, readHeader);
               break;
         }
      }
      // Checks the read position against objectEnd once every field has been consumed.
      ParcelUtils2.ensureAtEnd(parcel, objectEnd);
      // Constructor arguments follow field-id order, 1 through 11.
      return new ContestEntryParcelable(bundle, appSettings, applicationInfo, stringField4, listField5, packageInfo, stringField7, boolField8, stringField9, proxyPayload, stringField11);
   }

   @Override
   public final Object[] newArray(int i) {
      // Array of the concrete type at the requested size, with every entry null.
      return new ContestEntryParcelable[i];
   }
}

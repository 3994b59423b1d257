/*
 * Immutable set of video playback options that writes itself as a safe parcelable. Each field goes
 * out under its own field number, from 2 to 10, inside one enclosing header, so a reader matches
 * fields by number rather than by position. CREATOR is the factory Android uses to rebuild
 * instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new StateParcelCreator();
    public final boolean autoPlay;
    public final boolean showControls;
    public final String label;
    public final boolean immersive;
    public final float scale;
    public final int count;
    public final boolean loop;
    public final boolean skippable;
    public final boolean customControls;

    public VideoOptionsParcel(boolean autoPlay, boolean showControls, String label, boolean immersive, float scale, int count, boolean loop, boolean skippable, boolean customControls) {
        this.autoPlay = autoPlay;
        this.showControls = showControls;
        this.label = label;
        this.immersive = immersive;
        this.scale = scale;
        this.count = count;
        this.loop = loop;
        this.skippable = skippable;
        this.customControls = customControls;
    }

    /**
     * The shorter form leaves label null, immersive false, scale 0 and count -1.
     */
    public VideoOptionsParcel(boolean autoPlay, boolean showControls, boolean loop, boolean skippable, boolean customControls) {
        this(autoPlay, showControls, null, false, 0.0f, -1, loop, skippable, customControls);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Parcel parcel2 = parcel;
        // beginHeader returns the position that finishHeader needs to close the object, so the two
        // calls must bracket every field write.
        int beginHeader = ParcelUtils2.beginHeader(parcel2, 20293);
        // Each fixed-size field is written as a header with its field number and a size of 4, then
        // the value; booleans go out as 1 or 0.
        ParcelUtils2.writeHeader(parcel2, 2, 4);
        parcel2.writeInt(this.autoPlay ? 1 : 0);
        ParcelUtils2.writeHeader(parcel2, 3, 4);
        parcel2.writeInt(this.showControls ? 1 : 0);
        ParcelUtils2.writeString(parcel2, 4, this.label, false);
        ParcelUtils2.writeHeader(parcel2, 5, 4);
        parcel2.writeInt(this.immersive ? 1 : 0);
        // Scale is field 6 and count is field 7, and both use the same 4-byte header as the
        // boolean fields.
        float f = this.scale;
        ParcelUtils2.writeHeader(parcel2, 6, 4);
        parcel2.writeFloat(f);
        int i2 = this.count;
        ParcelUtils2.writeHeader(parcel2, 7, 4);
        parcel2.writeInt(i2);
        ParcelUtils2.writeHeader(parcel2, 8, 4);
        parcel2.writeInt(this.loop ? 1 : 0);
        ParcelUtils2.writeHeader(parcel2, 9, 4);
        parcel2.writeInt(this.skippable ? 1 : 0);
        ParcelUtils2.writeHeader(parcel2, 10, 4);
        parcel2.writeInt(this.customControls ? 1 : 0);
        ParcelUtils2.finishHeader(parcel2, beginHeader);
    }
}

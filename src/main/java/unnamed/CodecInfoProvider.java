/*
 * Declares indexed access to MediaCodecInfo entries, an availability flag, and a check of a named
 * codec against given capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isAvailable();

    boolean supportsCodec(String codecName, MediaCodecInfo.CodecCapabilities capabilities);

}

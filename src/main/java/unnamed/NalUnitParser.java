/*
 * Parses an H.264 sequence parameter set from a byte range into a ViewConfig. The result holds the
 * set id, the cropped frame width and height, the pixel aspect ratio, and the frame-numbering and
 * picture-order-count fields. The bit reader walks the fields in bitstream order, so every read or
 * skip must stay in place even when its value is thrown away. Removing one would shift every later
 * field and corrupt the result.
 */
package unnamed;

import android.util.Log;

public final class NalUnitParser {
   /**
    * The four-byte Annex B start code that precedes NAL units in a byte stream.
    */
   public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
   /**
    * Pixel aspect ratios indexed by aspect_ratio_idc. Indexes 0 and 1 both give 1.0, and any code
    * past the last index is logged and ignored.
    */
   public static final float[] ASPECT_RATIO_TABLE = new float[]{
           1.0F,
           1.0F,
           1.0909091F,
           0.90909094F,
           1.4545455F,
           1.2121212F,
           2.1818182F,
           1.8181819F,
           2.909091F,
           2.4242425F,
           1.6363636F,
           1.3636364F,
           1.939394F,
           1.6161616F,
           1.3333334F,
           1.5F,
           2.0F
   };
   public static final Object LOCK = new Object();
   public static int[] cache = new int[10];

   public static ViewConfig parseSps(byte[] data, int offset, int limit) {
      BitReader2 reader = new BitReader2(data, offset, limit);
      // Skips the NAL header byte, reads profile_idc, then skips the 16 bits of constraint flags
      // and level_idc.
      reader.skipBits(8);
      int profileIdc = reader.readBits(8);
      reader.skipBits(16);
      int seqParameterSetId = reader.readUnsignedExpGolomb();
      int chromaFormatIdc;
      boolean seperateColourPlane = false;
      // Only the listed profiles carry chroma format and scaling-matrix fields. Every other
      // profile implies chroma_format_idc 1.
      if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44
              && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
         chromaFormatIdc = 1;
      } else {
         chromaFormatIdc = reader.readUnsignedExpGolomb();
         if (chromaFormatIdc == 3) {
            seperateColourPlane = reader.readFlag();
         }

         // The luma and chroma bit depths and the transform-bypass flag are read and discarded.
         reader.readUnsignedExpGolomb();
         reader.readUnsignedExpGolomb();
         reader.skipBits(1);
         if (reader.readFlag()) {
            // Scaling lists are parsed only to advance the reader. chroma_format_idc 3 has 12
            // lists instead of 8. The first six lists have 16 entries and the rest have 64.
            int scalingListCount = chromaFormatIdc != 3 ? 8 : 12;

            for (int i = 0; i < scalingListCount; i++) {
               if (reader.readFlag()) {
                  int sizeOfScalingList = i < 6 ? 16 : 64;
                  int nextScale = 8;
                  int lastScale = 8;

                  for (int j = 0; j < sizeOfScalingList; j++) {
                     if (nextScale != 0) {
                        // Deltas wrap modulo 256: with lastScale 8 and a delta of -3, (-3 + 8 +
                        // 256) % 256 = 5. Once nextScale reaches 0, no further deltas are read for
                        // that list.
                        nextScale = (reader.readSignedExpGolomb() + lastScale + 256) % 256;
                     }

                     if (nextScale != 0) {
                        lastScale = nextScale;
                     }
                  }
               }
            }
         }
      }

      // The coded value is stored minus 4, so a coded 0 gives log2MaxFrameNum 4.
      // log2MaxPicOrderCntLsb below follows the same rule.
      int log2MaxFrameNum = reader.readUnsignedExpGolomb() + 4;
      int picOrderCntType = reader.readUnsignedExpGolomb();
      int log2MaxPicOrderCntLsb = 0;
      boolean deltaPicOrderAlwaysZero = false;
      if (picOrderCntType == 0) {
         log2MaxPicOrderCntLsb = reader.readUnsignedExpGolomb() + 4;
      } else if (picOrderCntType == 1) {
         deltaPicOrderAlwaysZero = reader.readFlag();
         reader.readSignedExpGolomb();
         reader.readSignedExpGolomb();
         // Read as a long, and each per-frame offset in the cycle is skipped.
         long numRefFramesInPicOrderCntCycle = reader.readUnsignedExpGolomb();

         for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
            reader.readUnsignedExpGolomb();
         }
      }

      // Skips max_num_ref_frames and the frame-number gaps flag.
      reader.readUnsignedExpGolomb();
      reader.skipBits(1);
      int picWidthInMbs = reader.readUnsignedExpGolomb() + 1;
      int picHeightInMapUnits = reader.readUnsignedExpGolomb() + 1;
      int frameMbsOnlyFlag = reader.readFlag() ? 1 : 0;
      // When frame_mbs_only is 0, height is coded in field map units, so it doubles: 68 map units
      // become 136 macroblock rows.
      int frameHeightInMbs = (2 - frameMbsOnlyFlag) * picHeightInMapUnits;
      if (frameMbsOnlyFlag == 0) {
         // mb_adaptive_frame_field_flag is present only when field coding is allowed.
         reader.skipBits(1);
      }

      // Skips direct_8x8_inference_flag.
      reader.skipBits(1);
      // Macroblocks are 16 pixels wide, so 120 macroblocks give a width of 1920.
      int frameWidth = picWidthInMbs * 16;
      frameHeightInMbs *= 16;
      if (reader.readFlag()) {
         int frameCropLeftOffset = reader.readUnsignedExpGolomb();
         int frameCropRightOffset = reader.readUnsignedExpGolomb();
         int frameCropTopOffset = reader.readUnsignedExpGolomb();
         int frameCropBottomOffset = reader.readUnsignedExpGolomb();
         int cropUnitX;
         int cropUnitY;

         // Crop offsets are counted in crop units. Monochrome uses 1 horizontally. idc 1 uses 2 by
         // 2, idc 2 uses 2 by 1, and idc 3 uses 1 by 1, and the vertical unit doubles when fields
         // are allowed. Example: idc 1 with frame_mbs_only 1, 1088 rows and a bottom offset of 4
         // removes 4 × 2 = 8 rows, giving 1080.
         if (chromaFormatIdc == 0) {
            cropUnitY = 2 - frameMbsOnlyFlag;
            cropUnitX = 1;
         } else {
            byte cropUnitY_ = 2;
            if (chromaFormatIdc == 3) {
               cropUnitX = 1;
            } else {
               cropUnitX = 2;
            }

            if (chromaFormatIdc != 1) {
               cropUnitY_ = 1;
            }

            cropUnitY = (2 - frameMbsOnlyFlag) * cropUnitY_;
         }

         frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
         frameHeightInMbs -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
      }

      float pixelWidthHeightRatio = 1.0F;
      // The outer flag is vui_parameters_present and the inner one is aspect_ratio_info_present.
      // Without both, the ratio stays 1.0.
      if (reader.readFlag()) {
         if (reader.readFlag()) {
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == 255) {
               // Extended SAR (Sample Aspect Ratio)
               int sarWidth = reader.readBits(16);
               int sarHeight = reader.readBits(16);
               // A zero in either extended dimension leaves the ratio at 1.0 instead of dividing
               // by zero.
               if (sarWidth != 0 && sarHeight != 0) {
                  pixelWidthHeightRatio = (float) sarWidth / sarHeight;
               }
            } else if (aspectRatioIdc < ASPECT_RATIO_TABLE.length) {
               pixelWidthHeightRatio = ASPECT_RATIO_TABLE[aspectRatioIdc];
            } else {
               Log.w("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
            }
         }
      }
      return new ViewConfig(seqParameterSetId, frameWidth, frameHeightInMbs, pixelWidthHeightRatio,
              seperateColourPlane, frameMbsOnlyFlag != 0, log2MaxFrameNum, picOrderCntType, log2MaxPicOrderCntLsb,
              deltaPicOrderAlwaysZero);

   }
}

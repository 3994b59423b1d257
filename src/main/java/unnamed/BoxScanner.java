package unnamed;

import java.io.IOException;

/**
 * Checks whether an input starts like a supported MP4 file.
 */
public final class BoxScanner {

  public static final int[] COMPATIBLE_BRANDS = new int[] {};


  public static boolean sniff(ExtractorInput input, boolean fragmented) throws IOException, InterruptedException {
    // Determine the length of the file. If it's not known, or greater than 4KB, parse
    // only the first 4KB.
    BufferedExtractorInput rs = (BufferedExtractorInput) input;
    final long inputLength = rs.streamLength;
    final int bytesToSearch = (int) ((inputLength == -1 || inputLength > 4096) ? 4096 : inputLength);

    // Search for a file type box.
    int bytesSearched = 0;
    boolean foundFileTypeBox = false;
    boolean isFragmented = false;
    ByteArrayReader scratch = new ByteArrayReader(64);
    while (bytesSearched < bytesToSearch) {
      // Read an atom header.
      int headerSize = 8;
      scratch.ensureCapacity(headerSize);
      rs.peekFully(scratch.buffer, 0, headerSize);
      long atomSize = scratch.readUnsignedInt();
      int atomType = scratch.readInt();
      if (atomSize == 1) {
        headerSize = 16;
        rs.peekFully(scratch.buffer, 8, 8);
        scratch.setLimit(headerSize);
        atomSize = scratch.readPositiveLong();
      }

      if (atomSize < headerSize) {
        return false;
      }

      bytesSearched += headerSize;
      if (atomType == BaseRequest.TYPE_MOOV) {
        // Only the header is consumed, so its children are read next.
        continue;
      } else if (atomType == BaseRequest.TYPE_MOOF || atomType == BaseRequest.TYPE_MVEX) {
        isFragmented = true;
        break;
      } else if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
        // Atom extends past the files searched length. Stop searching.
        break;
      }
      // Skip the payload.
      int payloadSize = (int) (atomSize - headerSize);
      bytesSearched += payloadSize;
      if (atomType == BaseRequest.TYPE_FTYP) {
        if (payloadSize < 8) {
          return false; // Atom has bad size
        }
        scratch.ensureCapacity(payloadSize);
        rs.peekFully(scratch.buffer, 0, payloadSize);
        int padding = payloadSize / 4;
        for (int i = 0; i < padding; i++) {
          if (i == 1) {
            // This is the minor_version field. Do nothing
            scratch.skipBytes(4);
          } else {
            int brand = scratch.readInt();
            boolean foundBrand = false;
            if (brand >>> 8 == StringCodes.toIntegerCode("")) {
              foundBrand = true;
            } else {
              for (int j = 0; j < COMPATIBLE_BRANDS.length; j++) {
                if (COMPATIBLE_BRANDS[j] == brand) {
                  foundBrand = true;
                  break;
                }
              }
            }
            if (foundBrand) {
              foundFileTypeBox = true;
              break;
            }
          }
        }
        if (!foundFileTypeBox) {
          return false; // Brand is incompatible
        }
      } else if (payloadSize != 0) {
        rs.ensureBuffered(payloadSize);
      }
    }
    return foundFileTypeBox && fragmented == isFragmented;
  }
}

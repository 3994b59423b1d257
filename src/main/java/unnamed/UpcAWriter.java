/*
 * Writes UPC-A barcodes by turning them into EAN-13. Any format other than UPC_A is rejected with
 * an IllegalArgumentException. Otherwise a '0' is prefixed to the contents and encoding is handed
 * to a shared EAN13Writer.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

/**
 * Renders a UPC-A code as a <code>BitMatrix</code>.
 */
public final class UpcAWriter implements BarcodeWriter {

  public final EAN13Writer ean13Writer = new EAN13Writer();

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {
    if (format != BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
    // The leading zero makes the UPC-A digits a valid EAN-13 code, for example "12345678901"
    // becomes "012345678901"; width, height and hints pass through unchanged.
    return ean13Writer.encode('0' + contents, BarcodeFormat.EAN_13, width, height, hints);
  }

}

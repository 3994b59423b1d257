package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * width and height are only preferences, so callers should take the output size from the returned
 * BitMatrix.
 */
public interface BarcodeWriter
{

    /**
     * @param contents The contents to encode in the barcode
     * @param format   The barcode format to generate
     * @param width    The preferred width in pixels
     * @param height   The preferred height in pixels
     * @param hints    Additional parameters to supply to the encoder
     * @return {@link BitMatrix} representing encoded barcode image
     */
     BitMatrix encode(
                    String contents, BarcodeFormat format, int width, int height,
                    Map<EncodeHintType, ?> hints) throws WriterException;
}

/*
 * Abstract UTF-8 codec whose subclasses encode text into a byte range, decode byte ranges, and
 * check partial validity with a carried state.
 */
package unnamed;

public abstract class Utf8Codec {
    public abstract int encodeUtf8(CharSequence input, byte[] output, int offset, int length);

    public abstract String decodeUtf8(byte[] bytes, int index, int size);

    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);
}

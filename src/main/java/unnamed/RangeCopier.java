/*
 * Byte transform that copies a sub-range of its input into a new array. The constructor ignores
 * its token.
 */
package unnamed;

import java.util.Arrays;

public final class RangeCopier implements ByteTransform
{    
    public RangeCopier(final CopierToken token)
    {
    }

    @Override
    public final byte[] transform(final byte[] array, final int start, final int length)
    {
        // The end bound is start plus length, so start 2 and length 3 copy indices 2 to 4. Bytes
        // past the input's end come back as zeros.
        return Arrays.copyOfRange(array, start, length + start);
    }
}

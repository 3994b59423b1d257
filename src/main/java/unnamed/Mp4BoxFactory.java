/*
 * A shared factory that maps MP4 box type codes to box objects. moov and mvhd get their own
 * classes, and every other type becomes a SkipRemainingField.
 */
package unnamed;

public final class Mp4BoxFactory extends BoxFactoryBase {
    public static final Mp4BoxFactory INSTANCE = new Mp4BoxFactory();

    @Override
    public final Mp4Box createBox(String type, byte[] uuend, String usertype) {
        if ("moov".equals(type)) {
            return new MovieBox();
        } else if ("mvhd".equals(type)) {
            return new MovieHeaderBox();
        } else {
            return new SkipRemainingField(type);
        }
    }
}

package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * An MP4 box (atom): its four-character type, as a big-endian int.
 */
public abstract class BaseRequest {

    public static final int TYPE_FTYP = 0x66747970;
    public static final int TYPE_MOOV = 0x6d6f6f76;
    public static final int TYPE_MOOF = 0x6d6f6f66;
    public static final int TYPE_MVEX = 0x6d766578;

    public final int type;

    public BaseRequest(int type) {
        this.type = type;
    }
}

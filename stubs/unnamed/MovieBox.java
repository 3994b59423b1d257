package unnamed;

/** Stand-in for the MP4 parser library's (mp4parser's) movie box ("moov"). */
public final class MovieBox extends ContainerBox {
}

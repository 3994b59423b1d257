package unnamed;

/** Stand-in for the MP4 parser library's (mp4parser's) box type. */
public interface Mp4Box {
}

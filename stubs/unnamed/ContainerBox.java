package unnamed;

/** Stand-in for the MP4 parser library's (mp4parser's) container box: a box that holds boxes. */
public class ContainerBox extends AbstractModel implements Mp4Box {
}

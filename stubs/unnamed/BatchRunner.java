package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the uploader of stored events. */
public class BatchRunner {
}

package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the loader of an ad's images. */
public class ImageLoader {
}

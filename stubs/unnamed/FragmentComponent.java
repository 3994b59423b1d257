package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the component of an ad shown in a part of a screen. */
public class FragmentComponent {
}

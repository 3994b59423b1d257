package unnamed;

/** Stand-in for a Play services internal (not rebuilt): the Play services availability checker. */
public class AvailabilityInfo {
}

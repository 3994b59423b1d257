package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): one part of the measurement component graph that a service wrapper hands out. */
public class AuctionHost {
}

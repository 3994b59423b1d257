package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * One log request of the event transport (LogRequestImpl holds the values).
 */
public abstract class Item2 {
}

package unnamed;

/**
 * One log request of the event transport (LogRequestImpl holds the values).
 */
public abstract class Item2 {
}

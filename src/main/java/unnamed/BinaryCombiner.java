package unnamed;

/**
 * A function that combines two arguments and produces a result.
 */
public interface BinaryCombiner {

	/**
	 * Applies this function to the given arguments.
	 */
	Object combine(Object t, Object u);

}

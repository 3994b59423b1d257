package unnamed;

// Stand-in for a library internal that the first commit's library copy CallbackAdapter names.
/**
 * The model a CallbackAdapter forwards button events to.
 */
public class ViewModel {
}

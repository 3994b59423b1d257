package unnamed;

/**
 * The model a CallbackAdapter forwards button events to.
 */
public class ViewModel {
}

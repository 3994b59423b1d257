package unnamed;

/**
 * Callback receiving one chosen ResponseInfoParcel.
 */
public interface ItemSelectionListener
{
    void onItemSelected(ResponseInfoParcel resultItem);

    /** AdUnitErrorRunnable reports a failed load under this name. */
    default void onError(ResponseInfoParcel error) {
        onItemSelected(error);
    }
}

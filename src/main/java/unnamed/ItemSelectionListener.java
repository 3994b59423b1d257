package unnamed;

/**
 * Callback receiving one chosen ResponseInfoParcel.
 */
public interface ItemSelectionListener
{
    void onItemSelected(ResponseInfoParcel resultItem);
}

package unnamed;

/**
 * Ignores the selected parcel and instead reports to the callback a result converted from the
 * stored config pair, with a null second argument and the slot id captured at construction.
 */
public final class ResultForwarder4 implements ItemSelectionListener {
    public final ConfigPair params;
    public final AdCallback callback;
    public final AdSlot2 requestInfo;
    public final AdConverter adSlot;
    public ResultForwarder4(ConfigPair params, AdCallback callback, AdConverter adSlot) {
        this.params = params;
        this.callback = callback;
        this.adSlot = adSlot;
        this.requestInfo = params.secondary.common;
    }

    @Override
    public final void onItemSelected(ResponseInfoParcel responseInfoParcel) {
        callback.onResult(this.adSlot.convert(this.params, null, this.requestInfo.id));
    }
}

/*
 * On a successful response, adds the pending purchases to the owner's tokens and saves the tokens'
 * string form and an existing-purchases flag to preferences. It then clears the owner's loading
 * and restoring flags. Nothing here runs for other outcomes.
 */
package unnamed;

import java.util.ArrayList;

public class PurchaseRestoreCallback extends ResponseHandler {
    public final ArrayList purchases;
    public final PurchaseTracker owner;

    public PurchaseRestoreCallback(PurchaseTracker owner, ArrayList purchases) {
        super();
        this.owner = owner;
        this.purchases = purchases;
    }

    @Override
    public void onSuccess(String resp) {
        this.owner.tokens.addAll(this.purchases);
        PushPrefs.saveString("GTPlayerPurchases", "purchaseTokens", this.owner.tokens.toString());
        PushPrefs.saveBool("GTPlayerPurchases", "ExistingPurchases", true);
        this.owner.loading = false;
        this.owner.restoring = false;
    }
}

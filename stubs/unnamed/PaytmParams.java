package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Paytm payment SDK's order (a billing service, not rebuilt here), under the name
 * the app's code uses: the order's parameters (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH, ...).
 */
public class PaytmParams {
    public final HashMap<String, String> paramMap;

    public PaytmParams(HashMap<String, String> paramMap) {
        this.paramMap = paramMap;
    }
}

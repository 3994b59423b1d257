package unnamed;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * My Matches' wallet refresh: keeps the first account's total under "user_total_wallet_amt" and
 * shows it in the header; a non-OK reply shows the server's message in red.
 */
public class WalletLoadCallback implements ApiCallback<ApiResponse11> {
    public final MyMatchesFragment fragment;

    public WalletLoadCallback(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
        ApiResponse11 body = response.body;
        if (body == null) {
            return;
        }
        if (!"OK".equals(body.getStatus())) {
            ToastUtils.show(body.getMessage(), MyMatchesFragment.activity.getResources().getColor(R.color.red));
        } else if (body.data != null && body.data.getTable() != null && !body.data.getTable().isEmpty()) {
            List<ContestUserAccount> accounts = body.data.getTable();
            PrefsManager.getInstance().putDouble("user_total_wallet_amt", accounts.get(0).getTotalAmount());
            fragment.coinsText.setText(DisplayUtils.formatDecimal(accounts.get(0).getTotalAmount()));
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse11> call, Throwable t) {
        MyMatchesFragment.showLoadError(fragment, t);
    }
}

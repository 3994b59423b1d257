/*
 * Shows the wallet screen with deposited, bonus, winning and total balance views. onCreate only
 * binds views and creates the progress dialog. Each time the screen comes to the front, onResume
 * shows the dialog and requests the balance for the stored user_id, passing this activity to
 * WalletCallback3. onViewClick goes back, opens the transaction or withdraw screen, or calls
 * showInfoTooltip to show explanatory text anchored to the tapped info icon.
 */
package com.solrerix.bigshot.activity_general;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.TransactionActivity;
import com.solrerix.bigshot.activity_general.payment.WithdrawActivity;

import java.util.List;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.ContestUserAccount;
import unnamed.PrefsManager;
import unnamed.Tooltip;
import unnamed.ViewClickListener;
import unnamed.WalletCallback3;

public class MyWalletActivity extends BaseActivity4  implements ViewClickListener {

    public TextView headerText;
    public TextView depositedText,winningText,totalBalanceText,bonusText;
    public ImageView depositedInfoIcon,bonusInfoIcon,withdrawInfoIcon;
    public Button withdrawButton;
    public ProgressDialog progressDialog;
    /**
     * Static, so the list belongs to the class and outlives any single instance of this screen.
     */
    public static List<ContestUserAccount> walletItems;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_my_wallet);
        //Locate the View in the wallet view
        headerText=findViewById(R.id.MatchHeader);
        depositedText=findViewById(R.id.txtMyWalletDeposited);
        totalBalanceText=findViewById(R.id.txtTotalBalance);
        bonusText=findViewById(R.id.txtMyWalletBonus);
        winningText=findViewById(R.id.txtMyWalletWinning);
        LinearLayout walletBalance=findViewById(R.id.llWallet);
        RelativeLayout depositedBalance=findViewById(R.id.rlDeposited);
        RelativeLayout bonusBalance=findViewById(R.id.rlBonus);
        RelativeLayout winningBalance=findViewById(R.id.rlWinnings);
        depositedInfoIcon=findViewById(R.id.imgDepositedInfo);
        bonusInfoIcon=findViewById(R.id.imgBonusInfo);
        withdrawInfoIcon=findViewById(R.id.imgWithdrawInfo);
        withdrawButton=findViewById(R.id.btnAMyWalletWithdraw);
        //Set header name using string
        headerText.setText(getString(R.string.my_wallet));

        // Created here because onResume, which always runs after onCreate, shows it.
        progressDialog=new ProgressDialog(this);
    }


    /**
     * Dispatches on view id. The three info icons share showInfoTooltip and pass different text
     * plus the icon that anchors the tooltip.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.rlMyTransactions:
                Intent transaction = new Intent(MyWalletActivity.this,TransactionActivity.class);
                startActivity(transaction);
                break;
            case R.id.btnAMyWalletWithdraw:
                startActivity(new Intent(MyWalletActivity.this, WithdrawActivity.class));
                break;
            case R.id.imgDepositedInfo:
                showInfoTooltip("Money deposited by you that you can use to join any contests but can't withdraw",depositedInfoIcon);
                break;
            case R.id.imgBonusInfo:
                showInfoTooltip("Money that you can use to join any public contests",bonusInfoIcon);
                break;
            case R.id.imgWithdrawInfo:
                showInfoTooltip("Money that you can withdraw or re-use to join any contests",withdrawInfoIcon);
                break;


        }
    }

    /**
     * Anchors a tooltip at the END side of the given icon with the primary color. It keeps the
     * tooltip open on touches inside it, uses a 25 by 20 arrow, caps the width at dim_200, and
     * puts the text into txt_toolkit of cw_custom_toolkit.
     */
    public final void showInfoTooltip(String text,ImageView imageView) {
        Tooltip.Builder builder = new Tooltip.Builder(this);
        builder.anchorView = imageView;
        builder.text = text;
        builder.gravity = Gravity.END;
        builder.dismissOnInsideTouch = false;
        builder.backgroundColor = getResources().getColor(R.color.colorPrimary_cw);
        builder.arrowWidth = 25.0F;
        builder.arrowHeight = 20.0F;
        builder.margin = getResources().getDimension(R.dimen.dim_5);
        builder.maxWidth = getResources().getDimension(R.dimen.dim_200);
        builder.highlightShape = 1;
        builder.setContentView(R.layout.cw_custom_toolkit,R.id.txt_toolkit);
        builder.build().show();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requesting in onResume refreshes the balances whenever the user returns from the
        // withdraw or transaction screens.
        if (progressDialog!=null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUC","")).getUserAmountBalance(PrefsManager.getInstance().getString("user_id",""),1)
                .enqueue(new WalletCallback3(this));

    }

}

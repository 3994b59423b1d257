/*
 * Bottom sheet dialog that shows the first wallet's total, deposited, winning and bonus amounts,
 * each after a currency-symbol string resource. setupDialog inflates the layout and closes the
 * sheet if the list is null or empty. Otherwise it fills the text views, makes the back and
 * add-cash buttons dismiss the dialog, and attaches a callback that dismisses the fragment once
 * the sheet is hidden. The context, list and listener are set only by the three-argument
 * constructor and are never saved.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.List;
import java.util.Objects;

/**
 * WalletBottomSheetDialog class is used to show the wallet details
 */
@SuppressLint("ValidFragment")
public class WalletBottomSheetDialog extends ThemedDialogFragment {

    /**
     * Only the entry at index 0 is read; any later entries are ignored.
     */
    public List<ContestUserAccount> wallets = null;

    public interface WalletActionListener{

    }

    /**
     * Used by the framework when it recreates the fragment. wallets stays null, so setupDialog
     * closes the sheet.
     */
    public WalletBottomSheetDialog() {
    }
    /**
     * The context is used for the string lookups in setupDialog, so it must be non-null whenever
     * the list is non-empty, or those lookups throw.
     */
    @SuppressLint("ValidFragment")
    public WalletBottomSheetDialog(Context context, List<ContestUserAccount> wallets, WalletActionListener listener) {
        this.wallets = wallets;
        this.context = context;
        this.listener = listener;
    }
    public Context context;
    public WalletActionListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme is set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle_cw);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_sheet_wallet_show, null);
        // The content is set before the empty check, so a dialog that is about to close still has
        // its layout.
        dialog.setContentView(contentView);
        TextView txtTotalBalance = contentView.findViewById(R.id.txtTotalBalance);
        TextView txtDepositedBalance = contentView.findViewById(R.id.txtDepositedBalance);
        TextView txtWinningBalance = contentView.findViewById(R.id.txtWinningBalance);
        TextView txtCashBonus = contentView.findViewById(R.id.txtCashBonus);
        Button btnAddCash = contentView.findViewById(R.id.btnAddCash);
        ImageView imgBack = contentView.findViewById(R.id.imgWalletBack);

        // A null or empty list dismisses both the dialog and the fragment, and the views are left
        // unfilled.
        if (wallets == null || wallets.size()==0) {
            dialog.dismiss();
            dismiss();
        }
        else {

            // Each amount is the symbol string followed by the formatted value; for example, a
            // bonus that formatDecimal renders as 25.00 shows as the symbol then 25.00.
            txtCashBonus.setText(context.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(wallets.get(0).getBonusAmount())));
            txtDepositedBalance.setText(context.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(wallets.get(0).getDepositAmount())));
            txtWinningBalance.setText(context.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(wallets.get(0).getWinningAmount())));
            txtTotalBalance.setText(context.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(wallets.get(0).getTotalAmount())));

            // Taps outside no longer close the sheet; the back icon, the add-cash button and the
            // hidden-state callback still do.
            dialog.setCanceledOnTouchOutside(false);

            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnAddCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws NullPointerException before dismissing if no listener was given.
                    Objects.requireNonNull(listener);
                    dialog.dismiss();
                }
            });
            // The content view's parent supplies layout params that are cast to CoordinatorLayout
            // params to get the behavior; the cast throws if they are another type.
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
            }
        }
    }
    /**
     * Set when the instance is constructed, so it is already non-null when setupDialog attaches
     * it.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5 is the hidden state of the bottom sheet
            if (newState == 5) {
                // Dismisses the fragment, not just the dialog, once the sheet is swiped fully
                // away.
                WalletBottomSheetDialog.this.dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };
}

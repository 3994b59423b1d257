/*
 * Bottom sheet for choosing and applying a promo code. setupDialog inflates the layout, lists the
 * given codes or shows an empty view, and fills the input when a code is tapped. The back button
 * closes the dialog. Apply passes the game week id, the typed code and the dialog to
 * PromoCodeListener, which then decides what to do with the dialog. The sheet is sized to the
 * screen, and it dismisses the fragment once the sheet is hidden.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class PromoCodeBottomSheet extends BottomSheetDialogFragment {
    public Context context;
    public TextView emptyView;
    public Button applyButton;
    public ImageView backButton;
    /**
     * A null or empty list shows emptyView instead of the RecyclerView.
     */
    public List<PromoResponse> promoCodes;
    public EditText promoCodeInput;
    public RecyclerView promoCodeList;
    public String gameWeekId;
    /**
     * Required to show the sheet: when it is null, setupDialog closes the sheet straight away.
     */
    public PromoCodeListener listener;

    public interface PromoCodeListener {
        void onApply(String gameWeekId, String promoCode, Dialog dialog);
    }

    /**
     * Used by the framework when it recreates the fragment. listener stays null, so setupDialog
     * closes the sheet.
     */
    public PromoCodeBottomSheet() {
    }

    @SuppressLint("ValidFragment")
    public PromoCodeBottomSheet(Context context, List<PromoResponse> promoCodes, String gameWeekId, PromoCodeListener listener) {
        this.promoCodes = promoCodes;
        this.context = context;
        this.listener = listener;
        this.gameWeekId = gameWeekId;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom dialog style before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle_cw);
    }

    @SuppressLint("RestrictedApi")
    @Override public void setupDialog(final Dialog dialog, int style){
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_apply_promo_code, null);
        dialog.setContentView(contentView);
        if (listener == null) {
            dialog.dismiss();
            dismiss();
            return;
        }
        // Touches outside don't close the sheet; it is closed by the back button, by hiding the
        // sheet, or by the listener through the dialog it receives.
        dialog.setCanceledOnTouchOutside(false);
        backButton = contentView.findViewById(R.id.imgWalletBack);
        promoCodeInput = contentView.findViewById(R.id.edPromoCode);
        applyButton = contentView.findViewById(R.id.btnApplyPromoCode);
        promoCodeList = contentView.findViewById(R.id.recyclerPromoCodeList);
        emptyView = contentView.findViewById(R.id.txtNoPromoCode);

        promoCodeList.setLayoutManager(new LinearLayoutManager(context));
        promoCodeList.setHasFixedSize(true);
        promoCodeList.setNestedScrollingEnabled(true);
        if (promoCodes == null || promoCodes.size() == 0) {
            promoCodeList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            promoCodeList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            promoCodeList.setAdapter(new PromoCodeAdapter(context, promoCodes, new PromoCodeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(String code) {
                    promoCodeInput.setText(code);
                    DisplayUtils.hideKeyboard((Activity) context, promoCodeInput);
                }
            }));
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                DisplayUtils.hideKeyboard((Activity)context,v);
                dialog.dismiss();
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                DisplayUtils.hideKeyboard((Activity)context,v);
                // Passes the raw input text, which may be empty, along with the dialog; this sheet
                // does not check or dismiss anything itself.
                listener.onApply(gameWeekId, promoCodeInput.getText().toString(), dialog);
            }
        });


        // The content's parent must be laid out inside a CoordinatorLayout, otherwise this cast
        // throws ClassCastException.
        CoordinatorLayout.LayoutParams  layoutParams = (CoordinatorLayout.LayoutParams)((View)contentView.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if(behavior instanceof BottomSheetBehavior){
            ((BottomSheetBehavior)behavior).setBottomSheetCallback(sheetCallback);
        }
        View view = (View) contentView.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Uses the screen height divided by 1.15; for example, 2300 px gives a peek height of 2000
        // px.
        int peekHeight = (int)(DisplayUtils.getScreenHeight() / 1.15);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        final CoordinatorLayout.Behavior currentBehavior = layoutParams.getBehavior();
        if (currentBehavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) currentBehavior).setBottomSheetCallback(sheetCallback);
        }
        // The container gets the same peekHeight that was passed to the behavior.
        layoutParams.height = peekHeight;
        // Reapplies the params so the container takes on the new height.
        view.setLayoutParams(layoutParams);

    }


    /**
     * Closing only the dialog would leave the fragment attached, so a hidden sheet dismisses the
     * fragment itself.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5: the sheet was hidden
            if(newState == 5){
                dismiss();
            }
        }
    };
}

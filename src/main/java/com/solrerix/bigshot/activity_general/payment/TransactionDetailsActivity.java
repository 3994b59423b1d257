/*
 * Shows one transaction's details from values passed in the launching intent, with the layout
 * chosen by transaction type. A "Match" type shows a list of contest entries. A "DA" type shows a
 * status row. A "WA" type shows a three-step progress indicator, and any other type shows only
 * amount, date and id. Values are read first from saved state and then from intent extras, which
 * overwrite them when present. onSaveInstanceState writes the same keys back so a recreated screen
 * can rebuild the same view.
 */
package com.solrerix.bigshot.activity_general.payment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.customview.StepView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity4;
import unnamed.TransactionListAdapter;
import unnamed.TransactionRecord;
import unnamed.ViewClickListener;

public class TransactionDetailsActivity extends BaseActivity4 implements ViewClickListener, TransactionListAdapter.TransactionListHost {

    /**
     * Filled in onCreate from the saved-state bundle and then from intent extras, using the same
     * string keys that onSaveInstanceState writes.
     */
    public String title = "", amount = "", date = "", transId = "", transType = "", fromTran = "";
    public List<TransactionRecord> transList = new ArrayList<>();
    /**
     * A transStatus above zero is shown as success. withdrawProcess selects the progress step for
     * "WA" transactions, with 0, 1 and 2 handled.
     */
    public int transStatus = 0, withdrawProcess = 0;
    public ProgressDialog progressDialog;
    public TextView headerText, transIdText, statusText, amountText, dateText, requestedText, processedText, creditedText;
    public LinearLayout layoutTransStatus, layoutStepView, layoutContestTrans, layoutShowDetails;
    public StepView stepView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_transaction_details);

        headerText = findViewById(R.id.MatchHeader);
        progressDialog = new ProgressDialog(this);
        // A default header text, replaced by the passed title once the extras have been read.
        headerText.setText(getString(R.string.my_transctions));

        layoutShowDetails = findViewById(R.id.llShowDetails);
        LinearLayout layoutTransAmount = findViewById(R.id.llTransAmount);
        LinearLayout layoutTransDate = findViewById(R.id.llTransDate);
        LinearLayout layoutTransId = findViewById(R.id.llTransID);
        layoutTransStatus = findViewById(R.id.llTransStatus);
        layoutStepView = findViewById(R.id.llStepView);
        layoutContestTrans = findViewById(R.id.llContestTrans);
        amountText = findViewById(R.id.txtTranAmount);
        dateText = findViewById(R.id.txtTranDate);
        transIdText = findViewById(R.id.txtTranID);
        statusText = findViewById(R.id.txtTranStatus);
        requestedText = findViewById(R.id.txtTransRequested);
        processedText = findViewById(R.id.txtTransProcessed);
        creditedText = findViewById(R.id.txtTransCredited);
        stepView = findViewById(R.id.step_view);
        recyclerView = findViewById(R.id.recyclerTransDetails);

        // A vertical, non-reversed list layout, used only when the "Match" branch attaches an
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Saved state is applied first, so any intent extras read next take precedence over it for
        // every key.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("TITLE");
            transType = savedInstanceState.getString("TRTYPE");
            amount = savedInstanceState.getString("AMOUNT");
            date = savedInstanceState.getString("DATE");
            transId = savedInstanceState.getString("TRANS_ID");
            fromTran = savedInstanceState.getString("FROMTRAN");
            transStatus = savedInstanceState.getInt("TRANS_STATUS");
            withdrawProcess = savedInstanceState.getInt("WITHDRAW_PROCESS");
            // The list is cast from the Serializable stored under "TRANS_LIST", the same object
            // onSaveInstanceState puts there.
            transList = (List<TransactionRecord>) savedInstanceState.getSerializable("TRANS_LIST");
        }
        final Bundle bundleCon = getIntent().getExtras();
        if (bundleCon != null) {
            title = bundleCon.getString("TITLE");
            transType = bundleCon.getString("TRTYPE");
            amount = bundleCon.getString("AMOUNT");
            date = bundleCon.getString("DATE");
            transId = bundleCon.getString("TRANS_ID");
            fromTran = bundleCon.getString("FROMTRAN");
            transStatus = bundleCon.getInt("TRANS_STATUS");
            withdrawProcess = bundleCon.getInt("WITHDRAW_PROCESS");
            transList = (List<TransactionRecord>) bundleCon.getSerializable("TRANS_LIST");
        }
        headerText.setText(title);
        // The type comparison ignores case, so "match" and "MATCH" take the same branch. Only this
        // branch attaches an adapter, passing this activity both as context and as the list host.
        if (transType.equalsIgnoreCase("Match")) {
            layoutShowDetails.setVisibility(View.GONE);
            layoutContestTrans.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new TransactionListAdapter(this, transList, this));
        } else if (transType.equalsIgnoreCase("DA")) {
            layoutShowDetails.setVisibility(View.VISIBLE);
            layoutTransStatus.setVisibility(View.VISIBLE);
            layoutStepView.setVisibility(View.GONE);
            layoutContestTrans.setVisibility(View.GONE);
        } else if (transType.equalsIgnoreCase("WA")) {
            layoutShowDetails.setVisibility(View.VISIBLE);
            layoutTransStatus.setVisibility(View.GONE);
            layoutStepView.setVisibility(View.VISIBLE);
            layoutContestTrans.setVisibility(View.GONE);

            // withdrawProcess 0 marks step 1 with "processed" as the current label in blue. A
            // value of 1 moves to step 2 with "credited" current. A value of 2 stays on step 2 but
            // sets completed, so all three labels turn green. Any other value leaves the step view
            // and the label colors as the layout defines them.
            switch (withdrawProcess) {
                case 0:
                    stepView.goToStep(1, true);
                    stepView.completed = false;
                    // Forces a redraw after the direct write to the completed field.
                    stepView.invalidate();
                    requestedText.setTextColor(getResources().getColor(R.color.green_3));
                    processedText.setTextColor(getResources().getColor(R.color.blue_1));
                    creditedText.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 1:
                    stepView.goToStep(2, true);
                    stepView.completed = false;
                    stepView.invalidate();
                    requestedText.setTextColor(getResources().getColor(R.color.green_3));
                    processedText.setTextColor(getResources().getColor(R.color.green_3));
                    creditedText.setTextColor(getResources().getColor(R.color.blue_1));
                    break;
                case 2:
                    stepView.goToStep(2, true);
                    stepView.completed = true;
                    stepView.invalidate();
                    requestedText.setTextColor(getResources().getColor(R.color.green_3));
                    processedText.setTextColor(getResources().getColor(R.color.green_3));
                    creditedText.setTextColor(getResources().getColor(R.color.green_3));
                    break;
            }

        } else {
            // The fallback for any other type shows only the detail block, without the status,
            // steps or contest list.
            layoutShowDetails.setVisibility(View.VISIBLE);
            layoutTransStatus.setVisibility(View.GONE);
            layoutStepView.setVisibility(View.GONE);
            layoutContestTrans.setVisibility(View.GONE);
        }

        amountText.setText(amount);
        dateText.setText(date);
        transIdText.setText(transId);

        // Applies whatever the type. For example, a status of 1 shows success in green, while 0 or
        // a negative value shows fail in red.
        if (transStatus > 0) {
            statusText.setText(getString(R.string.success));
            statusText.setTextColor(getResources().getColor(R.color.green_3));
        } else {
            statusText.setText(getString(R.string.fail));
            statusText.setTextColor(getResources().getColor(R.color.red_2));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mirrors the keys read in onCreate. The list is cast to Serializable, so the cast throws
        // if the list implementation is not serializable.
        super.onSaveInstanceState(outState);
        outState.putString("TITLE", title);
        outState.putString("TRTYPE", transType);
        outState.putString("AMOUNT", amount);
        outState.putString("DATE", date);
        outState.putString("TRANS_ID", transId);
        outState.putString("FROMTRAN", fromTran);
        outState.putInt("TRANS_STATUS", transStatus);
        outState.putInt("WITHDRAW_PROCESS", withdrawProcess);
        outState.putSerializable("TRANS_LIST", (Serializable) transList);
    }

    @Override
    public void onViewClick(View v) {
        // Only the header back button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
        }
    }
}

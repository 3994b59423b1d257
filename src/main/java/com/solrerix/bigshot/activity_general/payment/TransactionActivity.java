/*
 * Shows the signed-in user's transaction list. onCreate binds a vertical RecyclerView, an
 * empty-state label and a spinner, shows the spinner, and requests the user's transactions. The
 * reply goes to TransactionResponseCallback, which is given this activity. The header back icon
 * closes the screen.
 */
package com.solrerix.bigshot.activity_general.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.FantasyApi2;
import unnamed.PrefsManager;
import unnamed.ResponseListenerHolder;
import unnamed.TransactionRecord;
import unnamed.TransactionResponseCallback;
import unnamed.ViewClickListener;

public class TransactionActivity extends BaseActivity4 implements ViewClickListener, ResponseListenerHolder.ResponseListener {
    public List<TransactionRecord> transactions;

    /**
     * The empty-state label, list, spinner and container are bound in onCreate before the request
     * is sent.
     */
    public TextView emptyText;
    public RecyclerView transactionsRecycler;
    public ProgressBar progressBar;
    public ViewGroup containerLayout;
    public TextView headerText;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_transaction_payments);
        headerText = (TextView) findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.my_transctions));

        this.containerLayout = (ViewGroup) findViewById(R.id.dynamicLayoutContainer);
        this.transactionsRecycler = (RecyclerView) findViewById(R.id.recyclertransctionList);
        // A vertical layout in normal, non-reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.transactionsRecycler.setLayoutManager(layoutManager);
        this.progressBar = (ProgressBar) findViewById(R.id.progresstransctionList);
        this.emptyText = (TextView) findViewById(R.id.txtNotransctionList);


        // The spinner is made visible before the request goes out, so loading shows at once.
        progressBar.setVisibility(View.VISIBLE);
        FantasyApi2 call = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        // The user id comes from prefs and is empty when absent. The 1 is passed as-is, and the
        // reply goes to TransactionResponseCallback with this activity.
        call.getNewUserTransactions(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new TransactionResponseCallback(this));
    }

    /**
     * Only the header back icon is handled. Clicks on any other view are ignored.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }
}

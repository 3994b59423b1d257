/*
 * Binds TransactionRecord rows into cw_row_transaction views, and decides the row behaviour at
 * each bind. The host being a TransactionDetailsActivity decides whether each row's accept button
 * shows. The context being a ResponseListenerHolder.ResponseListener decides whether a tap opens
 * the details screen, passing the tapped record's fields and nested table rows as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.TransactionDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of transactions: title, amount and date. On the transactions list screen (a
 * ResponseListenerHolder.ResponseListener) a tap opens TransactionDetailsActivity with the extras
 * it reads; on the details screen the rows are the entries of one match transaction, each with
 * a button that accepts it.
 */
public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.Holder> {

    /** The screen showing the rows. */
    public interface TransactionListHost {
    }

    public final Context context;
    public final List<TransactionRecord> items;
    public final TransactionListHost host;

    public TransactionListAdapter(Context context, List<TransactionRecord> items, TransactionListHost host) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        this.items = items != null ? items : new ArrayList<TransactionRecord>();
        this.host = host;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView titleText, amountText, dateText;
        public final View payButton;

        public Holder(View view) {
            super(view);
            titleText = view.findViewById(R.id.txtTransTitle);
            amountText = view.findViewById(R.id.txtTransAmount);
            dateText = view.findViewById(R.id.txtTransDate);
            payButton = view.findViewById(R.id.btnTransPay);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final TransactionRecord item = items.get(position);
        // The title prefers the header text, then the contest name, and becomes an empty string
        // when both are null.
        String title = item.getHeaderText() != null ? item.getHeaderText() : item.getContestName();
        holder.titleText.setText(title != null ? title : "");
        // The rupee symbol string is always prefixed, so a null amount leaves just the symbol.
        holder.amountText.setText(context.getString(R.string.ruppes_symbol).concat(item.getAmount() != null ? item.getAmount() : ""));
        // The date falls back to getInsDate only when getDate is null.
        holder.dateText.setText(item.getDate() != null ? item.getDate() : item.getInsDate());
        // the entry rows of the details screen carry the button that accepts the entry
        holder.payButton.setVisibility(host instanceof TransactionDetailsActivity ? View.VISIBLE : View.GONE);
        // The listener is set or cleared on every bind, because a recycled holder may still carry
        // the listener of a row bound earlier.
        holder.payButton.setOnClickListener(host instanceof TransactionDetailsActivity ? new TransactionPayClickListener(this, position) : null);
        if (context instanceof ResponseListenerHolder.ResponseListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nullable status values default to 0 and a null transaction type to an empty
                    // string. TRANS_LIST is copied into a new ArrayList, empty when getTable is
                    // null, and passed as a Serializable.
                    context.startActivity(new Intent(context, TransactionDetailsActivity.class)
                            .putExtra("TITLE", item.getHeaderText())
                            .putExtra("TRTYPE", item.getTransactionType() != null ? item.getTransactionType() : "")
                            .putExtra("AMOUNT", item.getAmount())
                            .putExtra("DATE", item.getDate())
                            .putExtra("TRANS_ID", item.getTransId())
                            .putExtra("FROMTRAN", item.getFromTransaction())
                            .putExtra("TRANS_STATUS", item.getTransStatus() != null ? item.getTransStatus() : 0)
                            .putExtra("WITHDRAW_PROCESS", item.getWProcess() != null ? item.getWProcess() : 0)
                            .putExtra("TRANS_LIST", (Serializable) new ArrayList<>(item.getTable() != null ? item.getTable() : new ArrayList<TransactionRecord>())));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

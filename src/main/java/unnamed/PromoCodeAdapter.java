/*
 * Lists promo codes with their descriptions, one cw_row_promo_code row each, and reports the
 * tapped row's code to the listener given at construction. The list is held by reference, so its
 * size at bind time decides how many rows there are.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/** The promo codes offered for an amount (code and description); a tap hands the code on. */
public class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.Holder> {

    /**
     * Receives the code string of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(String code);
    }

    public final Context context;
    public final List<PromoResponse> promoCodes;
    public final OnItemClickListener listener;

    public PromoCodeAdapter(Context context, List<PromoResponse> promoCodes, OnItemClickListener listener) {
        this.context = context;
        this.promoCodes = promoCodes;
        this.listener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView codeText, descText;

        public Holder(View view) {
            super(view);
            codeText = view.findViewById(R.id.txtPromoCode);
            descText = view.findViewById(R.id.txtPromoDesc);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_promo_code, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The item is captured as final, so the handler reports the promo bound here. Each bind
        // installs a fresh handler that replaces the one from the row's previous use.
        final PromoResponse promo = promoCodes.get(position);
        holder.codeText.setText(promo.getPromoCode());
        holder.descText.setText(promo.getPromoDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be supplied.
                listener.onItemClick(promo.getPromoCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }
}

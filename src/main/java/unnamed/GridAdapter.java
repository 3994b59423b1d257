/*
 * Fills a RecyclerView grid with coin products. onCreateViewHolder inflates cw_row_shop into a
 * Holder, and onBindViewHolder writes the product's coin count and price onto that cell and wires
 * its buy button. getItemCount follows the list given to the constructor. The list is stored by
 * reference, not copied, so changes to it appear only after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The coin shop's grid: one cell a product (its coins and price); tapping the price hands the
 * product to the listener, which opens the payment screen.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {

    /** Opens payment for the chosen product. */
    public interface OfferListener {
        void openPayment(PurchaseResponse product);
    }

    public final Context context;
    public final List<PurchaseResponse> products;
    public final OfferListener listener;

    public GridAdapter(Context context, List<PurchaseResponse> products, OfferListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView coinsText;
        public final Button buyButton;

        public Holder(View view) {
            super(view);
            coinsText = view.findViewById(R.id.txtShopCoins);
            buyButton = view.findViewById(R.id.btnShopBuy);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final PurchaseResponse product = products.get(position);
        // A missing coin count shows as 0, so the cell reads "0 coins" instead of failing on
        // unboxing a null.
        holder.coinsText.setText(DisplayUtils.formatWholeOrDecimal(product.getCoins() != null ? product.getCoins() : 0).concat(" coins"));
        String currency = product.getCurrency() != null ? product.getCurrency() : "";
        // The label is the currency, a space, then the formatted amount. A missing currency
        // becomes an empty string, which leaves just the leading space before the amount.
        holder.buyButton.setText(currency.concat(" ").concat(DisplayUtils.formatDecimal(product.getPurchaseAmount() != null ? product.getPurchaseAmount() : 0)));
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // product is the final local of this binding, so when a recycled cell is bound
                // again, its click listener is replaced by one for the new product.
                listener.openPayment(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}

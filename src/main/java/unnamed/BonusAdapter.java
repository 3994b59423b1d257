/*
 * Binds each AccountRecord in days to one cw_row_daily_bonus row, labelling it by day number and
 * coins and styling it from its IsActive and IsDisabled flags. Holder looks up the three views
 * once per inflated row, and onBindViewHolder reuses them as RecyclerView recycles rows. The list
 * is kept as passed, so getItemCount reads its size at each layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The daily bonus days: day number and coins; the day that can be claimed now (IsActive 1) is
 * green, days already claimed (IsDisable 1) are dimmed, the others plain.
 */
public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.Holder> {

    /** The screen showing the days. */
    public interface Listener {
    }

    public final Context context;
    public final List<AccountRecord> days;
    public final Listener listener;

    public BonusAdapter(Context context, List<AccountRecord> days, Listener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final LinearLayout dayLayout;
        public final TextView dayText, coinsText;

        public Holder(View view) {
            super(view);
            dayLayout = view.findViewById(R.id.llBonusDay);
            dayText = view.findViewById(R.id.txtBonusDay);
            coinsText = view.findViewById(R.id.txtBonusCoins);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_daily_bonus, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AccountRecord day = days.get(position);
        // A missing day number falls back to the 1-based position: the third row with no Day reads
        // "Day 3".
        holder.dayText.setText("Day ".concat(String.valueOf(day.getDay() != null ? day.getDay() : position + 1)));
        holder.coinsText.setText(String.valueOf(day.getCoins() != null ? day.getCoins() : 0).concat(" coins"));
        // Null flags count as off and only the value 1 turns a state on; the border and the
        // dimming are set independently, so one day may be both green and dimmed.
        boolean active = day.getIsActive() != null && day.getIsActive() == 1;
        boolean claimed = day.getIsDisabled() != null && day.getIsDisabled() == 1;
        // Both branches set a background and an alpha, so a recycled row never keeps the look of
        // the day it showed before.
        holder.dayLayout.setBackgroundResource(active ? R.drawable.rounded_border_green : R.drawable.rounded_border_gray);
        holder.dayLayout.setAlpha(claimed ? 0.5f : 1.0f);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}

/*
 * Binds NotificationResponse items to cw_row_notification rows: each holder keeps its row's three
 * text views, and each bind fills them from the item at that position. The list is held by
 * reference, so changes to it show only after the adapter is told of them.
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

/** The user's notifications: title, message, date and time. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    public final Context context;
    public final List<NotificationResponse> notifications;

    public NotificationAdapter(Context context, List<NotificationResponse> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView titleText, messageText, dateText;

        public Holder(View view) {
            super(view);
            titleText = view.findViewById(R.id.txtNotifyTitle);
            messageText = view.findViewById(R.id.txtNotifyMessage);
            dateText = view.findViewById(R.id.txtNotifyDate);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NotificationResponse item = notifications.get(position);
        holder.titleText.setText(item.getTitle());
        holder.messageText.setText(item.getMessageBody());
        // Date and time are joined by a space with a null part taken as empty, then trimmed: date
        // D with no time gives "D", and both null give an empty line.
        holder.dateText.setText(UiHelpers.newStringBuilderWith(item.getInsDate() != null ? item.getInsDate() : "")
                .append(" ").append(item.getInsTime() != null ? item.getInsTime() : "").toString().trim());
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so the list must not be null.
        return notifications.size();
    }
}

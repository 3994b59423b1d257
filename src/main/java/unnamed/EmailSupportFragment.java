/*
 * Builds its screen in code as a vertical layout holding a message field and a send button. A
 * click composes a mailto intent whose subject ends with the stored user_id and whose body is the
 * field's text at that moment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Email support from the More tab: the user writes a message and sends it with the device's
 * mail app; the subject names the user's id so support can find the account.
 */
public class EmailSupportFragment extends Fragment implements ViewClickListener {
    public EditText messageText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code rather than inflated, so its views have no ids and are
        // reached only through these fields.
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        messageText = new EditText(requireContext());
        messageText.setHint("Your message");
        Button send = new Button(requireContext());
        send.setText("Email Support");
        // The button is routed to onViewClick, the same method the ViewClickListener interface
        // requires.
        send.setOnClickListener(this::onViewClick);
        layout.addView(messageText);
        layout.addView(send);
        return layout;
    }

    @Override
    public void onViewClick(View view) {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps. A missing user_id falls
        // back to the default, so the subject then ends right after "user ".
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@acme.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "Support request from user " + PrefsManager.getInstance().getString("user_id", ""))
                .putExtra(Intent.EXTRA_TEXT, messageText.getText().toString());
        // The chooser lets the user pick a mail app each time.
        startActivity(Intent.createChooser(mail, "Email Support"));
    }
}

package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsMessage;
import android.util.SparseArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the OTP out of incoming SMS while registered: the first run of 4 to 6 digits of a message
 * goes to the listener (null when a message holds none). ReceiverUnregisterTask stops the reading.
 */
public class SmsHelper {
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,6})\\b");

    public final Activity activity;
    public final SmsListener<String> listener;
    public boolean receiverRegistered, timerActive;
    /** Flags of the OTP screen by view id (ShowOtpHelperTask: R.id.otpHelper, its helper shown). */
    public final SparseArray<Boolean> stateStore = new SparseArray<>();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Object[] pdus = intent.getExtras() == null ? null : (Object[]) intent.getExtras().get("pdus");
            if (pdus == null) {
                return;
            }
            StringBuilder text = new StringBuilder();
            for (Object pdu : pdus) {
                text.append(SmsMessage.createFromPdu((byte[]) pdu, intent.getStringExtra("format")).getMessageBody());
            }
            Matcher matcher = CODE.matcher(text);
            listener.onMessageReceived(matcher.find() ? matcher.group(1) : null);
        }
    };

    public SmsHelper(Activity activity, SmsListener<String> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void register() {
        activity.registerReceiver(receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        receiverRegistered = true;
    }

    /** Whether the wait for the SMS still runs (ReceiverUnregisterTask ends it). */
    public void setTimerActive(boolean active) {
        timerActive = active;
    }
}

package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

/**
 * The app's short messages (a toast, optionally on a coloured background), the shared progress
 * dialog of the payment screen and the date picker of the profile screens.
 */
public final class ToastUtils {
    /** The progress dialog a screen shows while a request runs; see getLoader(). */
    public static Dialog dialog;

    private ToastUtils() {
    }

    public static void show(String message) {
        Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows message in white on a rounded background of the given colour (a colour value). */
    @SuppressWarnings("deprecation")
    public static void show(String message, int color) {
        Context context = AppContext.context;
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        text.setBackground(background);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(text);
        toast.show();
    }

    /**
     * The shared progress dialog; before a screen has set one, an empty dialog that is not
     * showing.
     */
    public static Dialog getLoader() {
        if (dialog == null) {
            dialog = new Dialog(AppContext.context);
        }
        return dialog;
    }

    /**
     * Opens a date picker at year, month (1-based) and day. CALENDAR_WITH_PAST_DATE allows no
     * date after today; CALENDAR_WITH_FUTURE_DATE offers later dates as well as earlier ones.
     * fromExisting is 1 when the date comes from a value already entered, 0 when it starts from
     * today.
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener, CalendarMode mode,
                                      int year, int month, int day, int fromExisting) {
        DatePickerDialog picker = new DatePickerDialog(context, listener, year, month - 1, day);
        long now = Calendar.getInstance().getTimeInMillis();
        if (mode == CalendarMode.CALENDAR_WITH_PAST_DATE) {
            picker.getDatePicker().setMaxDate(now);
        }
        picker.show();
    }
}

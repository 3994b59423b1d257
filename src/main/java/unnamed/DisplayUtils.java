/*
 * Groups stateless display helpers: number formatting, Picasso image loading that tries the cache
 * before the network, screen and status bar measurements, hiding the keyboard, and many date and
 * time string converters. Each converter builds fresh SimpleDateFormat instances per call, parses
 * with Locale.US and formats the result, and returns an empty string (or 0 for the millis parsers)
 * after printing the stack trace when parsing fails. Parsing and formatting both use the device's
 * default time zone, so a round trip keeps the wall-clock time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.solrerix.bigshot.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.TreeMap;

public class DisplayUtils {
    /**
     * Sorted map from power-of-thousand thresholds to suffix letters, filled once in the static
     * block; a NavigableMap allows floor lookups by value.
     */
    public static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000L, "k");
        SUFFIXES.put(1_000_000L, "M");
        SUFFIXES.put(1_000_000_000L, "G");
        SUFFIXES.put(1_000_000_000_000L, "T");
        SUFFIXES.put(1_000_000_000_000_000L, "P");
        SUFFIXES.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * Parses a display-style date ("d MMM yyyy hh:mm a") to epoch millis.
     * Returns 0 on parse failure.
     */
    public static long parseDisplayDateToMillis(String displayDate) {
        // The string is read as local time in the device's default time zone, so the same text
        // gives different millis on devices set to different zones; 0 is also a valid epoch value,
        // so callers cannot tell a failure from it.
        SimpleDateFormat displayFormat =
                new SimpleDateFormat("d MMM yyyy hh:mm a", Locale.US);
        try {
            return displayFormat.parse(displayDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Parses an ISO-like minute string: "yyyy-MM-dd'T'HH:mm" (no seconds)
     * Returns epoch millis or 0 if parsing fails.
     */
    public static long parseIsoMinuteToMillis(String dateTime) {
        SimpleDateFormat isoFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        try {
            return isoFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Whole values print with no decimal part, and others use Double's own text form: 3.0 gives
     * "3" and 2.5 gives "2.5". The equality test compares the double with its truncated long, so
     * any fraction makes them differ.
     */
    @SuppressLint("DefaultLocale")
    public static String formatWholeOrDecimal(double value) {
        long longValue = (long) value;
        if (value == longValue) {
            return String.format("%d", longValue);
        }
        return String.format("%s", value);
    }

    /**
     * Loads the image from Picasso's caches only (OFFLINE). If that fails, the callback reloads it
     * from the network, skipping both the disk and the memory cache and not storing the result in
     * memory, and shows the bigshot icon if that load fails too.
     */
    public static void loadImageWithBigshotFallback(ImageView imageView, final String imagePath) {
        RequestCreator request = Picasso.get().load(imagePath);
        request.networkPolicy(NetworkPolicy.OFFLINE);
        request.into(imageView, new Callback() {
            @Override
            public void onError(Exception e) {
                // The retry needs a new RequestCreator because the first one has already been
                // used; passing null as the callback means a second failure only shows the error
                // image.
                RequestCreator retry = Picasso.get().load(imagePath);
                retry.networkPolicy(NetworkPolicy.NO_CACHE);
                retry.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                retry.error(R.mipmap.bigshot_icon);
                retry.into(imageView, null);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Same cache-first then network flow as loadImageWithBigshotFallback, but the final error
     * image is the bigshot logo drawable.
     */
    public static void loadImageWithLogoFallback(ImageView imageView, final String imagePath) {
        RequestCreator request = Picasso.get().load(imagePath);
        request.networkPolicy(NetworkPolicy.OFFLINE);
        request.into(imageView, new Callback() {
            @Override
            public void onError(Exception e) {
                RequestCreator retry = Picasso.get().load(imagePath);
                retry.networkPolicy(NetworkPolicy.NO_CACHE);
                retry.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                retry.error(R.drawable.bigshot_logo);
                retry.into(imageView, null);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Same cache-first then network flow, but with no error image, so a failed retry leaves the
     * view as it was.
     */
    public static void loadImageOffline(ImageView imageView, final String imagePath) {
        RequestCreator request = Picasso.get().load(imagePath);
        request.networkPolicy(NetworkPolicy.OFFLINE);
        request.into(imageView, new Callback() {
            @Override
            public void onError(Exception e) {
                RequestCreator retry = Picasso.get().load(imagePath);
                retry.networkPolicy(NetworkPolicy.NO_CACHE);
                retry.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                retry.into(imageView, null);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Same cache-first then network flow, with the kabaddi icon as the final error image.
     */
    public static void loadImageWithKabaddiFallback(ImageView imageView, final String imagePath) {
        RequestCreator request = Picasso.get().load(imagePath);
        request.networkPolicy(NetworkPolicy.OFFLINE);
        request.into(imageView, new Callback() {
            @Override
            public void onError(Exception e) {
                RequestCreator retry = Picasso.get().load(imagePath);
                retry.networkPolicy(NetworkPolicy.NO_CACHE);
                retry.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                retry.error(R.mipmap.kabaddi_icon);
                retry.into(imageView, null);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Resources.getSystem() reports the whole display in pixels, not the app window, and needs no
     * Context.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Asks the platform for its own status bar dimension; getIdentifier returns 0 when it is
        // not found.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // Fallback estimate in dp turned into pixels and rounded up: 24 dp on Marshmallow and
        // later, 25 dp before. With density 2.75 this gives ceil(24 × 2.75) = 66.
        return (int) Math.ceil((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25) * resources.getDisplayMetrics().density);
    }

    /**
     * The view only supplies the window token; flags 0 hides the keyboard whether it was opened
     * implicitly or explicitly.
     */
    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shortens numbers of 1,000 and up to one decimal place plus a letter, and prints smaller ones
     * with grouping: 1500 gives "1.5k", 1234567 gives "1.2M", 999 gives "999". This table uses 'B'
     * for 10^9, unlike the 'G' in SUFFIXES, and the fraction is dropped first by longValue().
     */
    public static String formatCompactNumber(Number number) {
        final char[] SI_SUFFIX = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long numLong = number.longValue();
        // Digit count minus one; each group of three digits moves one suffix. For 0, log10 is
        // negative infinity and the int cast yields Integer.MIN_VALUE, and for negatives log10 is
        // NaN, which casts to 0. Both fall to the plain branch, so 0 gives "0" and negatives print
        // unshortened. Long.MAX_VALUE reaches magnitude 18, index 6, the last entry 'E'.
        int magnitude = (int) Math.floor(Math.log10(numLong));
        int suffixIndex = magnitude / 3;
        if (magnitude >= 3 && suffixIndex < SI_SUFFIX.length) {
            return new DecimalFormat("#0.0").format(numLong / Math.pow(10, suffixIndex * 3)) + SI_SUFFIX[suffixIndex];
        } else {
            return new DecimalFormat("#,##0").format(numLong);
        }
    }

    /**
     * "abc" gives "ab"; null and "" both give "" instead of throwing.
     */
    public static String dropLastChar(String input) {
        return (input == null || input.length() == 0) ? "" : input.substring(0, input.length() - 1);
    }

    /**
     * Same result as dropLastChar for every input, with the condition written the other way round.
     */
    public static String dropLastCharIfNonEmpty(String input) {
        return (input != null && input.length() > 0) ? input.substring(0, input.length() - 1) : "";
    }

    /**
     * Keeps only the date part of a full "yyyy-MM-dd'T'HH:mm:ss" timestamp. Input without seconds
     * fails to parse and yields "". DateFormat.parse reads from the start of the string and
     * ignores trailing text, so a suffix such as fractional seconds after the seconds field is
     * still accepted.
     */
    public static String toDateOnly(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toMonthDay(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        // No Locale is given, so the month abbreviation follows the device's default locale even
        // though the input is parsed with Locale.US; the same applies to the other output formats
        // built without a Locale.
        SimpleDateFormat output = new SimpleDateFormat("MMM d");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Takes the minute-precision ISO form (no seconds) and produces the same "d MMM yyyy hh:mm a"
     * text that parseDisplayDateToMillis, toSlashDate and toTimeOfDay read back.
     */
    public static String toDisplayDateTime(String isoDateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String formatted = "";
        // This output format is built without a Locale, but the readers of this format parse with
        // Locale.US, so on devices whose month names or AM/PM markers differ the round trip fails
        // and those methods return "" or 0.
        SimpleDateFormat output = new SimpleDateFormat("d MMM yyyy hh:mm a");
        try {
            formatted = output.format(isoFormat.parse(isoDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Input is the display form "d MMM yyyy hh:mm a"; the time is dropped and only month/day/year
     * remain.
     */
    public static String toSlashDate(String displayDate) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("d MMM yyyy hh:mm a", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("MM/dd/yyyy");
        try {
            formatted = output.format(displayFormat.parse(displayDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toMonthDayYear(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("MMM d, yyyy");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Input has no time part at all, unlike most converters here.
     */
    public static String toDayMonthYear(String date) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("d, MMM yyyy");
        try {
            formatted = output.format(isoFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toWeekdayDate(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("EEE, MMM d, yyyy");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toDayMonth(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("dd MMM");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toDayOfMonth(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("d");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * The FromMinute variants below match their neighbours but expect input without seconds; a
     * full-seconds string still parses because trailing text is ignored.
     */
    public static String toDayOfMonthFromMinute(String dateTime) {
        SimpleDateFormat isoMinuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("d");
        try {
            formatted = output.format(isoMinuteFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toHourOfDay(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("HH");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toHourOfDayFromMinute(String dateTime) {
        SimpleDateFormat isoMinuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("HH");
        try {
            formatted = output.format(isoMinuteFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toMinuteOfHour(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("mm");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toMinuteOfHourFromMinute(String dateTime) {
        SimpleDateFormat isoMinuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("mm");
        try {
            formatted = output.format(isoMinuteFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toMonth(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("MM");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toMonthFromMinute(String dateTime) {
        SimpleDateFormat isoMinuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("MM");
        try {
            formatted = output.format(isoMinuteFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toYear(String dateTime) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("yyyy");
        try {
            formatted = output.format(isoFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String toYearFromMinute(String dateTime) {
        SimpleDateFormat isoMinuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("yyyy");
        try {
            formatted = output.format(isoMinuteFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Prints at most two fraction digits, with DecimalFormat's default HALF_EVEN rounding, and
     * groups in threes: 1234567.891 gives "1,234,567.89", 5.0 gives "5". The group and decimal
     * symbols follow the default locale.
     */
    public static String formatDecimal(double number) {
        return new DecimalFormat("##,###,###,###.##").format(number);
    }

    /**
     * Groups in threes with no decimals: 1234567 gives "1,234,567".
     */
    public static String formatInteger(int number) {
        return new DecimalFormat("##,###,###,###").format(number);
    }

    /**
     * Converts 12-hour display text to the 24-hour form with seconds: "02:30 PM" gives "14:30:00".
     * The variable names are reversed here, since display does the parsing and apiFormat the
     * formatting.
     */
    public static String toTwentyFourHourTime(String time) {
        SimpleDateFormat apiFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat display = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            formatted = apiFormat.format(display.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * The inverse of toTwentyFourHourTime: "14:30:00" gives "02:30 PM".
     */
    public static String toTwelveHourTime(String time) {
        SimpleDateFormat apiFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        String formatted = "";
        SimpleDateFormat display = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            formatted = display.format(apiFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Like toTwelveHourTime but for input without seconds: "09:05" gives "09:05 AM".
     */
    public static String toTwelveHourTimeShort(String time) {
        SimpleDateFormat isoShort = new SimpleDateFormat("HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat display = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            formatted = display.format(isoShort.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Adds a zero seconds field: "14:30" gives "14:30:00".
     */
    public static String toTimeWithSeconds(String time) {
        SimpleDateFormat shortTime = new SimpleDateFormat("HH:mm", Locale.US);
        String formatted = "";
        SimpleDateFormat full = new SimpleDateFormat("HH:mm:ss");
        try {
            formatted = full.format(shortTime.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Pulls the 24-hour time out of the display form: "... 02:30 PM" gives "14:30".
     */
    public static String toTimeOfDay(String displayDateTime) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("d MMM yyyy hh:mm a", Locale.US);
        String formatted = "";
        SimpleDateFormat output = new SimpleDateFormat("HH:mm");
        try {
            formatted = output.format(displayFormat.parse(displayDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Parses ISO seconds "yyyy-MM-dd'T'HH:mm:ss" to epoch millis, or 0 on failure.
     */
    public static long parseIsoSecondsToMillis(String dateTime) {
        // Full-seconds input is required here; the minute-precision form would fail and return 0,
        // for which parseIsoMinuteToMillis exists.
        SimpleDateFormat isoFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            return isoFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}

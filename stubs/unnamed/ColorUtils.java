package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

// Stand-in for a library internal that the first commit's library copies AsciiEncodationEncoder and Base40Encoder name.
/**
 * Static helpers that the shrunk build merged into one class.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** Overlays overlayColor, at the given alpha, on backgroundColor. */
    public static int blend(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    /** The colour state list at index of the typed array (a colour or a colour resource). */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** The colour the view's theme gives the attribute; throws when the theme lacks it. */
    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** The resource the theme gives the attribute; throws, naming the component, when it lacks it. */
    public static int resolveAttributeOrThrow(Context context, int attr, String componentName) {
        return MaterialAttributes.resolveOrThrow(context, attr, componentName);
    }

    /** The colour with its alpha replaced (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Rejects a character the current DataMatrix encodation cannot hold. */
    public static void rejectCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    /**
     * The DataMatrix look-ahead test (ISO/IEC 16022, annex P): from startpos on, counts what each
     * encodation (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256) would cost and returns the
     * one to continue with; currentMode when nothing is left to read.
     */
    public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] counts;
        if (currentMode == 0) {
            counts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            counts = new float[]{1, 2, 2, 2, 2, 2.25f};
            counts[currentMode] = 0;
        }
        int read = 0;
        while (true) {
            if (startpos + read == msg.length()) {
                int[] costs = roundUp(counts);
                int min = Integer.MAX_VALUE;
                for (int cost : costs) {
                    min = Math.min(min, cost);
                }
                if (costs[0] == min) {
                    return 0;
                }
                int cheapest = -1;
                int ties = 0;
                for (int mode = 1; mode < 6; mode++) {
                    if (costs[mode] == min) {
                        ties++;
                        cheapest = mode;
                    }
                }
                return ties == 1 ? cheapest : 1;
            }
            char c = msg.charAt(startpos + read);
            read++;
            boolean extended = c >= 128 && c <= 255;
            if (c >= '0' && c <= '9') {
                counts[0] += 0.5f;
            } else {
                counts[0] = (float) Math.ceil(counts[0]) + (extended ? 2 : 1);
            }
            counts[1] += isNativeC40(c) ? 2f / 3f : extended ? 8f / 3f : 4f / 3f;
            counts[2] += isNativeText(c) ? 2f / 3f : extended ? 8f / 3f : 4f / 3f;
            counts[3] += isNativeX12(c) ? 2f / 3f : extended ? 13f / 3f : 10f / 3f;
            counts[4] += (c >= ' ' && c <= '^') ? 3f / 4f : extended ? 17f / 4f : 13f / 4f;
            counts[5] += 1;
            if (read >= 4) {
                int[] costs = roundUp(counts);
                if (lessThanAll(costs, 0, 0)) {
                    return 0;
                }
                if (costs[5] < costs[0] || lessThanAll(costs, 5, 1)) {
                    return 5;
                }
                if (lessThanAll(costs, 4, 1)) {
                    return 4;
                }
                if (lessThanAll(costs, 2, 1)) {
                    return 2;
                }
                if (lessThanAll(costs, 3, 1)) {
                    return 3;
                }
                if (costs[1] + 1 < costs[0] && costs[1] + 1 < costs[5] && costs[1] + 1 < costs[4] && costs[1] + 1 < costs[2]) {
                    if (costs[1] < costs[3]) {
                        return 1;
                    }
                    if (costs[1] == costs[3]) {
                        // X12 wins only when an X12 terminator or separator comes before the first
                        // character X12 cannot hold.
                        for (int p = startpos + read + 1; p < msg.length(); p++) {
                            char next = msg.charAt(p);
                            if (next == '\r' || next == '*' || next == '>') {
                                return 3;
                            }
                            if (!isNativeX12(next)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    private static int[] roundUp(float[] counts) {
        int[] costs = new int[counts.length];
        for (int i = 0; i < counts.length; i++) {
            costs[i] = (int) Math.ceil(counts[i]);
        }
        return costs;
    }

    /** Whether costs[mode] plus margin is below the cost of every other encodation. */
    private static boolean lessThanAll(int[] costs, int mode, int margin) {
        for (int i = 0; i < costs.length; i++) {
            if (i != mode && costs[mode] + margin >= costs[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    private static boolean isNativeX12(char c) {
        return c == '\r' || c == '*' || c == '>' || isNativeC40(c);
    }
}

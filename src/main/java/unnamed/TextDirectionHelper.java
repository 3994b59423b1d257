/*
 * Handles bidirectional text. It finds the first and last strong direction of a string by scanning
 * Unicode directionality classes while tracking explicit embedding depth, returning -1 for
 * left-to-right, 1 for right-to-left or 0. unicodeWrap uses those results to wrap text of the
 * opposite direction in an embedding with a closing pop, and to add left-to-right or right-to-left
 * marks around it. Two shared instances serve left-to-right and right-to-left contexts, and
 * getLocaleInstance picks one from the default locale.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class TextDirectionHelper {
    public static final TextDirectionHeuristic defaultHeuristic;
    public static final String lrmString;
    public static final TextDirectionHelper ltrInstance;
    public static final String rlmString;
    public static final TextDirectionHelper rtlInstance;
    /**
     * Bit 2 enables the leading mark in unicodeWrap; both shared instances set it.
     */
    public final int flags;
    public final TextDirectionHeuristic heuristic;
    /**
     * Direction of the surrounding context, not of the text being wrapped.
     */
    public final boolean isRtl;

    public static class DirectionalityScanner {
        // Precomputed directionality of every char below U+0700
        public static final byte[] directionalityTable;
        /**
         * Last char read by either scan direction; getFirstStrongDirection also writes it
         * directly.
         */
        public char lastChar;
        public final int length;
        /**
         * Cursor into text. Forward reads take text[pos] and then advance, backward reads step
         * back and then read, so values run from 0 to length.
         */
        public int pos;
        public final CharSequence text;

        static {
            directionalityTable = new byte[1792];

            for (int i = 0; i < 1792; ++i) {
                directionalityTable[i] = Character.getDirectionality(i);
            }

        }

        /**
         * The boolean is not stored. pos starts at 0, and each caller sets it before scanning.
         */
        public DirectionalityScanner(CharSequence text, boolean unusedFlag) {
            this.text = text;
            this.length = text.length();
        }

        /**
         * Requires pos > 0. A low surrogate may end a pair, so the cursor moves back over the
         * whole code point, two chars for a valid pair or one for a lone surrogate, and returns
         * that code point's class.
         */
        public byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.pos - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.pos);
                this.pos -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                --this.pos;
                char current = this.lastChar;
                return current < 1792 ? directionalityTable[current] : Character.getDirectionality(current);
            }
        }
    }

    static {
        defaultHeuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        lrmString = Character.toString('\u200e');
        rlmString = Character.toString('\u200f');
        // Flag value 2 turns on the leading mark in unicodeWrap for both shared instances.
        ltrInstance = new TextDirectionHelper(false, 2, defaultHeuristic);
        rtlInstance = new TextDirectionHelper(true, 2, defaultHeuristic);
    }

    public TextDirectionHelper(boolean isRtl, int flags, TextDirectionHeuristic heuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when undetermined
    public static int getFirstStrongDirection(CharSequence text) {
        TextDirectionHelper.DirectionalityScanner scanner = new TextDirectionHelper.DirectionalityScanner(text, false);
        scanner.pos = 0;
        // firstNonEmptyLevel records the embedding depth of the first char that is neither an
        // embedding control nor a boundary neutral. Once it is nonzero, the forward loop stops.
        int firstNonEmptyLevel = 0;
        // levelDirection is the direction of the most recently opened embedding: -1 after LRE or
        // LRO, 1 after RLE or RLO, and reset to 0 by PDF.
        int levelDirection = 0;
        int embeddingLevel = 0;

        while (true) {
            int pos = scanner.pos;
            if (pos < scanner.length && firstNonEmptyLevel == 0) {
                byte directionality;
                // A high surrogate may start a pair, so the whole code point is read and the
                // cursor advances past it.
                if (Character.isHighSurrogate(scanner.lastChar = scanner.text.charAt(pos))) {
                    int codePoint = Character.codePointAt(scanner.text, scanner.pos);
                    int current = scanner.pos;
                    scanner.pos = Character.charCount(codePoint) + current;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    ++scanner.pos;
                    char lastChar = scanner.lastChar;
                    if (lastChar < 1792) {
                        directionality = TextDirectionHelper.DirectionalityScanner.directionalityTable[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }

                // Classes follow java.lang.Character: 0 left-to-right, 1 and 2 right-to-left, 9
                // boundary neutral, 14 and 15 LRE and LRO, 16 and 17 RLE and RLO, 18 PDF.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            // Boundary neutrals are skipped without touching the levels.
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                ++embeddingLevel;
                                levelDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                ++embeddingLevel;
                                levelDirection = 1;
                                continue;
                            case 18:
                                --embeddingLevel;
                                levelDirection = 0;
                                continue;
                            // Any other class, such as whitespace or digits, falls through to
                            // record the current depth. At depth 0 this records 0, so scanning
                            // goes on.
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        // A right-to-left char outside any embedding decides the result at once.
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // A left-to-right char at depth 0 leaves the loop and reaches the final return
                    // -1.
                    break;
                }

                firstNonEmptyLevel = embeddingLevel;
                continue;
            }

            // Empty text, or text of neutrals only, ends here with 0.
            if (firstNonEmptyLevel == 0) {
                return 0;
            }

            // Example: RLE followed by 'a' stops the loop with depth 1 and levelDirection 1, so
            // the result is 1.
            if (levelDirection != 0) {
                return levelDirection;
            }

            // A PDF cleared the direction, so the scan walks back from where it stopped to find
            // the embedding that opened the first content's depth. Going backwards, each PDF
            // raises the level and each non-matching embedding lowers it. Example: RLE, LRE, PDF,
            // 'a' stops at depth 1. Walking back, the PDF makes 2, the LRE does not match and
            // drops the level to 1, and the RLE matches and returns 1.
            while (scanner.pos > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        ++embeddingLevel;
                        continue;
                    default:
                        continue;
                }

                // Reached only from the four embedding cases that did not match.
                --embeddingLevel;
            }

            return 0;
        }
        return -1;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when undetermined
    public static int getLastStrongDirection(CharSequence text) {
        TextDirectionHelper.DirectionalityScanner scanner = new TextDirectionHelper.DirectionalityScanner(text, false);
        // Scans backwards from the end, mirroring the forward scan with the roles of PDF and the
        // embedding starts swapped.
        scanner.pos = scanner.length;
        int embeddingLevel = 0;
        // Depth of the last content char seen. Once it is nonzero, later chars no longer change
        // it.
        int lastNonEmptyLevel = 0;

        while (scanner.pos > 0) {
            byte directionality = scanner.previousDirectionality();
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // An embedding start at the same depth as the last content opens that
                            // content's run, so its direction is the result. Otherwise, passing
                            // back over it lowers the level.
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }

                            --embeddingLevel;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }

                            --embeddingLevel;
                            continue;
                        // Read backwards, a PDF enters an embedding, so the level rises.
                        case 18:
                            ++embeddingLevel;
                            continue;
                        default:
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    // Example: for "abc שלום" this returns 1 at the final char, while
                    // getFirstStrongDirection gives -1 for the same text.
                    if (embeddingLevel == 0) {
                        return 1;
                    }

                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
            } else {
                // Example: for "abc " the space records depth 0 and changes nothing, then 'c'
                // returns -1.
                if (embeddingLevel == 0) {
                    return -1;
                }

                if (lastNonEmptyLevel != 0) {
                    continue;
                }
            }

            // Reached for content chars inside an embedding, and for neutrals at any depth, while
            // no depth has been recorded yet.
            lastNonEmptyLevel = embeddingLevel;
        }

        // Empty text, or text of neutrals only, gives 0.
        return 0;
    }

    public static TextDirectionHelper getLocaleInstance() {
        Locale locale = Locale.getDefault();
        Locale baseLocale = Locale.ROOT;
        // 1 is the right-to-left layout direction.
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale);
        boolean rtl = true;
        if (layoutDirection != 1) {
            rtl = false;
        }

        TextDirectionHeuristic heuristic = defaultHeuristic;
        // heuristic was just set to the default, so one of the two shared instances is returned
        // and no new object is made.
        return heuristic == defaultHeuristic ? (rtl ? rtlInstance : ltrInstance) : new TextDirectionHelper(rtl, 2, heuristic);
    }

    /**
     * Returns null for null text, otherwise a new builder. textHeuristic must be a
     * TextDirectionHeuristicsCompat.BaseHeuristic or the cast throws ClassCastException.
     */
    public CharSequence unicodeWrap(CharSequence text, TextDirectionHeuristic textHeuristic, boolean isolate) {
        if (text == null) {
            return null;
        } else {
            int length = text.length();
            // textIsRtl, from the caller's heuristic, decides which embedding and marks are used.
            boolean textIsRtl = ((TextDirectionHeuristicsCompat.BaseHeuristic) textHeuristic).isRtl(text, 0, length);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            boolean stereoReset;
            if ((this.flags & 2) != 0) {
                stereoReset = true;
            } else {
                stereoReset = false;
            }

            String markAfter = "";
            // The leading mark needs both bit 2 in flags and isolate. In a left-to-right context
            // it is LRM when the text reads right-to-left or starts strongly right-to-left. In a
            // right-to-left context it is RLM in the mirrored case. Otherwise nothing is added.
            if (stereoReset && isolate) {
                TextDirectionHeuristic markHeuristic = textIsRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
                int markLength = text.length();
                boolean markIsRtl = ((TextDirectionHeuristicsCompat.BaseHeuristic) markHeuristic).isRtl(text, 0, markLength);
                builder.append(!this.isRtl && (markIsRtl || getFirstStrongDirection(text) == 1) ? lrmString
                        : this.isRtl && (!markIsRtl || getFirstStrongDirection(text) == -1) ? rlmString : "");
            }

            // Text whose direction matches the context is appended unchanged.
            if (textIsRtl != this.isRtl) {
                // Embedding start (RLE or LRE), the text, then POP DIRECTIONAL FORMATTING
                builder.append(textIsRtl ? '\u202b' : '\u202a');
                builder.append(text);
                builder.append('\u202c');
            } else {
                builder.append(text);
            }

            // The trailing mark depends only on isolate and uses the last strong direction.
            // Example: in a left-to-right context, "שלום" with isolate gives LRM, RLE, the text,
            // PDF, LRM when the heuristic reports it right-to-left, since both its first and last
            // strong directions are 1.
            if (isolate) {
                TextDirectionHeuristic markHeuristic = textIsRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
                int markLength = text.length();
                boolean markIsRtl = ((TextDirectionHeuristicsCompat.BaseHeuristic) markHeuristic).isRtl(text, 0, markLength);
                if (!this.isRtl && (markIsRtl || getLastStrongDirection(text) == 1)) {
                    markAfter = lrmString;
                } else if (this.isRtl && (!markIsRtl || getLastStrongDirection(text) == -1)) {
                    markAfter = rlmString;
                }

                builder.append(markAfter);
            }

            // Returns a new builder even when no marks or embedding were added.
            return builder;
        }
    }

}

package unnamed;

import java.util.regex.Pattern;

// Stand-in for a Play services Phenotype internal: the strings a boolean flag reads as true or false.
public final class BooleanPatterns {
    public static final Pattern truePattern = Pattern.compile("(?i)1|true|t|yes|y|on");
    public static final Pattern falsePattern = Pattern.compile("(?i)0|false|f|no|n|off");
}

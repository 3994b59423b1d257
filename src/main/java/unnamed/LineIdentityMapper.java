/*
 * Kotlin one-argument function that returns each line unchanged after a non-null check. The shared
 * INSTANCE lets callers reuse one object instead of allocating new ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineIdentityMapper extends Lambda<String> implements Function1<String, String> {
    public static final LineIdentityMapper INSTANCE = new LineIdentityMapper();

    public LineIdentityMapper() {
        // The 1 passed to the Lambda constructor is the function's arity.
        super(1);
    }

    @Override
    public String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}

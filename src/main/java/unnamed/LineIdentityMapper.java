package unnamed;

/**
 * Returns each line unchanged; a null line is rejected by the parameter check first.
 */
public final class LineIdentityMapper extends LambdaBase implements Function1<String, String> {
    public static final LineIdentityMapper INSTANCE = new LineIdentityMapper();

    public LineIdentityMapper() {
        super(1);
    }

    @Override
    public String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}

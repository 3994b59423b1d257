package unnamed;

import java.util.List;

// Stand-in for a library internal that the first commit's library copy ResultListCreator names.
/**
 * A flag (field 2) and a list of strings (field 3), as ResultListCreator reads them.
 */
public final class StringListResult {
    public final boolean flag;
    public final List<String> values;

    public StringListResult(boolean flag, List<String> values) {
        this.flag = flag;
        this.values = values;
    }
}

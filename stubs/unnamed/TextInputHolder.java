package unnamed;

import android.widget.EditText;

// Stand-in for a library internal that the first commit's library copy RestoreTextRunnable names.
/**
 * An edit text and the text to put back into it (RestoreTextRunnable).
 */
public class TextInputHolder {
    public EditText editText;
    public String savedText;
}

package unnamed;

import android.widget.EditText;

/**
 * An edit text and the text to put back into it (RestoreTextRunnable).
 */
public class TextInputHolder {
    public EditText editText;
    public String savedText;
}

package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Puts the saved text back into the edit text and moves the cursor to its end.
 */
public class RestoreTextRunnable implements Runnable {
    public final TextInputHolder owner;

    public RestoreTextRunnable(TextInputHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Null or empty saved text leaves the field untouched.
        if (!TextUtils.isEmpty(owner.savedText)) {
            owner.editText.setText(owner.savedText);
            EditText editText = owner.editText;
            // Uses the text now in the field, so the cursor lands after its last character.
            editText.setSelection(editText.getText().length());
        }
    }
}

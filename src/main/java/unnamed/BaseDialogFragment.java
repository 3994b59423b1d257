package unnamed;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * The dialog fragment the app's dialogs and bottom sheets extend: AppCompat's own, under this name.
 */
public class BaseDialogFragment extends AppCompatDialogFragment {
}

/*
 * Abstract bridge over a host object of type T, whose subclasses request permissions, show a
 * rationale dialog, report granted permissions and supply a Context.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractHostAdapter<T> {

    public T target;

    public AbstractHostAdapter(T target) {
        this.target = target;
    }

    public abstract void requestPermissions(int requestCode, String... permissions);

    public abstract void showRationaleDialog(String tag, String message, String positiveText, int requestCode, int theme, String... permissions);

    public abstract Context getContext();

    public abstract boolean hasPermission(String permission);
}

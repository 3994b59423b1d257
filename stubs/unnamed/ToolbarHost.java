package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * A toolbar as the window's decor sees it: its title, the window callback its menu items go to,
 * and whether the options menu has been prepared.
 */
public class ToolbarHost {
    public Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.windowCallback = windowCallback;
    }
}

package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

/** Stand-in for an AndroidX AppCompat internal (a spinner's popup, package-private there). */
public interface ShowablePopup extends ShowableListMenu {
}

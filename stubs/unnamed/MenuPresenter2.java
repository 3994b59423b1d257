package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** Stand-in for Material's navigation menu presenter (its menu is package-private there): the menu and the presenter its items act through. */
public class MenuPresenter2 {
    public MenuBuilder menuBuilder;
    public MenuPresenter itemPresenter;
}

/*
 * Mutable holder for a menu: start and end drawables, an ordered list of item models, and
 * animating and enabled flags, all null or false at first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.LinkedList;

public class DrawableMenu {
    public Drawable startDrawable = null, endDrawable = null;
    public final LinkedList<MenuItemModel> items = new LinkedList<>();

    public boolean animating = false, enabled = false;

    public static class MenuItemModel {

    }
}

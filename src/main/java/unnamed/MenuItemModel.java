/*
 * Holds one menu entry: a title read from the JSON key "menu", an icon resource id from "icon",
 * and a badge count from "badgeCount".
 */
package unnamed;

public class MenuItemModel {

    @JsonField(value = "icon")
    private int icon;
    @JsonField(value = "menu")
    private String title;

    @JsonField(value = "badgeCount")
    private int badgeCount;

    public MenuItemModel() {
    }

    public MenuItemModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

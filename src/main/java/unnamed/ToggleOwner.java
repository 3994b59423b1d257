package unnamed;

/**
 * Something that can be toggled on or off (ToggleClickListener turns it on).
 */
public interface ToggleOwner {
    void setToggled(boolean toggled);
}

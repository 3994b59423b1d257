package unnamed;

// Stand-in for a library internal that the first commit's library copy ToggleClickListener names.
/**
 * Something that can be toggled on or off (ToggleClickListener turns it on).
 */
public interface ToggleOwner {
    void setToggled(boolean toggled);
}

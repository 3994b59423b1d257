package unnamed;

/**
 * One entry of a small selector list: a game-type or sport tab (label and the game type it stands
 * for) or a player-count slot ("1" to "11").
 */
public class SlotItem {
    public final String label;
    public final String type;

    public SlotItem(String label) {
        this(label, "");
    }

    public SlotItem(String label, String type) {
        this.label = label;
        this.type = type;
    }
}

package unnamed;

/**
 * A kabaddi player's points: the header entry (name, selected by, points, rating, image) and the
 * breakup entries (category, element, value, points) of PointsBreakupSheet2. GroupTitle is set on
 * the first entry of each category, and the breakup list shows a category header there.
 */
public class PlayerPoints2 {
    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("SelectedBy")
    private String selectedBy;

    @JsonKey("Points")
    private double points;

    @JsonKey("Rating")
    private String rating;

    @JsonKey("PlayerImage")
    private String image;

    @JsonKey("Category")
    private String category;

    @JsonKey("ElementName")
    private String elementName;

    @JsonKey("ElementValue")
    private String elementValue;

    private String groupTitle = "";

    public String getPlayerName() {
        return playerName;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public double getPoints() {
        return points;
    }

    public String getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementValue() {
        return elementValue;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }
}

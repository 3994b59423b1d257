package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestListItem {
    @JsonKey("Items")
    private List<ContestListItem> items;

    @JsonKey("message")
    private String message;

    @JsonKey("PlayerTeams")
    private List<ContestListItem> playerTeams;

    @JsonKey("Price")
    private Double price;

    @JsonKey("RankFrom")
    private Integer rankFrom;

    @JsonKey("RankTo")
    private Integer rankTo;

    @JsonKey("status")
    private String status;

    @JsonKey("Teams")
    private List<ContestListItem> teams;

    public List<ContestListItem> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    public List<ContestListItem> getPlayerTeams() {
        return playerTeams;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getRankFrom() {
        return rankFrom;
    }

    public Integer getRankTo() {
        return rankTo;
    }

    public String getStatus() {
        return status;
    }

    public List<ContestListItem> getTeams() {
        return teams;
    }
}

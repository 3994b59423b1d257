package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ResultPayload {
    @JsonKey("id")
    private Integer id;

    @JsonKey("Items")
    public List<ResultPayload> items;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamNo")
    private String teamNo;

    @JsonKey("Title")
    private String title;

    public Integer getId() {
        return id;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public String getTitle() {
        return title;
    }
}

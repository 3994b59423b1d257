/*
 * Maps one squad entry from JSON keys to public fields. The constructor sets only imageUrl; the
 * other fields keep their defaults of null or 0 until assigned.
 */
package unnamed;

public class SquadPlayer {

    @JsonField("id")
    public String playerId;

    @JsonField("teamName")
    public String teamName;

    @JsonField("captain")
    public String captainName;

    @JsonField("viceCaptain")
    public String viceCaptainName;

    @JsonField("teamSelected")
    public int selected;

    @JsonField("imageId")
    public int imageId;

    @JsonField("img")
    public String imageUrl;

    public SquadPlayer(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

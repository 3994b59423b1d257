/*
 * Builds a MatchDetail subclass from an existing MatchDetail by reading its twelve values through
 * getters and passing them to the parent constructor, then adds an enabled flag.
 */
package unnamed;

public class CopiedConfig extends MatchDetail {
    public boolean enabled = false;
    public CopiedConfig(MatchDetail matchDetail,boolean enabled) {
        super(matchDetail.getPlayerId(),
                matchDetail.getPlayerName(),
                matchDetail.getRole(),
                matchDetail.getMatchPoints(),
                matchDetail.getSeriesPoints(),
                matchDetail.getMatchCredit(),
                matchDetail.getSeriesCredit(),
                matchDetail.getTeamShortName(),
                matchDetail.getIsMyPlayer(),
                matchDetail.getPowerRole(),
                matchDetail.getUserId(),
                matchDetail.getProfilePic());
        // Field initializers run right after super, so this assignment replaces the initializer's
        // false with the caller's value.
        this.enabled = enabled;
    }
}

package unnamed;

/**
 * A picked player as the captain / vice-captain / power-player list shows it (SelectablePlayerAdapter,
 * PlayerViewHolder3): a copy of the player with the three choices the row holds.
 */
public class SelectablePlayer extends PlayerMatchInfo {
    public boolean captain;
    public boolean powerPlayer;
    public boolean viceCaptain;

    public SelectablePlayer(PlayerMatchInfo player, boolean captain, boolean powerPlayer, boolean viceCaptain) {
        setPlayerId(player.getPlayerId());
        setPlayerName(player.getPlayerName());
        setPosition(player.getPosition());
        setShortName(player.getShortName());
        setSeriesPoints(player.getSeriesPoints());
        setProfilePic(player.getProfilePic());
        setTeamId(player.getTeamId());
        setRating(player.getRating());
        this.captain = captain;
        this.powerPlayer = powerPlayer;
        this.viceCaptain = viceCaptain;
    }

    /** The role code: "1" all rounder, "2" raider, "3" defender. */
    public String getRoleId() {
        return getPosition();
    }
}

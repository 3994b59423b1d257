package unnamed;

/**
 * One row of the captain / vice-captain step (PlayerSelectAdapter2, PlayerViewHolder2): a picked
 * player with the roles the row gives it (captain, powerPlayer, viceCaptain; also as isCaptain,
 * isPowerPlayer, isViceCaptain, the names the team step reads).
 * The shown values come from the player.
 */
public class PlayerSelection extends PlayerItem {
    public final PlayerItem base;
    public boolean isCaptain;
    public boolean isPowerPlayer;
    public boolean isViceCaptain;

    public PlayerSelection(PlayerItem base, boolean isCaptain, boolean isPowerPlayer, boolean isViceCaptain) {
        this.base = base;
        this.isCaptain = isCaptain;
        this.isPowerPlayer = isPowerPlayer;
        this.isViceCaptain = isViceCaptain;
        // One flag under two names: the row's buttons (PlayerViewHolder2) and the adapter read and
        // write captain, viceCaptain and powerPlayer.
        this.captain = isCaptain;
        this.powerPlayer = isPowerPlayer;
        this.viceCaptain = isViceCaptain;
    }

    @Override
    public String getName() {
        return base.getName() != null ? base.getName() : base.getPlayerName();
    }

    @Override
    public String getTeamName() {
        return base.getTeamName();
    }

    /** The role code of the player (WK, BT, AL, BL). */
    public String getRoleName() {
        return base.getRole();
    }

    @Override
    public Double getPoints() {
        return base.getPoints();
    }

    @Override
    public String getImageName() {
        return base.getImageName() != null ? base.getImageName() : base.getPlayerImage();
    }

    @Override
    public Integer getPlayerId() {
        return base.getPlayerId();
    }

    @Override
    public String getRole() {
        return base.getRole();
    }
}

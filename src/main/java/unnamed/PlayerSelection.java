package unnamed;

/**
 * One row of the captain / vice-captain step (PlayerSelectAdapter2, PlayerViewHolder2): a picked
 * player with the roles the row gives it (captain, powerPlayer, viceCaptain).
 * The shown values come from the player.
 */
public class PlayerSelection extends PlayerItem {
    public final PlayerItem base;

    public PlayerSelection(PlayerItem base, boolean captain, boolean powerPlayer, boolean viceCaptain) {
        this.base = base;
        // One field a role: the row's buttons (PlayerViewHolder2), the adapter and the team step
        // (WeeklyTeamCreatedFragment) read and write captain, powerPlayer and viceCaptain.
        this.captain = captain;
        this.powerPlayer = powerPlayer;
        this.viceCaptain = viceCaptain;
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

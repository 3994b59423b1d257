package unnamed;

/**
 * One video of the day's watch-video rewards: the coins it gives, its picture, its state (1 can
 * be watched now, 2 locked until the one before is collected, 0 collected) and its number
 * (WatchType, sent back when the reward is claimed).
 */
public class CoinReward {
    @JsonKey("Amount")
    private Integer amount;
    @JsonKey("Image")
    private String image;
    @JsonKey("Status")
    private int status;
    @JsonKey("WatchType")
    private int watchType;

    public Integer getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public int getWatchType() {
        return watchType;
    }
}

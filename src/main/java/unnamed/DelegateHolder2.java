package unnamed;

public final class DelegateHolder2 implements RewardItem {

    public final ContestInfo delegate;
    public DelegateHolder2(ContestInfo delegate) {
        this.delegate = delegate;
    }
}

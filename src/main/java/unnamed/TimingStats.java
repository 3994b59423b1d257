package unnamed;

public final class TimingStats {
    public final v13 buffer = new v13();
    public int lastTime = 0;
    public int lostCount = 0;
    public int errorCount = 0;
    public final long startTime;
    public long lastTime1;

    public TimingStats() {
        this.startTime = o60.B.j.a();
        this.lastTime1 = this.startTime;
    }
}

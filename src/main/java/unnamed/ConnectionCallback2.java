package unnamed;

public final class ConnectionCallback2 implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final m04 owner;

    public ConnectionCallback2(m04 m04) {
        this.owner = m04;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (this.owner.b) {
            m04 client = this.owner;
            client.e = null;
            if (client.c != null) {
                client.c = null;
            }
            this.owner.b.notifyAll();
        }
    }
}

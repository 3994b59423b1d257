package unnamed;

import java.util.Map;

public final class RequestRouter implements ob2 {
    public final Map<String, Provider6<ob2>> factories;
    public final ListeningExecutor scheduler;
    public final hs1 dispatcher;

    public RequestRouter(Map<String, Provider6<ob2>> factories, ListeningExecutor scheduler, hs1 dispatcher) {
        this.factories = factories;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    @Override public final ListenableFuture<fz2> a(final wz0 config) {
        dispatcher.E0(new gs1(config));

        m92 fail = new m92(b03.NO_FILL);
        ListenableFuture current = new ImmediateFuture.ImmediateFailedFuture<>(fail);

        // Each configured source is tried in turn while the previous ones fail
        String raw = r44.j.f.a(bk0.h4);
        String[] parts = raw.split(",");
        for (String key : parts) {
            Provider6<ob2> prov = factories.get(key.trim());
            if (prov != null) {
                current = Futures.catchingAsync(current, m92.class, new mb2(prov, config), scheduler);
            }
        }

        current.g(new CallbackListener<>(current, new pb2(this)), u71.f);
        return current;
    }
}

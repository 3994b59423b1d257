package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ClientFactory extends u73 {
    public ClientFactory(Context context, String adshieldPublisherCode, boolean isGoogleAdIdAllowed, int sdkTimeoutMillis) {
        super(context, adshieldPublisherCode, isGoogleAdIdAllowed, sdkTimeoutMillis);
    }

    public static ClientFactory create(String adshieldPublisherCode, Context context, boolean isOfflineSdk, int sdkTimeoutMillis) {

        synchronized (u73.class) {
            if (!u73.E) {
                u73.F = System.currentTimeMillis() / 1000;
                p53.u = u73.o(context, isOfflineSdk);
                u73.E = true;
            }
        }

        synchronized (u73.class) {
            if (u73.z == null) {
                if (u73.q(sdkTimeoutMillis)) {
                    Boolean isGooglePlayServicesAvailable = Boolean.TRUE;
                    Objects.requireNonNull(adshieldPublisherCode, "Null clientVersion");
                    Boolean shouldGetAdvertisingId = isOfflineSdk;
                    String str = "";
                    if (shouldGetAdvertisingId == null) {
                        str = "".concat(" shouldGetAdvertisingId");
                    }
                    if (isGooglePlayServicesAvailable == null) {
                        str = str.concat(" isGooglePlayServicesAvailable");
                    }
                    if (str.isEmpty()) {
                        e43 options = new e43(adshieldPublisherCode, shouldGetAdvertisingId, true, null);
                        ExecutorService executorService = Executors.newFixedThreadPool(1);
                        m15 glasTask = xj4.c(executorService, new y33(context));
                        z33 glasFileHandler = new z33(context, executorService, glasTask);
                        u73.B = glasFileHandler;
                        u73.z = wz2.h(context, glasFileHandler, options, Executors.newCachedThreadPool());
                        u73.A = Executors.newFixedThreadPool(1);
                        u73.A.execute(new v63());
                    } else {
                        throw new IllegalStateException(String.valueOf(str).length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
                    }
                }
            }
        }

        ClientFactory factory = new ClientFactory(context, adshieldPublisherCode, isOfflineSdk, sdkTimeoutMillis);
        return factory;
    }

    @Override
    public final List<Callable<Void>> l(bo3 config, Context context, a02.a builder, zs1 config2) {
        if (config.b == null || !v) {
            return super.l(config, context, builder, null);
        } else {
            int o = config.h();
            ArrayList tasks = new ArrayList();
            tasks.addAll(super.l(config, context, builder, null));
            tasks.add(new vo3(config, "", "", builder, o));
            return tasks;
        }
    }
}

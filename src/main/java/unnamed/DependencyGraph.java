/*
 * Wires a graph of providers around the application Context, with each factory built from
 * providers created earlier in the constructor. Shared singleton suppliers feed several factories.
 * The executor, request handler, data source and repository providers are wrapped in
 * CachingProvider unless they already are one. The repository provider sits at the top of the
 * graph and depends on the event source, batch runner and scheduler providers.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DependencyGraph extends DelegatingCloseable {
    public Provider3<CacheStore> cacheStore;

    public Provider3<Context> contextProvider;

    public Provider3<ClientFactory> clientFactory;

    public Provider3<DataSource> dataSource;

    public Provider3<Executor> executorProvider;

    public Provider3 requestHandler;

    public Provider3 rpcConfig;

    public Provider3 storeConfig;

    public Provider3<EventSource> eventSource;

    public Provider3<BatchRunner> batchRunner;



    public Provider3<Scheduler> scheduler;

    public Provider3<Repository> repository;



    /**
     * Assignment order matters: each factory receives provider fields assigned above it, so moving
     * an assignment below its first use would pass null.
     */
    public DependencyGraph(
            Context applicationContextParam,
            ConstructorMarker moduleParam) {

        Provider3 tmp1 = TransportExecutorFactory.INSTANCE;
        executorProvider = tmp1 instanceof CachingProvider ? tmp1 : new CachingProvider(tmp1);

        // A null Context fails here with a NullPointerException carrying this message, before any
        // Context-dependent factory is built.
        Objects.requireNonNull(applicationContextParam, "instance cannot be null");
        InstanceFactory<Context> contextProviderInstance = new InstanceFactory<>(applicationContextParam);
        this.contextProvider = contextProviderInstance;

        this.rpcConfig = new RpcConfigFactory(contextProviderInstance, SharedSupplier.INSTANCE, GeneratorSupplier.INSTANCE);

        Provider3 tmp2 = new RequestHandlerFactory(contextProviderInstance, rpcConfig);
        this.requestHandler = tmp2 instanceof CachingProvider ? tmp2 : new CachingProvider(tmp2);

        this.storeConfig = new StoreConfigFactory(contextProvider, ConstantThreeSupplier.instance);

        EventStoreFactory dataSourceInstance = new EventStoreFactory(SharedSupplier.INSTANCE, GeneratorSupplier.INSTANCE, ConfigSupplier.INSTANCE, storeConfig);
        this.dataSource = (Object) dataSourceInstance instanceof CachingProvider ? dataSourceInstance : new CachingProvider(dataSourceInstance);

        this.cacheStore = new CacheStoreFactory(SharedSupplier.INSTANCE);
        this.clientFactory = new WorkSchedulerFactory(contextProvider, dataSource, cacheStore, GeneratorSupplier.INSTANCE);
        // The same dataSource provider fills two parameters here, and also in the batch runner and
        // scheduler factories.
        this.eventSource = new EventSourceFactory(executorProvider, requestHandler, clientFactory, dataSource, dataSource);
        this.batchRunner =
                new BatchRunnerFactory(contextProvider, requestHandler, dataSource, clientFactory, executorProvider, dataSource, SharedSupplier.INSTANCE);
        this.scheduler = new WorkInitializerFactory(executorProvider, dataSource, clientFactory, dataSource);

        Provider3 tmp = new TransportRuntimeFactory(SharedSupplier.INSTANCE, GeneratorSupplier.INSTANCE, eventSource, batchRunner, scheduler);
        this.repository = tmp instanceof CachingProvider ? tmp : new CachingProvider(tmp);
    }
}

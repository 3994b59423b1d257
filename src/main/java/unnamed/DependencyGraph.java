package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DependencyGraph extends DelegatingCloseable {
    public InstanceProvider<CacheStore> cacheStore;

    public InstanceProvider<Context> contextProvider;

    public InstanceProvider<ClientFactory> clientFactory;

    public InstanceProvider<DataSource> dataSource;

    public InstanceProvider<Executor> executorProvider;

    public InstanceProvider requestHandler;

    public InstanceProvider rpcConfig;

    public InstanceProvider storeConfig;

    public InstanceProvider<EventSource> eventSource;

    public InstanceProvider<BatchRunner> batchRunner;



    public InstanceProvider<Scheduler> scheduler;

    public InstanceProvider<Repository> repository;



    public DependencyGraph(
            Context applicationContextParam,
            ConstructorMarker moduleParam) {

        InstanceProvider tmp1 = ExecutorFactory.INSTANCE;
        executorProvider = tmp1 instanceof CachingProvider ? tmp1 : new CachingProvider(tmp1);

        Objects.requireNonNull(applicationContextParam, "instance cannot be null");
        FixedInstanceProvider contextProviderInstance = new FixedInstanceProvider(applicationContextParam);
        this.contextProvider = contextProviderInstance;

        this.rpcConfig = new RpcConfigFactory(contextProviderInstance, SharedSupplier.INSTANCE, GeneratorSupplier.INSTANCE);

        InstanceProvider tmp2 = new RequestHandlerFactory(contextProviderInstance, rpcConfig);
        this.requestHandler = tmp2 instanceof CachingProvider ? tmp2 : new CachingProvider(tmp2);

        this.storeConfig = new StoreConfigFactory(contextProvider, ConstantThreeSupplier.instance);

        DataSourceFactory dataSourceInstance = new DataSourceFactory(SharedSupplier.INSTANCE, GeneratorSupplier.INSTANCE, ConfigSupplier.INSTANCE, storeConfig);
        this.dataSource = (Object) dataSourceInstance instanceof CachingProvider ? dataSourceInstance : new CachingProvider(dataSourceInstance);

        this.cacheStore = new CacheStoreFactory(SharedSupplier.INSTANCE);
        this.clientFactory = new ClientFactoryProvider(contextProvider, dataSource, cacheStore, GeneratorSupplier.INSTANCE);
        this.eventSource = new EventSourceFactory(executorProvider, requestHandler, clientFactory, dataSource, dataSource);
        this.batchRunner =
                new BatchRunnerFactory(contextProvider, requestHandler, dataSource, clientFactory, executorProvider, dataSource, SharedSupplier.INSTANCE);
        this.scheduler = new SchedulerFactory(executorProvider, dataSource, clientFactory, dataSource);

        InstanceProvider tmp = new RepositoryFactory(SharedSupplier.INSTANCE, GeneratorSupplier.INSTANCE, eventSource, batchRunner, scheduler);
        this.repository = tmp instanceof CachingProvider ? tmp : new CachingProvider(tmp);
    }
}

/*
 * Factory that builds an HttpSource for a fixed key string, taking the connect and read timeouts
 * from the listener's StreamConfig.
 */
package unnamed;

public final class ConfigSupplier2 implements DataSourceFactory
{

    public final VideoEventListener settings;
    public final String key;

    public ConfigSupplier2(VideoEventListener videoeventlistener, String s)
    {
        settings = videoeventlistener;
        key = s;
    }

    @Override
    public final DataSource2 createDataSource()
    {

        VideoEventListener listener = settings;
        String s = key;
        StreamConfig config = listener.config;
        // config is read again on every call; when omitListener is set, the new source gets null
        // instead of the listener.
        return new HttpSource(s, config.omitListener ? null : listener, config.connectTimeout, config.readTimeout);
    }
}

/*
 * Factory that, on each get, builds a RequestContext around a new ClearcutLogger. It attaches a
 * ProtoFieldSetter carrying the ad format, a version string, a key and a three-int message built
 * from AppSettings. All five inputs are pulled from their providers afresh on every call, so
 * nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ConfigProvider implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<String> nameProvider;
    public final Provider6<AppSettings> settingsProvider;
    public final Provider6<AdRequest2.AdFormat> factoryProvider;
    public final Provider6<String> keyProvider;

    public ConfigProvider(Provider6<Context> contextProvider, Provider6<String> nameProvider, Provider6<AppSettings> settingsProvider, Provider6<AdRequest2.AdFormat> factoryProvider, Provider6<String> keyProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.settingsProvider = settingsProvider;
        this.factoryProvider = factoryProvider;
        this.keyProvider = keyProvider;
    }

    public static ConfigProvider create(Provider6<Context> contextProvider, Provider6<String> nameProvider, Provider6<AppSettings> settingsProvider, Provider6<AdRequest2.AdFormat> factoryProvider, Provider6<String> keyProvider) {
        return new ConfigProvider(contextProvider, nameProvider, settingsProvider, factoryProvider, keyProvider);
    }

    /**
     * Same as get, so each call returns a new RequestContext.
     */
    public final Object getValue() {
        return get();
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        String version = this.nameProvider.get();
        AppSettings settings = this.settingsProvider.get();
        AdRequest2.AdFormat format = this.factoryProvider.get();
        String key = this.keyProvider.get();
        ClearcutLogger client = new ClearcutLogger(context);
        RequestContext inContext = new RequestContext(client);
        GeneratedMessageLite.Builder builder = TripleIntMessage.newBuilder();
        int majorVersion = settings.majorVersion;
        // This check comes before each setter: a builder that has already built is copied through
        // copyOnWriteInternal and marked unbuilt before it is written.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        TripleIntMessage.setFirstValue((TripleIntMessage) builder.instance, majorVersion);
        int minorVersion = settings.minorVersion;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        TripleIntMessage.setSecondValue((TripleIntMessage) builder.instance, minorVersion);
        // The third value is 0 when settings.isClientJar is true, otherwise 2; for example,
        // majorVersion 21, minorVersion 3 and isClientJar false give the message (21, 3, 2).
        int i3 = 2;
        if (settings.isClientJar) {
            i3 = 0;
        }
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        TripleIntMessage.setThirdValue((TripleIntMessage) builder.instance, i3);
        TripleIntMessage tripleIntMessage = (TripleIntMessage) builder.build();
        // The key and version strings go into the modifier unchanged; only the three ints are
        // packed into the message.
        inContext.addModifier(new ProtoFieldSetter(format, version, tripleIntMessage, key));
        return inContext;
    }
}

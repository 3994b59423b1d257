/*
 * Key manager helper for envelope keys: it parses an EnvelopeKeyFormat from bytes and builds an
 * EnvelopeKey that carries that format as its parameters, with version 0.
 */
package unnamed;

public final class KeyTemplateManager extends KeyFormatHandler
{

    public KeyTemplateManager(KmsEnvelopeAeadKeyManager manager, Class class1)
    {

        super(class1);
    }

    @Override
    public final Object createKey(KeyProto message)
    {
        EnvelopeKeyFormat format = (EnvelopeKeyFormat)message;
        GeneratedMessageLite.Builder builder = EnvelopeKey.newBuilder();
        // a built message is copied before the builder changes it
        if (builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        EnvelopeKey.setParams((EnvelopeKey)builder.instance, format);
        // The same copy-on-write check comes before each setter, so no setter ever writes into an
        // instance that was already built.
        if (builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // Every key created here gets version 0.
        EnvelopeKey.setVersion((EnvelopeKey)builder.instance, 0);
        return (EnvelopeKey)builder.build();
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString data)
    {
        return EnvelopeKeyFormat.parseFrom(data, ExtensionRegistryLite.getInstance());
    }

    @Override
    public final void validateKeyFormat(KeyProto message)
    {
        // Validation is only the cast: a message of another type throws ClassCastException, and
        // any EnvelopeKeyFormat is accepted.
        EnvelopeKeyFormat format = (EnvelopeKeyFormat)message;
    }
}

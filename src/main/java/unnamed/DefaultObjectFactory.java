/*
 * Provider whose get builds a new AdIdInfoProvider2 on every call.
 */
package unnamed;

public final class DefaultObjectFactory implements Provider3
{
    @Override
    public final Object get()
    {
        return new AdIdInfoProvider2();
    }
}

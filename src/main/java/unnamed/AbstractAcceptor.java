package unnamed;

/**
 * Fixes z at 0 and A at true for every subclass.
 */
public abstract class AbstractAcceptor extends sh3
{
    @Override
    public final int z()
    {
        return 0;
    }

    @Override
    public final boolean A()
    {
        return true;
    }

    public abstract boolean accepts(sh3 other, int offset, int length);
}

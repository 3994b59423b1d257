package unnamed;

/**
 * Fixes getTreeDepth at 0 and isBalanced at true for every subclass.
 */
public abstract class AbstractAcceptor extends ByteString
{
    @Override
    public final int getTreeDepth()
    {
        return 0;
    }

    @Override
    public final boolean isBalanced()
    {
        return true;
    }

    public abstract boolean accepts(ByteString other, int offset, int length);
}

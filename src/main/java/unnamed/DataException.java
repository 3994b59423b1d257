/*
 * Data error exception whose three constructors only pass a message, a cause, or both to
 * BaseDataException.
 */
package unnamed;

public final class DataException extends BaseDataException
{
    private static final long serialVersionUID = 1L;
    
    public DataException(final String s) {
        super(s);
    }
    
    public DataException(final String s, final Throwable t) {
        super(s, t);
    }
    
    public DataException(final Throwable t) {
        super(t);
    }
}

/*
 * Singleton exception mapper that never returns normally. It casts its input to Throwable and
 * throws a DatabaseTimeoutException with that Throwable as the cause.
 */
package unnamed;

public final class DatabaseTimeoutMapper implements Database.ExceptionMapper {
    public static final DatabaseTimeoutMapper INSTANCE = new DatabaseTimeoutMapper();

    @Override
    public Object map(Object obj) {
        Throwable error = (Throwable) obj;
        Encoding encoding = Database.encoding;
        throw new DatabaseTimeoutException("Timed out while trying to open db.", error);
    }
}

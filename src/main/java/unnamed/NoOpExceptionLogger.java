/*
 * Satisfies ExceptionLogger while discarding every exception, key and value passed to either
 * method.
 */
package unnamed;

public final class NoOpExceptionLogger implements ExceptionLogger {

    @Override
    public final void logExceptionWithValue(Throwable exception, String key, float value) {
    }

    @Override
    public final void logException(Throwable exception, String key) {
    }

}

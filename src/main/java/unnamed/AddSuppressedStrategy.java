package unnamed;

public final class AddSuppressedStrategy extends ThrowableSuppressor {
    @Override
    public final void suppress(Throwable throwable, Throwable suppressed) {
        // addSuppressed throws IllegalArgumentException for self-suppression and
        // NullPointerException for a null suppressed throwable.
        throwable.addSuppressed(suppressed);
    }
}

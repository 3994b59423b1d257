package unnamed;

public final class AppOpenAdTypeProvider implements kn3 {

    @Override
    public final Object get() {
        // Every call returns the same APP_OPEN constant.
        return q14.a.APP_OPEN;
    }

}

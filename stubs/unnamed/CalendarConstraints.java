package unnamed;

/** Stand-in for Material's date picker constraints (their bounds are private there): the first and last month shown. */
public final class CalendarConstraints {
    public Month start;
    public Month end;
}

/*
 * Four calendar modes; their names describe which dates each allows.
 */
package unnamed;

public enum CalendarMode {
    CALENDAR_WITH_ALL_DATE,
    CALENDAR_WITH_PAST_DATE,
    CALENDAR_WITH_FUTURE_DATE,
    CALENDAR_WITH_PAST_OR_FUTURE_DATE_INTERVAL
}

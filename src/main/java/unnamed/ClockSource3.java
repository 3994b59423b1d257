/*
 * Clock abstraction that gives the current time, reports whether it is active and converts a long
 * value.
 */
package unnamed;

public interface ClockSource3
{
    long convert(long value);
    
    boolean isActive();
    
    long currentTime();
}

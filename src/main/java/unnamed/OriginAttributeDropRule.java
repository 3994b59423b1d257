/*
 * Lets every event through except ORIGIN_ATTRIBUTE events, whose origins are kept in one static
 * set shared by all instances that reset leaves unchanged. For example, with ten origins stored, a
 * repeated origin is kept and an eleventh new one is logged at level 5 and dropped.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Drops ORIGIN_ATTRIBUTE once 10 unique origins have been seen and the origin is a new one.
 */
public final class OriginAttributeDropRule implements AttributeDropRule {

  public static final Set<String> seenOrigins = new HashSet<>();

  @Override
  public DropResult filter(ContestInfo anEvent) {
    if (!anEvent.getType().equals(ConnectivityType.ORIGIN_ATTRIBUTE)) {
      return KEEP;
    }
    OriginAttribute originAttribute = (OriginAttribute) anEvent.getSettings();
    String origin = originAttribute.origin;
    if (seenOrigins.size() >= 10 && !seenOrigins.contains(origin)) {
      AgentLogger.log(
          5, "OriginAttributeDropRule", "MaxOrigins exceeded: " + seenOrigins.size());
      return DROP;
    }
    seenOrigins.add(origin);
    return KEEP;
  }

  @Override
  public void reset() {}
}

/*
 * Immutable snapshot of an ad request, copied field by field from an AdRequestParts object when it
 * is built. The three sets and the class-keyed map are wrapped in unmodifiable views, so callers
 * cannot change them through this object. Those views still show later changes made to the
 * collections the parts object holds. The keyword list and both Bundles are stored as given.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequest4 {
  public final Date date;
  public final List<String> keywords;
  public final int typeCode;
  public final Set<String> tags;
  public final Location location;
  public final Bundle extras;
  public final Map<Class<? extends Object>, Object> extrasByClass;
  public final int treatmentFlag;
  public final Set<String> ids;
  public final Bundle customExtras;
  public final Set<String> excludedTags;
  public final boolean flag;
  public final int level;

  public AdRequest4(AdRequestParts parts) {
    this.date = parts.date;
    this.keywords = parts.keywords;
    this.typeCode = parts.typeCode;
    // Collections.unmodifiableSet and unmodifiableMap throw on null, so the parts must supply
    // non-null tags, ids, excludedTags and extrasByClass.
    this.tags = Collections.unmodifiableSet(parts.tags);
    this.location = parts.location;
    this.extras = parts.extras;
    this.extrasByClass = Collections.unmodifiableMap(parts.extrasByClass);
    this.treatmentFlag = parts.treatmentFlag;
    this.ids = Collections.unmodifiableSet(parts.ids);
    this.customExtras = parts.customExtras;
    this.excludedTags = Collections.unmodifiableSet(parts.excludedTags);
    this.flag = parts.flag;
    this.level = parts.level;
  }
}

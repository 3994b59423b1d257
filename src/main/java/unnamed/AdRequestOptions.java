/*
 * Holds the targeting values of one ad request and answers the mediation request getters straight
 * from its final fields. The constructor stores each argument, then sorts the free-form list into
 * plain keywords and custom boolean flags; both collections stay empty when the list is null.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestOptions implements MediationAdRequest {

  @Override
  public final boolean isDesignedForFamilies() {
    return designedForFamilies;
  }

  @Override
  public final int getMaxAdContentRating() {
    return maxAdContentRating;
  }

  @Override
  public final Location getLocation() {
    return location;
  }

  @Override
  public final Set<String> getKeywords() {
    return keywords;
  }

  @Deprecated
  @Override
  public final boolean isChildDirected() {
    return childDirected;
  }

  @Deprecated
  @Override
  public final Date getBirthday() {
    return birthday;
  }

  @Deprecated
  @Override
  public final int getGender() {
    return gender;
  }

  public final Date birthday;

  public final int gender;

  public final Set<String> keywords;

  public final Location location;

  public final boolean designedForFamilies;

  public final int maxAdContentRating;

  public final ContestEntry2 requestConfig;

  public final boolean childDirected;

  public final List<String> keywordList = new ArrayList<>();

  public final Map<String, Boolean> customTargeting = new HashMap<>();

  public AdRequestOptions(
      Date birthday,
      int gender,
      Set<String> keywords,
      Location location,
      boolean designedForFamilies,
      int maxAdContentRating,
      ContestEntry2 requestConfig,
      List<String> list,
      boolean childDirected,
      int unusedCode,
      String unusedTag) {
    this.birthday = birthday;
    this.gender = gender;
    this.keywords = keywords;
    this.location = location;
    this.designedForFamilies = designedForFamilies;
    this.maxAdContentRating = maxAdContentRating;
    this.requestConfig = requestConfig;
    this.childDirected = childDirected;
    // A null list leaves keywordList and customTargeting empty rather than failing.
    if (list != null) {
      for (String str2 : list) {
        // Entries of the form "custom:<key>:<true|false>" become custom flags, not keywords.
        if (str2.startsWith("custom:")) {
          // The limit of 3 keeps any further colons in the value, so "custom:a:b:c" gives
          // ["custom", "a", "b:c"], which matches neither flag value and is dropped.
          String[] split = str2.split(":", 3);
          // An entry with no second colon, such as "custom:a", splits into two parts and is
          // skipped.
          if (split.length == 3) {
            if ("true".equals(split[2])) {
              // Matching is case-sensitive, so "TRUE" is ignored; a repeated key keeps the value
              // of its last entry.
              customTargeting.put(split[1], Boolean.TRUE);
            } else if ("false".equals(split[2])) {
              customTargeting.put(split[1], Boolean.FALSE);
            }
          }
          continue;
        }
        keywordList.add(str2);
      }
    }
  }

}

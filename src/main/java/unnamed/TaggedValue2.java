/*
 * Mutable pair binding a String key to a TagInfo value.
 */
package unnamed;

public class TaggedValue2 {
  public String key;
  public TagInfo value;

  public TaggedValue2(String key, TagInfo value) {
    this.key = key;
    this.value = value;
  }
}

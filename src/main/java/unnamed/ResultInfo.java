package unnamed;

import java.util.Map;

/**
 * Plain mutable record of an event or error. Every field starts null, except kind, which starts at 0.
 */
public final class ResultInfo {
  public String name;
  public Map<String, String> params;
  public String message;
  public Throwable throwable;
  public int kind;
}

package unnamed;

import java.util.Map;

/**
 * Plain mutable record. Every field starts null, except attempt, which starts at 0.
 */
public final class ResultInfo {
  public String status;
  public Map<String, String> params;
  public String url;
  public Throwable cause;
  public int attempt;
}

package unnamed;

import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the Google Mobile Ads SDK's ad request builder parts (ads are not rebuilt): what AdRequest4 copies. */
public class AdRequestParts {
    public Date date;
    public final List<String> keywords = new ArrayList<>();
    public int typeCode = -1;
    public final Set<String> tags = new HashSet<>();
    public Location location;
    public final Bundle extras = new Bundle();
    public final Map<Class<? extends Object>, Object> extrasByClass = new HashMap<>();
    public int treatmentFlag = -1;
    public final Set<String> ids = new HashSet<>();
    public final Bundle customExtras = new Bundle();
    public final Set<String> excludedTags = new HashSet<>();
    public boolean flag;
    public int level = -1;
}

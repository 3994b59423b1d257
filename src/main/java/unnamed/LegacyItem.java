/*
 * Deprecated mutable holder that adds id and text fields and AdImage entries to LegacyAdOptions.
 */
package unnamed;

import java.util.List;

@Deprecated
public class LegacyItem extends LegacyAdOptions {

    public String id;
    public String label;
    public String title;
    public String subtitle;
    public AdImageHolder.AdImage selected;
    public List<AdImageHolder.AdImage> items;
}

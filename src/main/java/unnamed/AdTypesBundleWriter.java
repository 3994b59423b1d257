/*
 * Puts the held list into a Bundle under the "ad_types" key; apply casts its argument to Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesBundleWriter
			implements BundleConsumer
{

			@Override
			public final void apply(Object obj)
			{
						((Bundle) obj).putStringArrayList("ad_types", adTypes);
			}

			public AdTypesBundleWriter(ArrayList arraylist)
			{
						adTypes = arraylist;
			}

			public final ArrayList adTypes;
}

/*
 * Asynchronous query handler over the given content resolver, with no callbacks overridden here.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {
    public BadgeQueryHandler(SonyHomeBadger context, ContentResolver cr) {
        super(cr);
    }
}

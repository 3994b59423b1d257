package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in: nullness marker that Play Services' published classes carry; the published androidx.annotation has none. */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}

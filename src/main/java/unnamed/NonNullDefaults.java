/*
 * Empty class annotated to declare its method parameters non-null by default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonNullDefaults {}

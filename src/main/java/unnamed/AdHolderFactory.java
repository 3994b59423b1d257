/*
 * Builds a new AdHolder3 on each get() call from a fresh AdComponent and Clock3, taking the
 * component from the first provider before the clock from the second.
 */
package unnamed;

public final class AdHolderFactory
			implements Provider3
{

			@Override
			public final Object get()
			{
						AdComponent component = primaryProvider.get();
						Clock3 clock = secondaryProvider.get();
						return new AdHolder3(component, clock);
			}

			public AdHolderFactory(Provider6<AdComponent> primary, Provider6<Clock3> secondary)
			{
						primaryProvider = primary;
						secondaryProvider = secondary;
			}

			public final Provider6<AdComponent> primaryProvider;
			public final Provider6<Clock3> secondaryProvider;
}

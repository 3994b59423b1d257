/*
 * Fixed five-slot int table: index 4 holds 1, index 3 holds 2, and indexes 0 to 2 stay 0.
 */
package unnamed;

public final class StateKindSwitchMap
        {
            public static final int[] $SwitchMap$unnamed$StateKind;

            static
            {
                // Calling values() ensures StateKind is initialized before the table is filled;
                // the result is discarded.
                StateKind.values();
                $SwitchMap$unnamed$StateKind = new int[5];
                try
                {
                    $SwitchMap$unnamed$StateKind[4] = 1;
                }
                catch (NoSuchFieldError e)
                {
                }
                try
                {
                    $SwitchMap$unnamed$StateKind[3] = 2;
                }
                catch (NoSuchFieldError e)
                {
                }
            }
        }

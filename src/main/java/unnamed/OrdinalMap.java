/*
 * Table indexed by GeneratedMessageLite.MethodToInvoke ordinal, sized to that enum's value count,
 * giving a case number from 1 to 7 for each of seven ordinals. The static block fills it once when
 * the class loads.
 */
package unnamed;

public final class OrdinalMap
{

   // Switch map from MessageBase.Operation values to case indices
   public static final int[] SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];
   
   /**
    * Reading the stores: ordinal 3 maps to 1, ordinal 0 to 6, and ordinal 1 to 7. Any slot not
    * written here stays 0. Slots 0 through 6 are written, so the enum needs at least seven values.
    * Each catch handles only NoSuchFieldError.
    */
   static 
   {
        try
        {
            SWITCH_MAP[3] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            SWITCH_MAP[4] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror1) { }
        try
        {
            SWITCH_MAP[2] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror2) { }
        try
        {
            SWITCH_MAP[5] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror3) { }
        try
        {
            SWITCH_MAP[6] = 5;
        }
        catch(NoSuchFieldError nosuchfielderror4) { }
        try
        {
            SWITCH_MAP[0] = 6;
        }
        catch(NoSuchFieldError nosuchfielderror5) { }
        try
        {
            SWITCH_MAP[1] = 7;
        }
        catch(NoSuchFieldError nosuchfielderror6) { }
    }
}

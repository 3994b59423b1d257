/*
 * Protocol-buffer lite message holding retry-related integer fields and one nested config. A
 * static block registers the single default instance, and parsing and building start from that
 * instance. dynamicMethod is the one entry point the lite runtime calls: it maps the requested
 * method number through AdTypeIndexMap.indices and returns a new message, a builder, the
 * field-layout info, the default instance, a shared parser, a constant byte, or null. Any other
 * number throws UnsupportedOperationException.
 */
package unnamed;

public final class RetryConfig extends GeneratedMessageLite<RetryConfig, RetryConfig.Builder> implements MessageLiteOrBuilder {
   private static final RetryConfig DEFAULT_INSTANCE = new RetryConfig();
   private int backoffFactor;
   private int baseDelay;
   private int bitField0;
   private int maxAttempts;
   private int maxDelay;
   private NestedConfig nestedConfig;
   private int zzcel;
   /**
    * These two fields start at 1000, while every other int field starts at 0.
    */
   private int initialTimeout = 1000;
   private int zzceg = 1000;
   private int zzcen;
   private static volatile Parser<RetryConfig> parser;
   private int zzcem;
   private int jitter;

   static {
      GeneratedMessageLite.registerDefaultInstance(RetryConfig.class, DEFAULT_INSTANCE);
   }

   public static RetryConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int var1, Object var2, Object var3) {
      // The method number is 1-based, so 1 is subtracted before indexing the table. The table
      // entry, not the raw number, selects the case below.
      switch(AdTypeIndexMap.indices[var1 - 1]) {
      case 1:
         return new RetryConfig();
      case 2:
         return new Builder((AdTypeIndexMap)null);
      case 3:
         Object[] objects = new Object[14];

         objects[0] = "";
         objects[1] = "zzceg";
         objects[2] = KnownCodeChecker.instance;
         objects[3] = "";
         objects[4] = KnownCodeChecker.instance;
         objects[5] = "";
         objects[6] = "";
         objects[7] = "";
         objects[8] = "zzcel";
         objects[9] = "zzcem";
         objects[10] = "zzcen";
         objects[11] = "";
         objects[12] = "";
         objects[13] = "";
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Parser is created lazily with double-checked locking
         Parser<RetryConfig> localParser = parser;
         if (localParser == null) {
            synchronized (RetryConfig.class) {
               localParser = parser;
               if (localParser == null) {
                  localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  parser = localParser;
               }
            }
         }

         return localParser;
      case 6:
         // The same byte value is returned on every call, with no check of field contents.
         return (byte) 1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RetryConfig, RetryConfig.Builder> implements MessageLiteOrBuilder {
      /**
       * The index-map argument is not used. Every builder starts from a copy of the default
       * instance.
       */
      public Builder(AdTypeIndexMap indexMap) {
         super(RetryConfig.getDefaultInstance());
      }
   }
}

/*
 * Gets the current time by reflectively calling a static no-argument method and writes it into a
 * shared signal-message builder. When a non-zero base time is set, it also writes the elapsed time
 * and the base time. All writes happen while holding the builder's lock, and each is preceded by
 * copyOnWriteInternal and clearing isBuilt when the builder is marked built.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeMetric extends ReflectiveInvoker {
   public long baseTime;

   public ElapsedTimeMetric(RuntimeContext context, String className, String methodName,
                            SignalMessage.SignalMessageBuilder builder, long baseTime, int index) {
      super(context, className, methodName, builder, index, 25);
      this.baseTime = baseTime;
   }

   @Override
   public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
      // The method is invoked with a null receiver, so it must be static and return a Long; a null
      // result would fail when unboxed.
      long currentTime = (Long) this.cachedMethod.invoke(null);
      synchronized (this.callerInfo) {
         SignalMessage.SignalMessageBuilder builder = this.callerInfo;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         SignalMessage.setCurrentTime(builder.instance, currentTime);
         long baseTime = this.baseTime;
         // A base time of zero skips both extra fields; for example, base 1000 and current 1500
         // store elapsed 500 and base 1000.
         if (baseTime != 0L) {
            builder = this.callerInfo;
            long elapsed = currentTime - baseTime;
            if (builder.isBuilt) {
               builder.copyOnWriteInternal();
               builder.isBuilt = false;
            }

            SignalMessage.setElapsedTime(builder.instance, elapsed);
            builder = this.callerInfo;
            long storedBaseTime = this.baseTime;
            if (builder.isBuilt) {
               builder.copyOnWriteInternal();
               builder.isBuilt = false;
            }

            SignalMessage.setBaseTime(builder.instance, storedBaseTime);
         }
      }
   }
}

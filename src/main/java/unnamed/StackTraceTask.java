/*
 * Runs a reflective call that turns a stack trace into a string, parses that string into a
 * SettingsMap, and records the outcome on the SignalMessage builder held in callerInfo. It writes
 * the parsed long as the message timestamp and then sets a result code. When boolSetting is true,
 * the code is ENUM_FALSE or ENUM_TRUE, chosen inversely from otherBoolSetting; otherwise it is
 * ENUM_FAILURE. With a null stack trace it does nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends ReflectiveInvoker {
    public final StackTraceElement[] stackTrace;

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        if (stackTrace != null) {
            // The method is invoked with a null receiver and the whole array as its single
            // argument; the Object[] wrapper keeps the array from being spread into separate
            // arguments.
            String serialized = (String) cachedMethod.invoke(null, new Object[]{stackTrace});
            SettingsMap settingsMap = new SettingsMap(serialized);
            // All builder writes happen while holding callerInfo's lock, so the timestamp and
            // result code are set together.
            synchronized (callerInfo) {
                long j = settingsMap.longSetting;
                // Each write is preceded by this check: a builder already built is copied first
                // and marked unbuilt before any field changes.
                if (callerInfo.isBuilt) {
                    callerInfo.copyOnWriteInternal();
                    callerInfo.isBuilt = false;
                }
                SignalMessage.setTimestampMillis(callerInfo.instance, j);
                if (settingsMap.boolSetting) {
                    SignalMessage.SignalMessageBuilder generatedBuilderLite = callerInfo;
                    // otherBoolSetting true gives ENUM_FALSE, and false gives ENUM_TRUE; a null
                    // value throws NullPointerException when unboxed.
                    ResultCode resultCode = settingsMap.otherBoolSetting.booleanValue() ? ResultCode.ENUM_FALSE : ResultCode.ENUM_TRUE;
                    if (generatedBuilderLite.isBuilt) {
                        generatedBuilderLite.copyOnWriteInternal();
                        generatedBuilderLite.isBuilt = false;
                    }
                    SignalMessage.setResultCode(generatedBuilderLite.instance, resultCode);
                } else {
                    SignalMessage.SignalMessageBuilder generatedBuilderLite2 = callerInfo;
                    ResultCode resultCode = ResultCode.ENUM_FAILURE;
                    if (generatedBuilderLite2.isBuilt) {
                        generatedBuilderLite2.copyOnWriteInternal();
                        generatedBuilderLite2.isBuilt = false;
                    }
                    SignalMessage.setResultCode(generatedBuilderLite2.instance, resultCode);
                }
            }
        }
    }

    public StackTraceTask(RuntimeContext runtimeContext, String str, String str2, SignalMessage.SignalMessageBuilder generatedBuilderLite, int i, StackTraceElement[] stackTraceElementArr) {
        // The last argument is a fixed 45; every other constructor argument goes straight to
        // ReflectiveInvoker.
        super(runtimeContext, str, str2, generatedBuilderLite, i, 45);
        this.stackTrace = stackTraceElementArr;
    }
}

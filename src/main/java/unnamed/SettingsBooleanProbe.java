/*
 * Reflectively calls a static boolean method with the owner's context and records the answer in
 * the caller's signal message as true, false or failure.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsBooleanProbe extends ReflectiveInvoker {
    public SettingsBooleanProbe(RuntimeContext runtimeContext, String className, String methodName, SignalMessage.SignalMessageBuilder signalMessageBuilder, int i) {
        super(runtimeContext, className, methodName, signalMessageBuilder, i, 49);
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // copyOnWrite runs before each change whenever isBuilt is set, and the flag is then
        // cleared, so a message from an earlier build is not altered.
        if (this.callerInfo.isBuilt) {
            this.callerInfo.copyOnWrite();
            this.callerInfo.isBuilt = false;
        }
        // Failure is written first, so it stays whenever the call throws.
        SignalMessage.setResultCode(this.callerInfo.instance, ResultCode.ENUM_FAILURE);
        try {
            boolean value = (Boolean) cachedMethod.invoke(null, owner.context);
            ResultCode code = value ? ResultCode.ENUM_TRUE : ResultCode.ENUM_FALSE;
            if (this.callerInfo.isBuilt) {
                this.callerInfo.copyOnWrite();
                this.callerInfo.isBuilt = false;
            }
            SignalMessage.setResultCode(this.callerInfo.instance, code);
        } catch (InvocationTargetException e) {
            // A missing setting leaves the failure result in place.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                // Any other error from the target method reaches the caller.
                throw e;
            }
        }
    }
}

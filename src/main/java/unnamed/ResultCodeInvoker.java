/*
 * Calls a cached reflective method with a null receiver, which means a static method, passing
 * owner.context. The boolean result becomes ResultCode.ENUM_TRUE or ENUM_FALSE and is written into
 * the caller's SignalMessage builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ResultCodeInvoker extends ReflectiveInvoker {
    public ResultCodeInvoker(RuntimeContext runtimeContext, String className, String methodName,
                      SignalMessage.SignalMessageBuilder callerInfo, int index) {
        super(runtimeContext, className, methodName, callerInfo, index, 76);
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        Object caller =  null;
        // The return value is unboxed, so the method must return a non-null Boolean or this
        // throws.
        boolean baseResult = (boolean) cachedMethod.invoke(caller, owner.context);
        SignalMessage.SignalMessageBuilder signalMessageBuilder = this.callerInfo;
        ResultCode callerReaseult = baseResult ?  ResultCode.ENUM_TRUE : ResultCode.ENUM_FALSE;
        // A built message is copied before it is modified
        if (signalMessageBuilder.isBuilt) {
            signalMessageBuilder.copyOnWrite();
            // Clearing isBuilt means later writes reuse the copy instead of copying again.
            signalMessageBuilder.isBuilt = false;
        }
        SignalMessage.applyResultCode(signalMessageBuilder.instance, callerReaseult);
    }
}

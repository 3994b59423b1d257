/*
 * Fills the callerInfo message builder with a signal record, generating the record through the
 * reflected cachedMethod when the cache holds no usable one. doInvoke locks the per-package entry
 * in the static sessionCache, picks a signal source, invokes the method, patches an empty or "E"
 * result from a fallback and stores the record. It then locks callerInfo and copies the record's
 * five fields in.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalTask extends ReflectiveInvoker {
    /**
     * Static and keyed by package name, so one record serves every task for that package; each
     * key's AtomicReference is also the lock for its record.
     */
    public static final SignalCache<SettingsRecord> sessionCache = new SignalCache<>();
    public AdConfig3 adConfig = null;
    public final Context context;

    public AdSignalTask(RuntimeContext runtimeContext, String messageType, String className, SignalMessage.SignalMessageBuilder retriever, int originalSchema, Context context, AdConfig3 adConfig) {
        super(runtimeContext, messageType, className, retriever, originalSchema, 27);
        this.context = context;
        this.adConfig = adConfig;
    }

    /**
     * Null unless the config exists, has an identifier and that value is non-empty.
     */
    public static String extractProviderId(AdConfig3 config) {
        if (config != null && config.hasIdentifier() && !TextUtils2.isEmpty(config.getIdentifier().getValue())) {
            return config.getIdentifier().getValue();
        }
        return null;
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        String fallback;
        SignalSourceType signalSource = SignalSourceType.ENUM_SIGNAL_SOURCE_GASS;
        SignalSourceType signalSource2 = SignalSourceType.ENUM_SIGNAL_SOURCE_ADSHIELD;
        AtomicReference<SettingsRecord> reference = sessionCache.getReference(this.context.getPackageName());
        SettingsRecord settingsRecord;
        synchronized (reference) {
            SettingsRecord cached = reference.get();
            // The record is rebuilt when missing, when its primary is empty or "E", or when it
            // equals the fixed long string compared here; any other cached record is reused.
            if (cached == null || TextUtils2.isEmpty(cached.primary) || cached.primary.equals("E") || cached.primary.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                if (!TextUtils2.isEmpty(extractProviderId(this.adConfig))) {
                    signalSource = SignalSourceType.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                } else {
                    AdConfig3 config = this.adConfig;
                    // GASS survives only when the config names GASS as its source and
                    // runtimeContext.gassEnabled is true; otherwise ADSHIELD is used. Example: a
                    // config without source info makes the inner test false, so the negation picks
                    // ADSHIELD.
                    if (!Boolean.valueOf(TextUtils2.isEmpty(extractProviderId(config)) && config != null && config.hasSourceInfo() && config.getSourceInfo().getSource() == signalSource).booleanValue() || !runtimeContext.gassEnabled) {
                        signalSource = signalSource2;
                    }
                }
                // Static call with a null receiver, passing the context, a flag that is true only
                // for ADSHIELD, and a value from the flag store.
                String signal = (String) this.cachedMethod.invoke((Object) null, new Object[]{this.context, Boolean.valueOf(signalSource == signalSource2), AppConfig.instance.flagStore.getValue(FlagKeys.signalFlag)});
                SettingsRecord settingsRecord2 = new SettingsRecord(signal);
                // An empty or "E" primary triggers a per-source fallback; ADSHIELD has no case
                // here and keeps the record as returned.
                if (TextUtils2.isEmpty(settingsRecord2.primary) || settingsRecord2.primary.equals("E")) {
                    switch (signalSource) {
                        case ENUM_SIGNAL_SOURCE_GASS:
                            try {
                                // Waits for runtimeContext.signalFuture before reading
                                // signalMessage; interruption or failure leaves fallback null and
                                // the primary unchanged.
                                Future future = runtimeContext.signalFuture;
                                if (future != null) {
                                    future.get();
                                }
                                SignalMessage signalMessage = runtimeContext.signalMessage;
                                if (signalMessage != null && signalMessage.hasSignalId()) {
                                    fallback = signalMessage.getSignalId();
                                } else {
                                    fallback = null;
                                }
                            } catch (InterruptedException | ExecutionException e) {
                                fallback = null;
                            }
                            if (!TextUtils2.isEmpty(fallback)) {
                                settingsRecord2.primary = fallback;
                                break;
                            }
                            break;
                        case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED:
                            // Reachable only when extractProviderId found a non-empty identifier,
                            // so getIdentifier() is present.
                            settingsRecord2.primary = this.adConfig.getIdentifier().getValue();
                            break;
                    }
                }
                // An unpatched record is still stored, and the check above rebuilds it on a later
                // call.
                reference.set(settingsRecord2);
            }
            settingsRecord = reference.get();
        }
        synchronized (this.callerInfo) {
            if (settingsRecord != null) {
                // Each write copies the message first if the builder was already built.
                if (this.callerInfo.isBuilt) {
                    this.callerInfo.copyOnWrite();
                    this.callerInfo.isBuilt = false;
                }
                // Every field is written while holding callerInfo's lock, so writes from tasks
                // that share this builder cannot interleave.
                SignalMessage.setPrimary(this.callerInfo.instance, settingsRecord.primary);
                if (this.callerInfo.isBuilt) {
                    this.callerInfo.copyOnWrite();
                    this.callerInfo.isBuilt = false;
                }
                SignalMessage.setTimestamp(this.callerInfo.instance, settingsRecord.timestamp);
                if (this.callerInfo.isBuilt) {
                    this.callerInfo.copyOnWrite();
                    this.callerInfo.isBuilt = false;
                }
                SignalMessage.setSecondary(this.callerInfo.instance, settingsRecord.secondary);
                if (this.callerInfo.isBuilt) {
                    this.callerInfo.copyOnWrite();
                    this.callerInfo.isBuilt = false;
                }
                SignalMessage.setTertiary(this.callerInfo.instance, settingsRecord.tertiary);
                if (this.callerInfo.isBuilt) {
                    this.callerInfo.copyOnWrite();
                    this.callerInfo.isBuilt = false;
                }
                SignalMessage.setQuaternary(this.callerInfo.instance, settingsRecord.quaternary);
            }
        }
    }
}

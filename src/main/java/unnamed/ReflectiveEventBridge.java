/*
 * Wraps an object of unknown type and calls its methods by name through reflection: init, close,
 * lcs, he and xss. Every call is synchronized on this bridge, so calls into the delegate never
 * overlap. Four of the calls turn any failure into an AdException with their own code, while the
 * payload fetch reports its error and returns null. encodePayload wraps fetched bytes in an
 * EventProto and Base64-encodes the result.
 */
package unnamed;

import android.util.Base64;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveEventBridge implements EventBridge {
    public final ErrorReporter errorReporter;
    public final Object delegate;
    public final FileSet fileSet;
    public final EventOptions eventOptions;

    public ReflectiveEventBridge(Object delegate, FileSet fileSet, EventOptions eventOptions, ErrorReporter errorReporter) {
        this.delegate = delegate;
        this.fileSet = fileSet;
        this.eventOptions = eventOptions;
        this.errorReporter = errorReporter;
    }

    public final synchronized void closeDelegate() throws AdException {
        try {
            // Latency is reported with code 3001 only when close returns normally; a failure
            // becomes code 2003 without any timing.
            long currentTimeMillis = System.currentTimeMillis();
            this.delegate.getClass().getDeclaredMethod("close", new Class[0]).invoke(this.delegate, new Object[0]);
            this.errorReporter.reportLatency(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new AdException(2003, e);
        }
    }

    public final synchronized void sendEvent(String name, MotionEvent motionEvent) throws AdException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The he method receives a map with aid set to null and evt holding the raw motion
            // event.
            HashMap hashMap = new HashMap();
            hashMap.put("aid", null);
            hashMap.put("evt", motionEvent);
            this.delegate.getClass().getDeclaredMethod("he", new Class[]{Map.class}).invoke(this.delegate, new Object[]{hashMap});
            this.errorReporter.reportLatency(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new AdException(2005, e);
        }
    }

    public final synchronized boolean initDelegate() throws AdException {
        boolean booleanValue;
        try {
            // getDeclaredMethod finds only methods declared on the delegate's own class, not
            // inherited ones. A missing method, an access failure, or a null or non-Boolean result
            // all end up as AdException 2001.
            booleanValue = ((Boolean) this.delegate.getClass().getDeclaredMethod("init", new Class[0]).invoke(this.delegate, new Object[0])).booleanValue();
        } catch (Exception e) {
            throw new AdException(2001, e);
        }
        return booleanValue;
    }

    public final synchronized int queryLcs() throws AdException {
        try {
            // Follows the same rules as init: the result must be an Integer, or the call fails
            // with code 2006.
            return ((Integer) this.delegate.getClass().getDeclaredMethod("lcs", new Class[0]).invoke(this.delegate, new Object[0])).intValue();
        } catch (Exception e) {
            throw new AdException(2006, e);
        }
    }

    /**
     * Passes null as the first map and the given map as the second. Any failure is reported with
     * code 2007 and the elapsed time, and null is returned instead of throwing.
     */
    public final synchronized byte[] fetchPayload(Map<String, String> map) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            byte[] payload = (byte[]) this.delegate.getClass().getDeclaredMethod("xss", new Class[]{Map.class, Map.class}).invoke(this.delegate, new Object[]{null, map});
            return payload;
        } catch (Exception e) {
            this.errorReporter.reportError(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

    /**
     * Returns null for null input. Otherwise the bytes become the payload of an EventProto of type
     * DG, and the serialized message is Base64-encoded with flags 11, which is URL_SAFE | NO_WRAP
     * | NO_PADDING, giving one unpadded line.
     */
    public static String encodePayload(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        EventProto.Builder newBuilder = EventProto.newBuilder();
        EventType eventType = EventType.DG;
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        EventProto.setType(newBuilder.instance, eventType);
        newBuilder.setPayload(ByteString.copyFrom(bytes, 0, bytes.length));
        return Base64.encodeToString(((EventProto) ((GeneratedMessage) newBuilder.build())).toByteArray(), 11);
    }
}

/*
 * Builds an Android GestureDetector for a context and listener and keeps it inside a delegate
 * object; the helper exposes only that delegate.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public final class GestureHelper {
   public final GestureDelegate delegate;

   public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
      // A null handler makes GestureDetector use the calling thread's Looper, so this constructor
      // must run on a thread that has one.
      this.delegate = new GestureDelegateImpl(context, listener, null);
   }

   public static class GestureDelegateImpl implements GestureDelegate {
      public final GestureDetector detector;

      public GestureDelegateImpl(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
         this.detector = new GestureDetector(context, listener, handler);
      }
   }

   /**
    * Declares no methods, so the detector can only be reached through the GestureDelegateImpl
    * type.
    */
   public interface GestureDelegate {
   }
}

/*
 * Wraps a DataSink so that a failure from close, flush or write is handed to the error callback
 * instead of thrown. After the first failure, writes stop reaching the delegate and only drain the
 * source.
 */
package unnamed;

import java.io.IOException;

public final class ErrorSuppressingSink extends DelegatingSink {
   /**
    * Set by the first failed close, flush or write and never cleared, so every later write is
    * discarded.
    */
   public boolean hasFailed;
   public final ErrorCallback onError;

   public ErrorSuppressingSink(DataSink delegate, ErrorCallback onError) {
      super(delegate);
      this.onError = onError;
   }

   @Override
   public final void close() {
      try {
         if (false) {
            throw (IOException) null;
         }
         super.close();
      } catch (IOException failure) {
         this.hasFailed = true;
         this.onError.invoke(failure);
         return;
      }
   }

   @Override
   public final void flush() {
      try {
         if (false) {
            throw (IOException) null;
         }
         super.flush();
      } catch (IOException failure) {
         this.hasFailed = true;
         this.onError.invoke(failure);
         return;
      }
   }

   @Override
   public final void write(SinkBuffer source, long byteCount) {
      // Once failed, the bytes are skipped rather than left in the source, so the caller still
      // sees byteCount consumed.
      if (this.hasFailed) {
         source.skip(byteCount);
      } else {
         try {
            if (false) {
               throw (IOException) null;
            }
            delegate.write(source, byteCount);
         } catch (IOException failure) {
            this.hasFailed = true;
            // Write has no early return, but control ends here anyway, the same as in close and
            // flush.
            this.onError.invoke(failure);
         }
      }
   }
}

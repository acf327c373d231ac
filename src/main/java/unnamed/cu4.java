/*
 * Sends one request over a Binder to IExpressIntegrityService and completes a TaskCompletionSource
 * with the answer or an error. b() first checks fu4.d and then fu4.c on the service, finishing
 * through a with q14 code -2 or -14. Otherwise it writes the bundle from fu4.a along with a du4
 * callback and transacts. A RemoteException is logged with the request fields and d, and the
 * source fails with code -100.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class cu4 extends eu4 {
    public final ww4 c;
    public final long d;
    public final long e;
    public final TaskCompletionSource f;
    public final fu4 k;

    public cu4(fu4 service, TaskCompletionSource source, ww4 request, long number, long otherNumber, TaskCompletionSource completionSource) {
        super(service, source);
        this.c = request;
        this.d = number;
        this.e = otherNumber;
        this.f = completionSource;
        Objects.requireNonNull(service);
        this.k = service;
    }

    @Override
    public final void b() {
        ww4 request = this.c;
        TaskCompletionSource completionSource = this.f;
        fu4 service = this.k;
        if (fu4.d(service)) {
            a(new q14(-2, null));
            return;
        }
        if (!fu4.c(service)) {
            try {
                yv4 binder = service.e.n;
                Bundle bundle = fu4.a(service, request, this.d, this.e);
                du4 callback = new du4(service, completionSource, 0);
                lv4 proxy = (lv4) binder;
                proxy.getClass();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
                int flag = lu4.a;
                // The 1 written before the bundle marks a non-null Parcelable, following the AIDL
                // parcel layout.
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(callback);
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and the result
                    // arrives through the du4 callback.
                    proxy.a.transact(3, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
                return;
            } catch (RemoteException exception) {
                service.a.a(exception, "requestExpressIntegrityToken(%s, %s, %s)", request.a, request.b, this.d);
                completionSource.trySetException(new q14(-100, exception));
                return;
            }
        }
        a(new q14(-14, null));
    }
}

// Stand-in for the ads SDK's settings manager (the type of d5.pn's field c).
package d5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class qn {

    // Completes the start on the main thread.
    public void j4(on listener) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(listener);
    }

    public void I3(bx listener) throws RemoteException {
        // No adapters to report to in the stand-in.
    }

    public void b() throws RemoteException {
        // Nothing to start: there is no service behind the stand-in.
    }

    public void V1(Object a, b5.b_2<?> b) throws RemoteException {
        // Nothing to preload in the stand-in.
    }
}

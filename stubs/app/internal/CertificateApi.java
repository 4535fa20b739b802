// Stand-in for Play services' certificates API interface (renamed outside code) that
// app.internal.CertificateApiProxy calls over a binder; the service is not rebuilt.
package app.internal;

import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import wrapper.CallbackBinder;

public interface CertificateApi {
    boolean checkCertificate() throws RemoteException;

    zzq getCertificateInfo(zzo request) throws RemoteException;

    boolean verifyCertificate(zzs request, CallbackBinder callbackBinder) throws RemoteException;
}

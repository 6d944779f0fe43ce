/*
 * Binds to a remote service, waits for its binder and queries it through the ISerIdService proxy.
 * The query passes this app's package name and a hex digest of its first signing certificate. The
 * connection callback hands the binder to getOAID through a one-slot blocking queue. The service
 * is then unbound whether or not the query succeeds. Any failure leaves the result as an empty
 * string, or as null if the remote query itself fails.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.ISerIdService;
import com.evvono.healthy.spring.StringDecryptor2;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

public final class AidlOaidFetcher {

    private Context mContext;
    private ServiceConnection serviceConnection;
    /**
     * The capacity of one fits the single binder each bind produces. take empties it again, so the
     * fetcher can be called repeatedly.
     */
    private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue(1);

    public AidlOaidFetcher(Context context) {
        this.serviceConnection = new ServiceConnection() {
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    // put runs on the thread that delivers the callback and hands the binder
                    // across to the thread blocked in take.
                    queue.put(binder);
                } catch (InterruptedException ignored) {
                }

            }

            public final void onServiceDisconnected(ComponentName name) {
            }
        };
        this.mContext = context;
    }

    private String getSignatureDigest() {
        String res = null;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 64);
            if (packageInfo == null) {
                return res;
            }
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signature is digested. With no signatures the method returns
                // null.
                byte[] signatureBytes = signatures[0].toByteArray();
                byte[] digest = MessageDigest.getInstance(StringDecryptor2.decrypt("")).digest(signatureBytes);
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : digest) {
                    // OR-ing with 256 forces a three-digit hex value, and substring keeps the last
                    // two digits. For example, byte -1 gives 511 and then "1ff", which becomes
                    // "ff", while byte 10 gives 266 and then "10a", which becomes "0a". This way
                    // each byte always contributes exactly two lowercase digits.
                    stringBuilder.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                }
                res = stringBuilder.toString();
            }
        } catch (Exception ignored) {}
        return res;
    }

    public final String getOAID() {
        String id = "";
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")));
            intent.setAction(StringDecryptor2.decrypt(""));
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running.
            // A false result means no connection will arrive.
            boolean bindService = mContext.bindService(intent, this.serviceConnection, 1);
            new StringBuilder(StringDecryptor2.decrypt("")).append(bindService);
            if (bindService) {
                try {
                    // take blocks the calling thread until onServiceConnected queues the binder.
                    IBinder binder = this.queue.take();
                    ISerIdService service = new ISerIdService.Proxy2(binder);
                    id = service.getSerID(this.mContext.getPackageName(), getSignatureDigest(), StringDecryptor2.decrypt(""));
                    new StringBuilder(StringDecryptor2.decrypt("")).append(id);
                } catch (Exception ignored) {
                } finally {
                    // The service is unbound in finally, so the connection is released even when
                    // the remote call throws.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception ignored) {}
        // The result stays empty when binding fails or throws. It may be null if getSerID
        // swallowed an error.
        return id;
    }
}

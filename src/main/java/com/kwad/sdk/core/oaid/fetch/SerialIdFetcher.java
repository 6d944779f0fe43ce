/*
 * Binds to an explicitly named service and waits for its binder through a one-slot blocking queue
 * filled by the connection callback. It asks the service for an identifier through IIdService,
 * then unbinds. It returns an empty string if binding fails and null if the remote call fails.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.IIdService;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.concurrent.LinkedBlockingQueue;

public final class SerialIdFetcher {

    private Context mContext;
    private ServiceConnection serviceConnection;
    /**
     * The one-slot queue carries the binder from the connection callback to the waiting getOAID
     * call. take leaves it empty for the next call.
     */
    private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue(1);

    public SerialIdFetcher(Context context) {
        this.serviceConnection = new ServiceConnection() {
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    queue.put(binder);
                } catch (Exception e) {
                }
            }

            public final void onServiceDisconnected(ComponentName name) {
            }
        };
        this.mContext = context;
    }

    public final String getOAID() {
        String id = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
            // Flag 1 is BIND_AUTO_CREATE. When bindService returns false, no callback follows, so
            // the method skips straight to the empty result.
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                try {
                    // This blocks until onServiceConnected puts the binder into the queue.
                    IBinder binder = this.queue.take();
                    IIdService service = new IIdService.Proxy2(binder);
                    id = service.getID();
                    new StringBuilder(StringDecryptor2.decrypt("")).append(id);
                } catch (Exception ignored) {
                } finally {
                    // The service is unbound in finally, so the connection does not outlive the
                    // query even if getID throws.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        // The result is empty when binding failed or threw, and null when the proxy's remote call
        // failed.
        return id;
    }
}

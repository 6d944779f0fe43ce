/*
 * Binds to a named service with an action and an extra carrying this app's package name. It waits
 * for the binder the connection callback places in a one-slot queue, then reads an identifier
 * through the IOaidInterface proxy. The service is unbound after the read on every path that
 * bound. Failures before binding leave an empty string, while a failed remote read gives null.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.IOaidInterface;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * @info Oaid 从服务端获取
 */
public final class ServiceOaidFetcher {

    public Context mContext;
    private ServiceConnection serviceConnection;
    /**
     * The queue holds at most one binder, handed from onServiceConnected to the blocked take in
     * getOAID.
     */
    private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue(1);

    public ServiceOaidFetcher(Context context) {
        this.serviceConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    // put hands the binder to the thread waiting in getOAID. An interrupt here is
                    // swallowed, and then that waiter never receives a binder.
                    queue.put(binder);
                } catch (Exception e) {
                }
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
            }
        };
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
            intent.setAction(StringDecryptor2.decrypt(""));
            // The caller's own package name rides along as an intent extra for the remote service.
            intent.putExtra(StringDecryptor2.decrypt(""), this.mContext.getPackageName());
            // Flag 1 is BIND_AUTO_CREATE. Only a true result leads to a connection callback and
            // the wait below.
            boolean bindService = this.mContext.bindService(intent, this.serviceConnection, 1);
            new StringBuilder(StringDecryptor2.decrypt("")).append(bindService);
            if (bindService) {
                try {
                    // This blocks until the connection callback has queued the binder.
                    IBinder binder = this.queue.take();
                    IOaidInterface service = new IOaidInterface.Proxy2(binder);
                    oaid = service.getOAID();
                    new StringBuilder(StringDecryptor2.decrypt("")).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // The service is unbound in finally, so the connection is dropped even if the
                    // remote read throws.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        // The value is empty if binding failed, or null if the proxy swallowed a remote error.
        return oaid;
    }
}

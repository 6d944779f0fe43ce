/*
 * A binder proxy that sends three strings after the interface token in transaction 1 and reads
 * back one identifier string. The strings are the caller's package name, its signature digest and
 * a key. Any exception gives null.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.evvono.healthy.spring.StringDecryptor2;

public interface ISerIdService extends IInterface {
    String getSerID(String packageName, String signatureDigest, String key);

    final class Proxy2 implements ISerIdService {

        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getSerID(String packageName, String signatureDigest, String key) {
            String result = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken(StringDecryptor2.decrypt(""));
                // The three strings are written in the order the remote side reads them, so
                // reordering these writes would mismatch the arguments. A null string is written
                // as a null marker and does not throw.
                data.writeString(packageName);
                data.writeString(signatureDigest);
                data.writeString(key);
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                // The result is null if the remote replies with a null string or if anything above
                // threw.
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }

            return result;
        }
    }
}

/*
 * A binder proxy whose single call sends transaction 1 with only an interface token and reads one
 * string back. It returns null when the call or the read throws.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.evvono.healthy.spring.StringDecryptor2;

public interface IIdService extends IInterface {
    String getID();

    final class Proxy2 implements IIdService {
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            String result = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken(StringDecryptor2.decrypt(""));
                // The remote side must read the same interface token first, or it rejects the
                // transaction, which lands in the swallowed exception.
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                // The parcels are recycled in finally whether or not the transaction succeeded.
                reply.recycle();
                data.recycle();
            }

            return result;
        }
    }
}

/*
 * A binder proxy whose getID call sends transaction 3 with only an interface token and returns the
 * string the remote service replies with, or null on failure.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.evvono.healthy.spring.StringDecryptor2;

public interface ISerialIdService extends IInterface {
    final class Proxy2 implements ISerialIdService {

        private final IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            String id = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken(StringDecryptor2.decrypt(""));
                // Code 3, not 1, selects the identifier method on this remote interface. Changing
                // it would invoke a different remote method.
                this.binder.transact(3, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } catch (Exception ignored) {
            } finally {
                // The parcels are recycled in finally on every path.
                data.recycle();
                reply.recycle();
            }
            return id;
        }
    }
}

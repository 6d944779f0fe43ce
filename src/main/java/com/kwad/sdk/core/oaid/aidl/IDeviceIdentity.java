/*
 * A client-side binder proxy for a remote identity service. Each call writes an interface token
 * into a pooled Parcel and sends a numbered transaction over the wrapped IBinder. It then calls
 * readException, which rethrows any error the remote side reported, and reads the reply.
 * Transaction 1 returns a string identifier and transaction 2 returns a flag. Any exception is
 * swallowed, so callers get null or false instead.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.evvono.healthy.spring.StringDecryptor2;

public interface IDeviceIdentity extends IInterface {


    final class Proxy2 implements IDeviceIdentity {
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final String getIdString() {
            String result = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken(StringDecryptor2.decrypt(""));
                // Code 1 must match the code the remote stub dispatches for the identifier call,
                // and flags 0 make this a blocking two-way call.
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } catch (Exception ignored) {
            } finally {
                // Both parcels return to the pool in finally, so they are released even when
                // transact or a read throws.
                data.recycle();
                reply.recycle();
            }

            return result;
        }

        public final boolean isLimitEnabled() {
            boolean result = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken(StringDecryptor2.decrypt(""));
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                // The flag arrives as an int, so any nonzero value reads as true. A failed call
                // leaves the default false.
                if (reply.readInt() != 0) {
                    result = true;
                }
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }

            return result;
        }

        public final IBinder asBinder() {
            return this.binder;
        }
    }
}

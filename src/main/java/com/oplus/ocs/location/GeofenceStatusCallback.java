/*
 * Binder IPC contract carrying one status string to a callback in another process. Stub accepts
 * transaction code 1, checks the interface token, reads the string and calls onGeofenceStatus,
 * then writes an empty no-exception reply. Proxy writes the token and string, makes a synchronous
 * transact, and uses the static default implementation only when the remote side does not handle
 * the code.
 */
package com.oplus.ocs.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GeofenceStatusCallback extends IInterface {
   void onGeofenceStatus(String status) throws RemoteException;

   public abstract static class Stub extends Binder implements GeofenceStatusCallback {
      /**
       * Token that Proxy writes first and enforceInterface checks, so a peer with a different
       * descriptor is rejected before the string is read.
       */
      private static final String DESCRIPTOR = "com.oplus.ocs.location.GeofenceStatusCallback";
      static final int TRANSACTION_onGeofenceStatus = 1;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      public static GeofenceStatusCallback getDefaultImpl() {
         return GeofenceStatusCallback.Stub.Proxy.sDefaultImpl;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Code 1 is the only method code here, and other unknown codes go to Binder's own
         // onTransact.
         if(code != Stub.INTERFACE_TRANSACTION) {
            if(code != TRANSACTION_onGeofenceStatus) {
               return super.onTransact(code, data, reply, flags);
            }

            data.enforceInterface(DESCRIPTOR);
            this.onGeofenceStatus(data.readString());
            // Writing no exception tells the Proxy's readException that the call succeeded.
            reply.writeNoException();
            return true;
         } else {
            reply.writeString(DESCRIPTOR);
            return true;
         }
      }

      public static final class Proxy implements GeofenceStatusCallback {
         /**
          * Shared across all proxies and null unless assigned, in which case a false transact goes
          * on to read the reply.
          */
         public static GeofenceStatusCallback sDefaultImpl;
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final void onGeofenceStatus(String status) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               data.writeString(status);
               // transact returns false when the remote side did not handle the code, which is the
               // only case that reaches the default implementation.
               if(!this.remote.transact(Stub.TRANSACTION_onGeofenceStatus, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onGeofenceStatus(status);
                     return;
                  }
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}

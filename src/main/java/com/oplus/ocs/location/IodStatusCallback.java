/*
 * Binder IPC contract that passes one int status to a callback, possibly in another process.
 * asInterface turns a received IBinder into a usable object. A same-process Stub is returned as
 * itself, and anything else is wrapped in a Proxy. Calls on a Proxy write the token and the int,
 * transact synchronously with code 1, and let the receiving Stub's onTransact check the token,
 * read the int and call onIodStatus.
 */
package com.oplus.ocs.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IodStatusCallback extends IInterface {
   void onIodStatus(int status) throws RemoteException;

   public abstract static class Stub extends Binder implements IodStatusCallback {
      /**
       * The token is this exact string, which differs from the Java interface name; both peers
       * must use the same string or enforceInterface rejects the call.
       */
      private static final String DESCRIPTOR = "com.oplus.ocs.location.IIodStatusCallback";
      static final int TRANSACTION_onIodStatus = 1;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * A null binder yields null. When queryLocalInterface finds the Stub attached under this
       * descriptor, calls go straight to it without parceling. Otherwise a new Proxy is created on
       * each call.
       */
      public static IodStatusCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local != null && local instanceof IodStatusCallback?(IodStatusCallback)local:new IodStatusCallback.Stub.Proxy(binder);
         }
      }

      public static IodStatusCallback getDefaultImpl() {
         return IodStatusCallback.Stub.Proxy.sDefaultImpl;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // INTERFACE_TRANSACTION replies with the descriptor so a peer can learn the interface,
         // and codes other than 1 go to Binder's default handler.
         if(code != Stub.INTERFACE_TRANSACTION) {
            if(code != TRANSACTION_onIodStatus) {
               return super.onTransact(code, data, reply, flags);
            } else {
               data.enforceInterface(DESCRIPTOR);
               this.onIodStatus(data.readInt());
               // An empty no-exception reply lets the caller's readException return normally.
               reply.writeNoException();
               return true;
            }
         } else {
            reply.writeString(DESCRIPTOR);
            return true;
         }
      }

      public static final class Proxy implements IodStatusCallback {
         /**
          * Static and shared by every proxy; it is consulted only when transact returns false.
          */
         public static IodStatusCallback sDefaultImpl;
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final void onIodStatus(int status) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               data.writeInt(status);
               // Flags 0 make the call synchronous, so it waits until the remote onIodStatus has
               // run and replied.
               if(!this.remote.transact(Stub.TRANSACTION_onIodStatus, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onIodStatus(status);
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

/*
 * Binder IPC contract for reporting a list of Geofence objects together with an int status and a
 * message string. Stub is the receiving side: onTransact checks the interface token, reads the
 * list, then the int, then the string, and calls onGeofenceResult. Proxy is the sending side: it
 * writes the same three values in the same order and sends them through the remote binder.
 * Changing the order on one side without the other would misread every call.
 */
package com.oplus.ocs.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface GeofenceResultCallback extends IInterface {
   void onGeofenceResult(List<Geofence> geofences, int status, String message) throws RemoteException;

   public abstract static class Stub extends Binder implements GeofenceResultCallback {
      /**
       * Interface token written by Proxy and checked by enforceInterface, which throws
       * SecurityException on a mismatch, so both peers must use this exact string.
       */
      private static final String DESCRIPTOR = "com.oplus.ocs.location.GeofenceResultCallback";
      static final int TRANSACTION_onGeofenceResult = 1;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      public static GeofenceResultCallback getDefaultImpl() {
         return GeofenceResultCallback.Stub.Proxy.sDefaultImpl;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // INTERFACE_TRANSACTION is answered with the descriptor, and codes other than 1 fall
         // through to Binder's default handling.
         if(code != Stub.INTERFACE_TRANSACTION) {
            if(code != TRANSACTION_onGeofenceResult) {
               return super.onTransact(code, data, reply, flags);
            }

            data.enforceInterface(DESCRIPTOR);
            // Java evaluates arguments left to right, so the list, int and string are read in
            // exactly the order Proxy wrote them.
            this.onGeofenceResult(data.createTypedArrayList(Geofence.CREATOR), data.readInt(), data.readString());
            reply.writeNoException();
            return true;
         } else {
            reply.writeString(DESCRIPTOR);
            return true;
         }
      }

      public static final class Proxy implements GeofenceResultCallback {
         /**
          * Static fallback shared by every Proxy, used only when transact returns false; while it
          * stays null such a call goes on to readException.
          */
         public static GeofenceResultCallback sDefaultImpl;
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final void onGeofenceResult(List<Geofence> geofences, int status, String message) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               data.writeTypedList(geofences);
               data.writeInt(status);
               data.writeString(message);
               // Flags 0 make a synchronous call, and readException rethrows any exception the
               // remote Stub wrote into the reply.
               if(!this.remote.transact(Stub.TRANSACTION_onGeofenceResult, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onGeofenceResult(geofences, status, message);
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

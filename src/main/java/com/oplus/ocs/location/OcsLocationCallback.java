/*
 * Binder IPC contract for delivering single locations, batches of locations, availability changes
 * and location results to a callback. Stub.onTransact selects the method by transaction code,
 * checks the interface token and rebuilds the arguments from the parcel. Proxy serializes them the
 * same way and transacts synchronously through the remote binder. Single objects go behind an int
 * presence marker, and the list uses typed-list encoding. asInterface picks between a same-process
 * Stub and a new Proxy.
 */
package com.oplus.ocs.location;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface OcsLocationCallback extends IInterface {
   void onLocation(Location location) throws RemoteException;

   void onLocationAvailability(LocationAvailability availability) throws RemoteException;

   void onLocationResult(LocationResult result) throws RemoteException;

   void onLocationsAvailable(List<Location> locations) throws RemoteException;

   public abstract static class Stub extends Binder implements OcsLocationCallback {
      /**
       * Token that Proxy writes and enforceInterface checks; it differs from the Java interface
       * name, and peers must share this exact string.
       */
      private static final String DESCRIPTOR = "com.oplus.ocs.location.IOcsLocationCallback";
      /**
       * Codes are not in declaration order: onLocation 1, onLocationsAvailable 2,
       * onLocationAvailability 3, onLocationResult 4. Both peers must use the same numbers or
       * calls reach the wrong method.
       */
      static final int TRANSACTION_onLocation = 1;
      static final int TRANSACTION_onLocationAvailability = 3;
      static final int TRANSACTION_onLocationResult = 4;
      static final int TRANSACTION_onLocationsAvailable = 2;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * Null gives null, a local object registered under the descriptor is returned directly, and
       * any other binder gets a new Proxy.
       */
      public static OcsLocationCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local != null && local instanceof OcsLocationCallback?(OcsLocationCallback)local:new OcsLocationCallback.Stub.Proxy(binder);
         }
      }

      public static OcsLocationCallback getDefaultImpl() {
         return OcsLocationCallback.Stub.Proxy.sDefaultImpl;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code != Stub.INTERFACE_TRANSACTION) {
            // These stay null unless a non-zero presence marker is read, so a null sent by Proxy
            // arrives as null.
            LocationAvailability availability = null;
            Location location = null;
            LocationResult result = null;
            // Nested checks dispatch on the code in order 1, 2, 3, 4, and anything else goes to
            // Binder's default handler.
            if(code != TRANSACTION_onLocation) {
               if(code != TRANSACTION_onLocationsAvailable) {
                  if(code != TRANSACTION_onLocationAvailability) {
                     if(code != TRANSACTION_onLocationResult) {
                        return super.onTransact(code, data, reply, flags);
                     } else {
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the int marker first; for example a marker of 1 means a
                        // LocationResult follows, and 0 means the method receives null with
                        // nothing more to read.
                        if(data.readInt() != 0) {
                           result = LocationResult.CREATOR.createFromParcel(data);
                        }
                        this.onLocationResult(result);
                        reply.writeNoException();
                        return true;
                     }
                  } else {
                     data.enforceInterface(DESCRIPTOR);
                     if(data.readInt() != 0) {
                        availability = LocationAvailability.CREATOR.createFromParcel(data);
                     }
                     this.onLocationAvailability(availability);
                     reply.writeNoException();
                     return true;
                  }
               } else {
                  data.enforceInterface(DESCRIPTOR);
                  // createTypedArrayList reads the length written by writeTypedList, so a null
                  // list sent as length -1 arrives as null.
                  this.onLocationsAvailable(data.createTypedArrayList(Location.CREATOR));
                  reply.writeNoException();
                  return true;
               }
            } else {
               data.enforceInterface(DESCRIPTOR);
               if(data.readInt() != 0) {
                  location = Location.CREATOR.createFromParcel(data);
               }
               this.onLocation(location);
               reply.writeNoException();
               return true;
            }
         } else {
            // INTERFACE_TRANSACTION is answered with the descriptor.
            reply.writeString(DESCRIPTOR);
            return true;
         }
      }

      public static final class Proxy implements OcsLocationCallback {
         /**
          * Static fallback shared by all proxies, used only when transact returns false; when it
          * is null the call proceeds to readException.
          */
         public static OcsLocationCallback sDefaultImpl;
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final void onLocation(Location location) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               // Writes 1 and then the location's fields, or 0 alone for null, matching the marker
               // read in onTransact code 1.
               if(location != null) {
                  data.writeInt(1);
                  location.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // Flags 0 make this a synchronous call, and the reply carries any exception the
               // remote side raised.
               if(!this.remote.transact(Stub.TRANSACTION_onLocation, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onLocation(location);
                     return;
                  }
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               // Same marker scheme as onLocation, matched by the code 3 branch in onTransact.
               if(availability != null) {
                  data.writeInt(1);
                  availability.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if(!this.remote.transact(Stub.TRANSACTION_onLocationAvailability, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onLocationAvailability(availability);
                     return;
                  }
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public final void onLocationResult(LocationResult result) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               // Same marker scheme, matched by the code 4 branch, which reads through
               // LocationResult.CREATOR.
               if(result != null) {
                  data.writeInt(1);
                  result.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if(!this.remote.transact(Stub.TRANSACTION_onLocationResult, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onLocationResult(result);
                     return;
                  }
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public final void onLocationsAvailable(List<Location> locations) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(Stub.DESCRIPTOR);
               // No marker is needed because writeTypedList writes the list length itself, and -1
               // for a null list.
               data.writeTypedList(locations);
               if(!this.remote.transact(Stub.TRANSACTION_onLocationsAvailable, data, reply, 0)) {
                  if(Stub.getDefaultImpl() != null) {
                     Stub.getDefaultImpl().onLocationsAvailable(locations);
                     return;
                  }
               }

               reply.readException();
            } finally {
               // Both parcels are recycled on every path, including the fallback return.
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}

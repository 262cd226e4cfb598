/*
 * Routes location, Wi-Fi fence and cell fence commands from Android Messages to a LocationOps
 * implementation. A sender puts a RequestEnvelope in message.obj, holding the argument payload and
 * a ResultCallback completer, and posts it to the handler with a what code from 11 to 29.
 * DispatchHandler casts the payload to the type that code expects and calls the matching
 * LocationOps method with the completer, so results come back only through that callback. The
 * payload classes are inner classes bound to this handler instance, and the LocationOps given at
 * construction is the only target.
 */
package com.oplus.ocs.location;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Message;

import com.oplus.ocs.location.enhance.CellFencingRequest;
import com.oplus.ocs.location.enhance.WifiFencingRequest;

import common.GeofenceCallback;
import common.GeofenceListener;
import fence.CellFenceCallback;
import fence.CellFenceResultCallback;
import fence.WifiFenceCallback;
import fence.WifiFenceResultCallback;
import tasks.ResultCallback;

import java.util.List;

public final class LocationCommandHandler {
   /**
    * One second expressed in milliseconds as a boxed Long.
    */
   public static final Long DEFAULT_TIMEOUT_MS = 1000L;
   /**
    * Handler's no-argument constructor binds to the calling thread's Looper and throws if that
    * thread has none, so this object must be created on a thread that has a Looper. That thread
    * then runs every dispatch.
    */
   public final DispatchHandler handler = new DispatchHandler((byte) 0);
   public final LocationCommandHandler.LocationOps ops;

   public LocationCommandHandler(LocationCommandHandler.LocationOps ops) {
      this.ops = ops;
   }

   /**
    * Static accessor the inner handler uses to reach the ops instance of the enclosing object.
    */
   public static LocationCommandHandler.LocationOps getOps(LocationCommandHandler commandHandler) {
      return commandHandler.ops;
   }

   public final class DispatchHandler extends Handler {
      public DispatchHandler() {}

      /**
       * The byte argument is ignored; this constructor only delegates to the no-argument one.
       */
      public DispatchHandler(byte unused) {
         this();
      }

      @Override
      public final void handleMessage(Message message) {
         // Each case casts message.obj and its payload without checking, so a sender using a code
         // with the wrong payload type gets a ClassCastException on the handler thread. For
         // example, code 12 needs a GeofenceArgs payload and code 17 an ActionPair.
         switch(message.what) {
         // Codes 11, 16, 22, 28 and 29 are queries with no payload; only the completer is
         // forwarded.
         case 11: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).getGeofenceStatus(envelope.completer);
            return;
         }
         // Unpacks the three registration arguments into a single addGeofences call on the handler
         // thread.
         case 12: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.GeofenceArgs args = (LocationCommandHandler.GeofenceArgs)envelope.payload;
            LocationCommandHandler.getOps(LocationCommandHandler.this).addGeofences(args.request, args.intent, args.callback, envelope.completer);
            return;
         }
         case 13: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            // Code 13 removes geofences by PendingIntent; codes 19 and 25 do the same for Wi-Fi
            // and cell fences.
            LocationCommandHandler.getOps(LocationCommandHandler.this).removeGeofencesByIntent((PendingIntent)envelope.payload, envelope.completer);
            return;
         }
         case 14: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            // The raw List cast does not check element types; the ops method receives it as
            // List<String>, so a non-string element fails only where an element is used as a
            // String.
            LocationCommandHandler.getOps(LocationCommandHandler.this).removeGeofencesByIds((List)envelope.payload, envelope.completer);
            return;
         }
         case 15: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            // The listener object itself is the payload for codes 15, 21 and 27, which replace the
            // result callback on the ops side.
            LocationCommandHandler.getOps(LocationCommandHandler.this).setGeofenceListener((GeofenceListener)envelope.payload, envelope.completer);
            return;
         }
         case 16: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).getGeofenceIds(envelope.completer);
            return;
         }
         case 17: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.ActionPair pair = (LocationCommandHandler.ActionPair)envelope.payload;
            // Geofence config uses ActionPair while Wi-Fi config at code 23 uses ResponsePair; the
            // two have the same fields but are distinct types, so a sender must use the class its
            // code casts to.
            LocationCommandHandler.getOps(LocationCommandHandler.this).setGeofenceConfig(pair.primary, pair.secondary, envelope.completer);
            return;
         }
         case 18: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.WifiFenceArgs args = (LocationCommandHandler.WifiFenceArgs)envelope.payload;
            LocationCommandHandler.getOps(LocationCommandHandler.this).addWifiFences(args.request, args.intent, args.callback, envelope.completer);
            return;
         }
         case 19: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).removeWifiFencesByIntent((PendingIntent)envelope.payload, envelope.completer);
            return;
         }
         case 20: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).removeWifiFencesByIds((List)envelope.payload, envelope.completer);
            return;
         }
         case 21: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).setWifiFenceResultCallback((WifiFenceResultCallback)envelope.payload, envelope.completer);
            return;
         }
         case 22: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).getWifiFenceIds(envelope.completer);
            return;
         }
         case 23: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.ResponsePair pair = (LocationCommandHandler.ResponsePair)envelope.payload;
            LocationCommandHandler.getOps(LocationCommandHandler.this).setWifiFenceConfig(pair.primary, pair.secondary, envelope.completer);
            return;
         }
         case 24: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.CellFenceArgs args = (LocationCommandHandler.CellFenceArgs)envelope.payload;
            // Code 24 mirrors codes 12 and 18, with a cell request and CellFenceCallback.
            LocationCommandHandler.getOps(LocationCommandHandler.this).addCellFences(args.request, args.intent, args.callback, envelope.completer);
            return;
         }
         case 25: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).removeCellFencesByIntent((PendingIntent)envelope.payload, envelope.completer);
            return;
         }
         case 26: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).removeCellFencesByIds((List)envelope.payload, envelope.completer);
            return;
         }
         case 27: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).setCellFenceResultCallback((CellFenceResultCallback)envelope.payload, envelope.completer);
            return;
         }
         case 28: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).getCellFenceIds(envelope.completer);
            return;
         }
         case 29: {
            LocationCommandHandler.RequestEnvelope envelope = (LocationCommandHandler.RequestEnvelope)message.obj;
            LocationCommandHandler.getOps(LocationCommandHandler.this).getCellFenceStatus(envelope.completer);
            return;
         }
         // For an unknown code message.obj is never read, so any completer it carries is left
         // untouched and its task is not completed here.
         default:
            return;
         }
      }
   }

   /**
    * Non-static inner class, so it is created with an enclosing instance as commandHandler.new
    * RequestEnvelope(...). T is the payload type and U the result type the completer delivers, for
    * example Void for add and remove commands, Integer for status and List<String> for id queries.
    */
   public final class RequestEnvelope<T, U> {
      public final ResultCallback<U> completer;
      public final T payload;

      public RequestEnvelope(T payload, ResultCallback<U> completer) {
         this.payload = payload;
         this.completer = completer;
      }
   }

   /**
    * Two ints passed as the primary and secondary arguments of setWifiFenceConfig at code 23.
    */
   public final class ResponsePair {
      public final int primary;
      public final int secondary;

      public ResponsePair(int primary, int secondary) {
         this.primary = primary;
         this.secondary = secondary;
      }
   }

   /**
    * Arguments for code 12, kept together so one Message can carry them.
    */
   public final class GeofenceArgs {
      public final GeofencingRequest request;
      public final PendingIntent intent;
      public final GeofenceCallback callback;

      public GeofenceArgs(GeofencingRequest request, PendingIntent intent, GeofenceCallback callback) {
         this.request = request;
         this.intent = intent;
         this.callback = callback;
      }
   }

   /**
    * Same shape as ResponsePair, but read only by code 17 for setGeofenceConfig.
    */
   public final class ActionPair {
      public final int primary;
      public final int secondary;

      public ActionPair(int primary, int secondary) {
         this.primary = primary;
         this.secondary = secondary;
      }
   }

   /**
    * Arguments for code 18, which the handler passes to addWifiFences in field order.
    */
   public final class WifiFenceArgs {
      public final WifiFencingRequest request;
      public final PendingIntent intent;
      public final WifiFenceCallback callback;

      public WifiFenceArgs(WifiFencingRequest request, PendingIntent intent, WifiFenceCallback callback) {
         this.request = request;
         this.intent = intent;
         this.callback = callback;
      }
   }

   /**
    * Arguments for code 24, which the handler passes to addCellFences in field order.
    */
   public final class CellFenceArgs {
      public final CellFencingRequest request;
      public final PendingIntent intent;
      public final CellFenceCallback callback;

      public CellFenceArgs(CellFencingRequest request, PendingIntent intent, CellFenceCallback callback) {
         this.request = request;
         this.intent = intent;
         this.callback = callback;
      }
   }

   /**
    * Every method returns void and takes the envelope's completer as its last argument, so results
    * and failures flow only through that ResultCallback. Each method is called on the handler's
    * Looper thread.
    */
   public interface LocationOps {
      void setWifiFenceResultCallback(WifiFenceResultCallback callback, ResultCallback<Void> completer);

      void removeWifiFencesByIntent(PendingIntent intent, ResultCallback<Void> completer);

      void setWifiFenceConfig(int primary, int secondary, ResultCallback<Void> completer);

      void removeCellFencesByIntent(PendingIntent intent, ResultCallback<Void> completer);

      void setGeofenceConfig(int primary, int secondary, ResultCallback<Void> completer);

      void addGeofences(GeofencingRequest request, PendingIntent intent, GeofenceCallback callback, ResultCallback<Void> completer);

      void removeGeofencesByIntent(PendingIntent intent, ResultCallback<Void> completer);

      void removeGeofencesByIds(List<String> ids, ResultCallback<Void> completer);

      void getCellFenceStatus(ResultCallback<Integer> completer);

      void addWifiFences(WifiFencingRequest request, PendingIntent intent, WifiFenceCallback callback, ResultCallback<Void> completer);

      void addCellFences(CellFencingRequest request, PendingIntent intent, CellFenceCallback callback, ResultCallback<Void> completer);

      void getCellFenceIds(ResultCallback<List<String>> completer);

      void getWifiFenceIds(ResultCallback<List<String>> completer);

      void setCellFenceResultCallback(CellFenceResultCallback callback, ResultCallback<Void> completer);

      void getGeofenceStatus(ResultCallback<Integer> completer);

      void removeCellFencesByIds(List<String> ids, ResultCallback<Void> completer);

      void getGeofenceIds(ResultCallback<List<String>> completer);

      void setGeofenceListener(GeofenceListener listener, ResultCallback<Void> completer);

      void removeWifiFencesByIds(List<String> ids, ResultCallback<Void> completer);
   }
}

package com.bribetra.sam.ocr.connector.jnawrapper;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.internal.t;
import com.google.android.gms.internal.auth_api_phone.g;
import com.google.android.gms.internal.auth_api_phone.h;
import com.google.android.gms.internal.base.a;
import com.google.android.gms.internal.mlkit_vision_barcode.nb;
import com.google.android.gms.internal.mlkit_vision_text_common.kd;
import com.google.android.gms.internal.mlkit_vision_text_common.xc;
import com.google.android.gms.measurement.internal.b7;
import com.google.android.gms.measurement.internal.h2;
import com.google.android.gms.tasks.m;
import com.sun.jna.Native;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

// Holds the native "sam" library unless kind is 4; other kinds adapt the target for Play services callbacks.
public final class SamWrapper implements n, h2, nb, kd {
  /**
   * Process-wide wrapper, created once by OcrEngine under a lock on SamWrapper.class. It is
   * volatile so other threads see it fully constructed.
   */
  public static volatile SamWrapper instance;

  public final int kind;
  /**
   * Holds the loaded SamLibrary when built through the int constructor with a kind other than 4.
   * Otherwise it holds the object the interface methods cast it to.
   */
  public Object target;

  public SamWrapper(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Zero is success, and any other code throws SamNativeException. For example, 5 gives
   * "SAM_ERROR_BAD_PARAMETER (Error code: 5)", while 7 gives "Unknown error code: 7" with a null
   * errorCode.
   */
  public static void checkError(int returnCode) {
    if (returnCode != 0) {
      Optional<SamErrorCode> samErrorCode = Arrays.asList(SamErrorCode.values()).stream()
          .filter(errorCode -> SamErrorCode.hasCode(returnCode, errorCode)).findFirst();
      String message = "Unknown error code: " + returnCode;
      if (samErrorCode.isPresent()) {
        SamErrorCode errCode = samErrorCode.get();
        message = errCode.name() + " (Error code: " + errCode.getCode() + ")";
      }

      throw new SamNativeException(message, samErrorCode.isPresent() ? samErrorCode.get() : null);
    }
  }

  @Override
  public void a(Object clientObject, Object taskSourceObject) throws RemoteException {
    switch (kind) {
      case 1:
        {
          t data = (t) target;
          com.google.android.gms.common.internal.b client =
              (com.google.android.gms.common.internal.service.d) clientObject;
          m taskSource = (m) taskSourceObject;
          a service = (com.google.android.gms.common.internal.service.a) client.v();
          Parcel parcel = service.i();
          com.google.android.gms.internal.base.c.c(parcel, data);
          try {
            service.a.transact(1, parcel, null, 1);
          } finally {
            // Recycled in finally so the parcel returns to the pool even when transact throws.
            parcel.recycle();
          }
          taskSource.a.r(null);
          return;
        }
      default:
        {
          com.google.android.gms.common.internal.b client = (g) clientObject;
          m taskSource = (m) taskSourceObject;
          com.google.android.gms.internal.auth_api_phone.e service =
              (com.google.android.gms.internal.auth_api_phone.e) client.v();
          h callback = new h(taskSource);
          Parcel parcel = Parcel.obtain();
          parcel.writeInterfaceToken(service.b);
          int ignored = com.google.android.gms.internal.auth_api_phone.d.a;
          parcel.writeStrongBinder(callback);
          Parcel reply = Parcel.obtain();
          try {
            service.a.transact(1, parcel, reply, 0);
            reply.readException();
          } finally {
            // Both parcels are recycled even when transact or readException throws.
            parcel.recycle();
            reply.recycle();
          }
          return;
        }
    }
  }

  @Override
  public void b(String appId, int status, Throwable error, byte[] response, Map headers) {
    ((b7) target).m(appId, status, error, response, headers);
  }

  @Override
  public Object zza(Object input) {
    Matrix matrix = (Matrix) target;
    xc element = (xc) input;
    return new com.google.mlkit.vision.text.a.e(element, matrix);
  }

  /**
   * Only this constructor loads the library. Native.load throws UnsatisfiedLinkError if "sam"
   * cannot be loaded, and kind 4 leaves target null.
   */
  public SamWrapper(int kind) {
    this.kind = kind;
    if (kind != 4) {
      target = (SamLibrary) Native.load("sam", SamLibrary.class);
      return;
    }
  }
}

/*
 * One callback type with two behaviours chosen by classId, and each constructor fixes it: 0 for
 * the view-model source, 1 for the context source. Both branches set loadingState to false before
 * anything else. Branch 0 then hands a RunDelayedSuspendWork, built from the view model and
 * bitmapState, to O2.z_2.m with $scope. Branch 1 hands over a ShowResultToast for the current
 * bitmap, if there is one, and then clears bitmapState.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;

import app.camera.UvcCameraViewModel;

public final class BitmapLoadAction implements C2.a {
  public final int classId;
  public final O2.x_2 $scope;
  public final T.a0_2 loadingState;
  // Holds the camera view model (classId 0) or the context (classId 1).
  public final Object source;
  public final T.a0_2 bitmapState;

  public BitmapLoadAction(O2.x_2 scope, T.a0_2 loadingState, UvcCameraViewModel viewModel, T.a0_2 bitmapState) {
    this.classId = 0;
    this.$scope = scope;
    this.loadingState = loadingState;
    this.source = viewModel;
    this.bitmapState = bitmapState;
  }

  public BitmapLoadAction(T.a0_2 loadingState, T.a0_2 bitmapState, O2.x_2 scope, Context context) {
    this.classId = 1;
    this.loadingState = loadingState;
    this.bitmapState = bitmapState;
    this.$scope = scope;
    this.source = context;
  }

  @Override
  public final Object a() {
    switch (this.classId) {
      case 0: {
        Boolean bool = Boolean.FALSE;
        this.loadingState.setValue(bool);
        RunDelayedSuspendWork work = new RunDelayedSuspendWork((UvcCameraViewModel) this.source, this.bitmapState, null);
        O2.z_2.m(this.$scope, null, work, 3);
        return p2.y_2.a;
      }
      default: {
        Boolean bool2 = Boolean.FALSE;
        this.loadingState.setValue(bool2);
        T.a0_2 bitmapState = this.bitmapState;
        Bitmap value = (Bitmap) bitmapState.getValue();
        // A null bitmap skips the toast, but bitmapState is still set to null below, so a repeat
        // call only resets loadingState.
        if (value != null) {
          ShowResultToast toast = new ShowResultToast((Context) this.source, value, null);
          O2.z_2.m(this.$scope, null, toast, 3);
        }
        bitmapState.setValue(null);
        return p2.y_2.a;
      }
    }
  }
}

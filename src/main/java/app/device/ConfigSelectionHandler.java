/*
 * Handles a confirmed choice of config, interval, colour space, video range and flip. It first
 * sets showDialogState to false, then hands three jobs to O2.z_2.m on $scope, all sharing one view
 * model. SetDetectorJob gets the colour space and video range, SetModeJob gets the flip, and
 * SetLevelJob gets the config, the interval, and the result and progress states.
 */
package app.device;

import java.io.Serializable;

import app.camera.UvcCameraViewModel;
import app.settings.ColorSpace;
import app.settings.Config;
import app.settings.Flip;
import app.settings.VideoRange;

public final class ConfigSelectionHandler implements C2.h_2 {
  public final O2.x_2 $scope;
  public final T.a0_2 showDialogState;
  public final UvcCameraViewModel viewModel;
  public final T.a0_2 resultState;
  public final T.a0_2 progressState;

  public ConfigSelectionHandler(O2.x_2 scope, T.a0_2 showDialogState, UvcCameraViewModel viewModel, T.a0_2 resultState, T.a0_2 progressState) {
    this.$scope = scope;
    this.showDialogState = showDialogState;
    this.viewModel = viewModel;
    this.resultState = resultState;
    this.progressState = progressState;
  }

  @Override
  public final Object c(Object obj, Object obj2, Object obj3, Object obj4, Serializable obj5) {
    Config config = (Config) obj;
    // obj2 is unboxed to int, so a null interval throws a NullPointerException here, before any
    // state is changed or any job is created.
    int interval = (Integer) obj2;
    ColorSpace colorSpace = (ColorSpace) obj3;
    VideoRange videoRange = (VideoRange) obj4;
    Flip flip = (Flip) obj5;
    D2.k_2.f(config, "config");
    D2.k_2.f(colorSpace, "colorSpace");
    D2.k_2.f(videoRange, "videoRange");
    D2.k_2.f(flip, "flip");
    this.showDialogState.setValue(Boolean.FALSE);
    O2.z_2.m(this.$scope, null, new SetDetectorJob(viewModel, colorSpace, videoRange, null), 3);
    O2.z_2.m(this.$scope, null, new SetModeJob(viewModel, flip, null), 3);
    O2.z_2.m(this.$scope, null, new SetLevelJob(viewModel, config, interval, this.resultState, this.progressState, null), 3);
    return p2.y_2.a;
  }
}

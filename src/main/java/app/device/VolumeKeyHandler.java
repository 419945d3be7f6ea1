package app.device;

import android.media.AudioManager;
import app.camera.UvcCameraViewModel;

public final class VolumeKeyHandler {
    public final UvcCameraViewModel host;
    public final T.a0_2 volumeState;
    public final T.a0_2 panelOpenState;
    public final T.a0_2 pendingState;
    public final T.g0_2 dismissState;

    public VolumeKeyHandler(UvcCameraViewModel host, T.a0_2 volumeState, T.a0_2 panelOpenState, T.a0_2 pendingState, T.g0_2 dismissState) {
        this.host = host;
        this.volumeState = volumeState;
        this.panelOpenState = panelOpenState;
        this.pendingState = pendingState;
        this.dismissState = dismissState;
    }

    // 24 and 25 are the volume up and down key codes; stream 3 is the music stream.
    public boolean handleKeyEvent(int keyCode) {
        // The first press while volumeState is false only sets volumeState and clears
        // panelOpenState and pendingState, leaving the volume unchanged. Later presses step the
        // stream by one step, 1 up or -1 down, with no flags.
        switch (keyCode) {
            case 24: {
                T.a0_2 mutableState = volumeState;
                T.a0_2 mutableState2 = panelOpenState;
                T.a0_2 mutableState3 = pendingState;
                UvcCameraViewModel context = host;
                T.g0_2 mutableGradientState = dismissState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((AudioManager) context.singletonSession.context).adjustStreamVolume(3, 1, 0);
                } else {
                    mutableState.setValue(true);
                    mutableState2.setValue(false);
                    mutableState3.setValue(false);
                }
                // Runs on every handled press, including the first, so dismissState always gets
                // the current stream volume. The context must be an AudioManager or the cast
                // throws.
                mutableGradientState.h(((AudioManager) context.singletonSession.context).getStreamVolume(3));
                return true;
            }
            case 25: {
                T.a0_2 mutableState = volumeState;
                T.a0_2 mutableState2 = panelOpenState;
                T.a0_2 mutableState3 = pendingState;
                UvcCameraViewModel context = host;
                T.g0_2 mutableGradientState = dismissState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((AudioManager) context.singletonSession.context).adjustStreamVolume(3, -1, 0);
                } else {
                    mutableState.setValue(true);
                    mutableState2.setValue(false);
                    mutableState3.setValue(false);
                }
                mutableGradientState.h(((AudioManager) context.singletonSession.context).getStreamVolume(3));
                return true;
            }
            default: {
                // Other keys return false and are left unconsumed.
                return false;
            }
        }
    }
}

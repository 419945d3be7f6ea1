package app.device;

import android.media.AudioManager;
import android.view.KeyEvent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.camera.UvcCameraViewModel;

public final class VolumeKeyHandler {
    public final UvcCameraViewModel host;
    public final MutableState volumeState;
    public final MutableState panelOpenState;
    public final MutableState failedState;
    public final MutableIntState volumeLevelState;

    public VolumeKeyHandler(UvcCameraViewModel host, MutableState volumeState, MutableState panelOpenState, MutableState failedState, MutableIntState volumeLevelState) {
        this.host = host;
        this.volumeState = volumeState;
        this.panelOpenState = panelOpenState;
        this.failedState = failedState;
        this.volumeLevelState = volumeLevelState;
    }

    public boolean handleKeyEvent(int keyCode) {
        // The first press while volumeState is false only sets volumeState and clears
        // panelOpenState and failedState, leaving the volume unchanged. Later presses step the
        // stream by one step, 1 up or -1 down, with no flags.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                if ((Boolean) volumeState.getValue()) {
                    host.getSession().context.getSystemService(AudioManager.class).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
                } else {
                    volumeState.setValue(true);
                    panelOpenState.setValue(false);
                    failedState.setValue(false);
                }
                // Runs on every handled press, including the first, so volumeLevelState always gets
                // the current stream volume.
                volumeLevelState.setIntValue(host.getSession().context.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                if ((Boolean) volumeState.getValue()) {
                    host.getSession().context.getSystemService(AudioManager.class).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
                } else {
                    volumeState.setValue(true);
                    panelOpenState.setValue(false);
                    failedState.setValue(false);
                }
                volumeLevelState.setIntValue(host.getSession().context.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
                return true;
            }
            default: {
                // Other keys return false and are left unconsumed.
                return false;
            }
        }
    }
}

/*
 * Saves a suspended applyColorGrade call of UvcCameraViewModel. The uri, sample and position
 * fields outlive the suspension. When the awaited work finishes, invokeSuspend records its result
 * and calls applyColorGrade again with this object and null or zero arguments.
 */
package app.camera;

import android.net.Uri;

import app.media.Sample;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the uri, sample and position of applyColorGrade across a suspension.
 */
public final class ApplyColorGradeCont extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int state;
    public final UvcCameraViewModel viewModel;
    public Uri uri;
    public Sample sample;
    public long position;

    public ApplyColorGradeCont(UvcCameraViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry, because the call below passes only this object, so the field is
        // how the resumed value reaches applyColorGrade.
        this.result = result;
        // The sign bit marks this as a resume, so applyColorGrade continues from state.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.applyColorGrade(null, null, 0L, this);
    }
}

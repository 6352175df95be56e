package app.jobs;

import android.util.Log;

import app.ui.StreamViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a stream process that ended with an error: its source, process id and error output
 * go to the log.
 */
public final class ReportJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamViewModel viewModel;
    public final String source;
    public final int pid;
    public final String stderr;

    public ReportJob(StreamViewModel viewModel, String source, int pid, String stderr, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.source = source;
        this.pid = pid;
        this.stderr = stderr;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Log.w("ReportJob", source + " (pid " + pid + "): " + stderr);
        return Unit.INSTANCE;
    }
}

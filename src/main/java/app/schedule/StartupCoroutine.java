package app.schedule;

import androidx.lifecycle.ViewModelKt;

import base.UnitValue;

import continuations.ContinuationHandle;

import functions.TwoArgFunction;

import launching.CoroutineHelpersKt;
import launching.TaskScope;

import outcome.ResultChecks;

import suspending.SuspendBlock;

public final class StartupCoroutine extends SuspendBlock implements TwoArgFunction {
    public final WakeViewModel owner;

    public StartupCoroutine(WakeViewModel wakeViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = wakeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        // Each call builds a fresh instance bound to the given continuation; the scope argument is
        // not kept.
        return ((StartupCoroutine) create((ContinuationHandle) obj2, taskScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new StartupCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any work starts.
        ResultChecks.throwOnFailure(obj);
        WakeViewModel wakeViewModel = this.owner;
        // Startup sync runs as a separate job in the view model scope, so this block returns
        // without waiting for it.
        CoroutineHelpersKt.launch(ViewModelKt.getViewModelScope(wakeViewModel), null, new StartupSyncCoroutine(wakeViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}

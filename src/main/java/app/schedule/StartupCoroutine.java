/*
 * Suspend lambda that hands startup work to the view model. When invoked with a scope, it launches
 * StartupSyncCoroutine in the WakeViewModel's viewModelScope and returns at once without waiting.
 * The sync's lifetime therefore follows the view model, not the calling scope.
 */
package app.schedule;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WakeViewModel owner;

    public StartupCoroutine(WakeViewModel wakeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = wakeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        return ((StartupCoroutine) create(taskScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the owner carries over to the new instance.
        return new StartupCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        WakeViewModel wakeViewModel = this.owner;
        BuildersKt.launch(ViewModelKt.getViewModelScope(wakeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSyncCoroutine(wakeViewModel, null));
        return Unit.INSTANCE;
    }
}

/*
 * A single Callback whose behaviour is chosen by branch, with first and second holding the objects
 * the branch casts to and arg the value passed at call time. Most branches do their work and
 * return Unit, some return a Boolean telling a traversal whether to continue, and some register
 * something and return a DisposeHandle. That handle's kind (0, 1, 3 or 4) and captured pair match
 * the registration. Branches 13 to 19, 25 and 28 pass all three values to a static on another
 * class and return its result. Branch numbers without their own case, such as 20 and 21, take the
 * else path.
 */
package unnamed

import android.app.PendingIntent
import android.os.CancellationSignal

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

class SwitchedCallback(
    val branch: Int,
    val first: Any?,
    val second: Any?,
) : Callback {

    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> {
                val bus = first as EventBus
                val m = second as PressCancel
                bus.tryEmitEvent(m)
                return Unit
            }
            1 -> {
                val t = first as JobSlot
                val v = second as CompletionSlot
                val job = t.job
                // The job is cancelled and cleared before the waiting completion is completed with
                // Unit and cleared. A second call therefore finds both slots empty and does
                // nothing.
                job?.cancel()
                t.job = null
                v.completion?.complete(Unit)
                v.completion = null
                return Unit
            }
            2 -> {
                val registry = first as ListenerRegistry
                val listener = second as RegistryListener
                // Registers the listener and returns a kind 0 handle that holds the same registry
                // and listener.
                registry.register(listener)
                return DisposeHandle(0, registry, listener)
            }
            3 -> {
                val scope = first as CoroutineScope
                val target = second as ValueTarget
                val value = arg as PendingValue
                // arg must be a PendingValue. The work runs in a new coroutine in scope, and this
                // call returns before that work finishes.
                scope.launch(block = ScopedTask(value, target, null, 14))
                return Unit
            }
            4 -> {
                val owner = first as LifecycleHost
                val state = second as SelectionState
                // The observer wraps state and is added to the owner's lifecycle, and the kind 1
                // handle keeps owner and observer together.
                val observer = StateObserver(state, 0)
                owner.getLifecycle().addObserver(observer)
                return DisposeHandle(1, owner, observer)
            }
            5 -> {
                val outline = first as ShapeOutline
                val brush = second as FillBrush
                val drawing = arg as ContentDrawingScope
                // Content is drawn first so that the outline lands on top of it.
                drawing.drawContent()
                drawing.drawOutline(outline, brush)
                return Unit
            }
            6 -> {
                val holder = first as OutlineHolder
                val brush = second as FillBrush
                val drawing = arg as ContentDrawingScope
                drawing.drawContent()
                // holder.outline is read on every draw, so a replaced outline shows up without a
                // new callback. Branch 5, by contrast, keeps the outline it was built with.
                drawing.drawOutline(holder.outline, brush)
                return Unit
            }
            7 -> {
                val owner = first as PendingOwner
                val entry = second as PendingEntry
                owner.pending.remove(entry)
                return Unit
            }
            8 -> {
                val title = first as AnimatedFloat
                val footer = second as AnimatedFloat
                title.update(70.0f)
                footer.update(0.0f)
                return Unit
            }
            9 -> {
                val target = first as TargetNode
                val flag = second as BooleanFlag
                // visitTarget runs on every call, even after a match, and the flag only ever turns
                // true. The negation is returned, so every call from the first match on returns
                // false: for example, flag false and visit true give flag true and return false.
                val visited = (arg as TraversalNode).visitTarget(target)
                val found = flag.value || visited
                flag.value = found
                return !found
            }
            10 -> {
                val key = first as KeyNode
                val flag = second as BooleanFlag
                // Same accumulation as branch 9, using visitKey instead.
                val visited = (arg as TraversalNode).visitKey(key)
                val found = flag.value || visited
                flag.value = found
                return !found
            }
            11 -> {
                val receiver = first as ListReceiver
                val state = second as SelectionState
                val list = arg as List<*>
                receiver.accept(list)
                state.value = false
                return Unit
            }
            12 -> {
                val highlight = first as HighlightState
                val brush = second as FillBrush
                val drawing = arg as ContentDrawingScope
                drawing.drawContent()
                // The rectangle is drawn over the content when either flag holds true. Both values
                // are cast to Boolean, so a value of another type throws.
                if ((highlight.primaryActive.value as Boolean) || (highlight.secondaryActive.value as Boolean)) {
                    drawing.drawRect(brush)
                }
                return Unit
            }
            // Passes signal, controller and handle to the controller's static and returns what it
            // returns. Branches 14 to 19 do the same with their own controller and result types.
            13 -> return CreateDigitalCredentialController.f(
                first as CancellationSignal,
                second as CreateDigitalCredentialController,
                arg as CreateCredentialHandle,
            )
            14 -> return CreatePasswordCredentialController.p(
                first as CancellationSignal,
                second as CreatePasswordCredentialController,
                arg as CreateCredentialHandle,
            )
            15 -> return CredentialProviderBeginSignInController.d(
                first as CancellationSignal,
                second as CredentialProviderBeginSignInController,
                arg as BeginSignInResult,
            )
            16 -> return CredentialProviderCreatePasswordController.j(
                first as CancellationSignal,
                second as CredentialProviderCreatePasswordController,
                arg as SavePasswordResult,
            )
            17 -> return CredentialProviderCreatePublicKeyCredentialController.x(
                first as CancellationSignal,
                second as CredentialProviderCreatePublicKeyCredentialController,
                arg as PendingIntent,
            )
            18 -> return CredentialProviderGetDigitalCredentialController.c(
                first as CancellationSignal,
                second as CredentialProviderGetDigitalCredentialController,
                arg as PendingGetCredentialHandle,
            )
            19 -> return CredentialProviderGetSignInIntentController.i(
                first as CancellationSignal,
                second as CredentialProviderGetSignInIntentController,
                arg as PendingIntent,
            )
            22 -> {
                val callback = first as Callback
                val items = second as ItemList
                val index = arg as Int
                // items must be an ArrayItemList or the cast throws, and the element at index is
                // passed to callback.
                callback.invoke((items as ArrayItemList).get(index))
                return Unit
            }
            23 -> {
                val holder = first as AnchorStateHolder
                val node = second as DragAnchorNode
                // The velocity is scaled by 1.0. The low half is then taken for Vertical, and the
                // high half for Horizontal or a null orientation.
                val scaled = PackedOffset.scale(1.0f, (arg as PackedVelocity).packed)
                val orientation = node.orientation
                // take the component along the node's orientation
                val delta = Float.fromBits(
                    (if (orientation == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                val state = holder.state
                // The offset state settles to the target that the state computes from this one
                // component.
                settleTo(state.offsetState, state.computeTarget(delta))
                return Unit
            }
            24 -> {
                val bus = first as EventBus
                val interaction = second as UserInteraction
                bus.tryEmitEvent(interaction)
                return Unit
            }
            // arg may be null here, since the cast is to Throwable?.
            25 -> return LoadJob.onCompletion(first as LoadJob, second as LoadListener, arg as Throwable?)
            26 -> {
                val model = first as ChoiceModel
                val state = second as SelectionState
                val option = arg as Option
                // userChanged is set even when the option is already selected. The identity check
                // only skips rewriting the same option, and state is set false in both cases.
                model.userChanged = true
                val selection = model.selection
                if (selection.value !== option) {
                    selection.value = option
                }
                state.value = false
                return Unit
            }
            27 -> {
                val node = first as LinkLoadingIndicatorNode
                val entry = second as LinkEntry
                // The entry is added and the indicator is made visible, and the kind 3 handle
                // holds node and entry.
                node.registry.add(entry)
                node.visible.value = true
                return DisposeHandle(3, node, entry)
            }
            28 -> return KoinPlatform.a(first as Level, second as List<*>, arg as KoinApplication)
            else -> {
                val watcher = first as ValueWatcher
                // second is added as an observer without a cast, and the kind 4 handle holds the
                // watcher together with it.
                watcher.observers.add(second)
                return DisposeHandle(4, watcher, second)
            }
        }
    }
}

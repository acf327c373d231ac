/*
 * Packs many small callbacks into one Function0 whose kind number picks the branch that invoke
 * runs. Each branch casts captured and argument to the types it expects and works on them. The
 * work ranges from forwarding values to callbacks, cycling an enum and writing refs, channels and
 * view-model state, to building an outline, running annotators, launching a coroutine and locating
 * a value in a composition slot table. Other branches hand credential controllers and their
 * responses or exceptions to static members of those controllers. The instance holds no state
 * beyond its three constructor values, so calling invoke again repeats the same branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.t
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * kind chooses the branch, and captured and argument must match the types that branch casts to, or
 * invoke throws ClassCastException. Most branches return Unit; kinds 8, 9 and 12 and those from 17
 * on return other values.
 */
class CredentialTaskLambda(
    val kind: Int,
    val captured: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Builds a kind 1 instance; the callback becomes captured and the mode becomes argument, the
     * reverse of the parameter order.
     */
    constructor(c: CycleMode, b: (CycleMode) -> Unit) : this(1, b, c)

    /**
     * Every call casts the fields again, so the outcome depends only on kind, captured and
     * argument.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val option = argument as ModeOption
                val callback = captured as (ModeOption) -> Unit
                callback(option)
                return Unit
            }
            1 -> {
                val mode = argument as CycleMode
                val callback = captured as (CycleMode) -> Unit
                // Advances to the next entry and wraps around: with three entries, ordinal 2 gives
                // 3 % 3 = 0, the first entry.
                val next = mode.ordinal + 1
                val entries = CycleMode.entries
                callback(entries[next % entries.size])
                return Unit
            }
            2 -> {
                val ref = captured as Ref.ObjectRef<Any?>
                // Runs the argument function now and keeps its result in the shared ref, where
                // code holding the same ref can read it afterward.
                ref.element = (argument as Function0<*>)()
                return Unit
            }
            3 -> {
                val channel = captured as SendChannel<Any?>
                val data = argument
                // trySend does not suspend and its result is not checked, so this branch returns
                // Unit whether or not the channel accepted the value.
                channel.trySend(data)
                return Unit
            }
            4 -> {
                val watchlistViewModel = captured as WatchlistViewModel
                val desk = argument as Desk
                // Only the desk's id reaches the view model.
                watchlistViewModel.selectSymbol(desk.id)
                return Unit
            }
            5 -> {
                val holder = captured as ActionHolder
                val function0 = argument as Function0<*>
                // Replaces the holder's action with the function without calling it.
                holder.action = function0
                return Unit
            }
            6 -> {
                val node = captured as BackgroundNode
                val drawScope = argument as NodeDrawScope
                // Recomputes the shape's outline for the current canvas size and layout direction,
                // passing the draw scope as the density, and caches it in tmpOutline.
                node.tmpOutline = node.shape.createOutline(
                    drawScope.canvasScope.size,
                    drawScope.layoutDirection,
                    drawScope
                )
                return Unit
            }
            7 -> {
                val newValue = captured as TextFieldValue
                val mutableState = argument as MutableState<TextFieldValue>
                // Writes only when selection or composition changed, so a value that differs only
                // in text leaves the state untouched. Example: selection 3..3 on both sides and
                // equal compositions mean no write, even if the strings differ.
                if (newValue.selection != mutableState.value.selection ||
                    newValue.composition != mutableState.value.composition
                ) {
                    mutableState.value = newValue
                }
                return Unit
            }
            8 -> {
                // Applies the registered annotators to the held text, falling back to the given text
                val holder = captured as AnnotatedTextHolder?
                var text = argument as StyledText?
                if (holder != null) {
                    val annotators = holder.annotators
                    var styled = holder.text
                    // Annotators run in list order against one shared scope, so each sees the
                    // earlier edits; the result is read back from scope.styledText. With no
                    // annotators the held text is kept as is.
                    if (!annotators.isEmpty()) {
                        val scope = AnnotatorScope(styled)
                        val size = annotators.size
                        var i = 0
                        while (i < size) {
                            (annotators[i] as (AnnotatorScope) -> Unit).invoke(scope)
                            i++
                        }
                        styled = scope.styledText
                    }
                    // The result is stored back into the holder even when it is null.
                    holder.text = styled
                    if (styled != null) {
                        text = styled
                    }
                }
                return text
            }
            9 -> {
                val scope = captured as CoroutineScope
                val target = argument as TargetState
                // Launches the job without waiting for it and reports true at once.
                scope.launch(block = TargetStateJob(target, null, 0))
                return true
            }
            10 -> {
                val activity = captured as t
                val state = argument as MutableState<Any?>
                // Passes the captured value and a SetStateCallback over the state, built with code
                // 7, to showBiometricPrompt.
                TradeComposables.showBiometricPrompt(activity, SetStateCallback(7, state))
                return Unit
            }
            11 -> {
                val callback = captured as (ArrayList<*>) -> Unit
                val arrayList = argument as ArrayList<*>
                callback(arrayList)
                return Unit
            }
            12 -> {
                // Finds the group holding the argument and builds the path leading to it
                val composition = (captured as CompositionHolder).composition
                val table = composition.slotTable
                val reader = table.openReader()
                var location: GroupLocation? = null
                try {
                    var group = 0
                    // Scans groups from 0 upward and stops at the first hit. A value matches when
                    // it is the argument itself or a WrappedValue whose wrapped field is the
                    // argument, compared by identity. A node match records no slot.
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === argument || (node as? WrappedValue)?.wrapped === argument) {
                                location = GroupLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val start = GroupTables.dataAnchor(groups, group)
                        val next = group + 1
                        // This group's slots run from its data anchor up to where the next group's
                        // data starts, or up to the end of all slots for the last group. Example:
                        // anchor 10 and next start 14 give four slots, read as slot indices 0 to
                        // 3.
                        val slotCount = (if (next < reader.groupsSize) {
                            groups[next * 5 + 4]
                        } else {
                            reader.slotsSize
                        }) - start
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === argument || (value as? WrappedValue)?.wrapped === argument) {
                                location = GroupLocation(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even if a cast or lookup throws, and before a second
                    // reader is opened for the path.
                    reader.close()
                }
                val parents = if (location != null) {
                    val pathReader = table.openReader()
                    val path = try {
                        TradeComposables.collectParents(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    // The composition's own suffix is appended after the parents found in the
                    // table.
                    path + composition.pathSuffix()
                } else {
                    // When nothing is found the path is empty, but the owner is still returned.
                    emptyList()
                }
                return CompositionPath(parents, composition.owner)
            }
            15 -> {
                val viewModel = captured as DeskViewModel
                val s = argument as String
                // Replaces only notes in a copy of the state; update retries if the state changes
                // concurrently.
                viewModel.state.update { it.copy(notes = s) }
                return Unit
            }
            16 -> {
                val viewModel = captured as DeskViewModel
                val id = (argument as RiskModeOption).id
                // Looks up the option again by id in RiskModes.options and takes the first match.
                val iterator = RiskModes.options.iterator()
                var item: Any? = null
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as RiskModeOption).id == id) {
                        item = next
                        break
                    }
                }
                val option = item as RiskModeOption?
                if (option != null && option.enabled) {
                    viewModel.state.update { it.copy(riskMode = id) }
                }
                return Unit
            }
            17 -> {
                val createDigitalCredentialController =
                    captured as CreateDigitalCredentialController
                val createCredentialException = argument as CreateCredentialException
                // Forwards the controller and the exception to the controller's static member and
                // returns whatever that gives back. The branches below follow the same pattern
                // with a response, an exception or a ref.
                val invoke = CreateDigitalCredentialController.o(
                    createDigitalCredentialController,
                    createCredentialException
                )
                return invoke
            }
            18 -> {
                val createDigitalCredentialController2 =
                    captured as CreateDigitalCredentialController
                val createCredentialResponse = argument as CreateCredentialResponse
                val invoke2 = CreateDigitalCredentialController.k(
                    createDigitalCredentialController2,
                    createCredentialResponse
                )
                return invoke2
            }
            19 -> {
                val createPasswordCredentialController =
                    captured as CreatePasswordCredentialController
                val response = argument as CreateCredentialResponse
                val invoke3 = CreatePasswordCredentialController.g(
                    createPasswordCredentialController,
                    response
                )
                return invoke3
            }
            20 -> {
                return CreatePasswordCredentialController.e(
                    captured as CreatePasswordCredentialController,
                    argument as CreateCredentialException
                )
            }
            21 -> {
                val createPublicKeyCredentialController =
                    captured as CreatePublicKeyCredentialController
                val createCredentialResponse2 = argument as CreateCredentialResponse
                val invoke4 = CreatePublicKeyCredentialController.d(
                    createPublicKeyCredentialController,
                    createCredentialResponse2
                )
                return invoke4
            }
            22 -> {
                val createPublicKeyCredentialController2 =
                    captured as CreatePublicKeyCredentialController
                val invoke5 = CreatePublicKeyCredentialController.q(
                    createPublicKeyCredentialController2,
                    argument as CreateCredentialException
                )
                return invoke5
            }
            23 -> {
                val beginSignInController =
                    captured as CredentialProviderBeginSignInController
                val response2 = argument as GetCredentialResponse
                val invoke6 = CredentialProviderBeginSignInController.o(
                    beginSignInController,
                    response2
                )
                return invoke6
            }
            24 -> {
                val beginSignInController2 =
                    captured as CredentialProviderBeginSignInController
                val response3 = argument as Ref.ObjectRef<*>
                // Only this branch passes a Ref.ObjectRef instead of a response or an exception.
                val invoke7 = CredentialProviderBeginSignInController.k(
                    beginSignInController2,
                    response3
                )
                return invoke7
            }
            25 -> {
                val beginSignInController3 =
                    captured as CredentialProviderBeginSignInController
                val unknownException = argument as GetCredentialUnknownException
                val invoke8 = CredentialProviderBeginSignInController.s(
                    beginSignInController3,
                    unknownException
                )
                return invoke8
            }
            26 -> {
                val createPasswordController =
                    captured as CredentialProviderCreatePasswordController
                val exception = argument as CreateCredentialException
                val invoke9 = CredentialProviderCreatePasswordController.n(
                    createPasswordController,
                    exception
                )
                return invoke9
            }
            27 -> {
                val createPasswordController2 =
                    captured as CredentialProviderCreatePasswordController
                val createCredentialResponse3 = argument as CreateCredentialResponse
                val invoke10 = CredentialProviderCreatePasswordController.m(
                    createPasswordController2,
                    createCredentialResponse3
                )
                return invoke10
            }
            28 -> {
                val createPublicKeyCredentialController3 =
                    captured as CredentialProviderCreatePublicKeyCredentialController
                val createCredentialResponse3 = argument as CreateCredentialResponse
                val invoke11 = CredentialProviderCreatePublicKeyCredentialController.u(
                    createPublicKeyCredentialController3,
                    createCredentialResponse3
                )
                return invoke11
            }
            else -> {
                // Every kind without its own branch, including any number above 28, ends here.
                val getSignInIntentController =
                    captured as CredentialProviderGetSignInIntentController
                val response3 = argument as GetCredentialResponse
                val invoke12 = CredentialProviderGetSignInIntentController.l(
                    getSignInIntentController,
                    response3
                )
                return invoke12
            }
        }
    }
}

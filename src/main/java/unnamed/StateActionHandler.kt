/*
 * Routes one untyped argument to an action on a view model, choosing the branch by switchIndex and
 * casting receiver to the type that branch expects (i7, es2, js, vt, xa0, wk0, hv0 or f0). Most
 * branches write a state holder's value, and several do so in a compareAndSet retry loop that
 * recomputes from the latest value until no concurrent write intervened. Some branches then launch
 * a coroutine in hq.P(vm) or vm.A0(), after the state change, so the new state is already stored
 * when that work starts. Indices 22 and 27, 23, 25 and 28, and 24 and 26 run identical code, and
 * any unlisted index falls to the else branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateActionHandler(
    private val receiver: Any,
    private val switchIndex: Int,
) {

    /**
     * A ClassCastException follows if receiver or arg does not match the types the chosen branch
     * casts to; switchIndex is fixed at construction, so every call on one instance takes the same
     * branch.
     */
    fun invoke(arg: Any?) {
        when (switchIndex) {
            1 -> {
                val theme = arg as t91
                val vm = receiver as i7
                vm.u.value = theme
            }

            2 -> {
                val agent = arg as la3
                val vm = receiver as i7
                val selected = vm.w
                val recent = vm.y
                val recentContains = recent.value as Set<*>
                val agentId = agent.a
                // Nothing happens when the agent id is already in the recent set or no c6
                // selection exists; in the latter case the recent set is not touched either,
                // because its update sits inside the let.
                if (!recentContains.contains(agentId)) {
                    val current = selected.value as? c6
                    current?.let { currentSelection ->
                        while (true) {
                            val oldRecent = recent.value
                            if (recent.compareAndSet(
                                    oldRecent,
                                    pt3.H(oldRecent as Set<*>, agentId)
                                )
                            ) break
                        }
                        // Rebuilds the selection without every agent whose id qx1.w matches
                        // against agentId, keeping the others in order, and assigns a fresh c6
                        // rather than editing the old list.
                        val newList = ArrayList<Any?>()
                        val iterator = currentSelection.a.iterator()
                        while (iterator.hasNext()) {
                            val currentAgent = iterator.next()
                            if (!qx1.w((currentAgent as la3).a, agentId)) {
                                newList.add(currentAgent)
                            }
                        }
                        val updatedSelection = c6(newList)
                        selected.value = updatedSelection
                        hq.P(vm).launch(block = x(vm, agent, null, 3) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }

            3 -> {
                val events = arg as s81
                val vm = receiver as i7
                vm.k_2.value = events
            }

            4 -> {
                val phase = arg as t81
                val vm = receiver as i7
                vm.m.value = phase
            }

            5 -> {
                val playerState = arg as c53
                val vm = receiver as i7
                val map = vm.q
                val playerId = playerState.a.a
                val keysToLoad = map.value as Map<*, *>
                // An sb3 entry for this player means a load is already marked, so the branch
                // stops; players whose k field qx1.w matches against "simulation" are also
                // skipped.
                if (!(keysToLoad[playerId] is sb3)) {
                    val shouldFetch = !(qx1.w(playerState.a.k, "simulation"))
                    if (shouldFetch) {
                        while (true) {
                            val oldMap = map.value
                            // The old map is never mutated: an empty one is replaced by a
                            // single-entry map, and any other is copied into a LinkedHashMap that
                            // keeps insertion order before playerId is set to sb3.a.
                            val newMap = if ((oldMap as Map<*, *>).isEmpty()) {
                                java.util.Collections.singletonMap<Any?, Any>(
                                    playerId,
                                    sb3.a
                                )
                            } else {
                                LinkedHashMap<Any?, Any?>(oldMap).also { it[playerId] = sb3.a }
                            }
                            val compareAndSetResult =
                                map.compareAndSet(oldMap, newMap)
                            if (compareAndSetResult) break
                        }
                        // v6 is launched only after the marker is stored, so a repeated call that
                        // arrives while the entry is still sb3 returns early.
                        hq.P(vm).launch(block = v6(vm, playerId, null, 0) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }

            6 -> {
                val playerState = arg as c53
                val vm = receiver as i7
                val map = vm.q
                val playerId = playerState.a.a
                val loadedPlayers = map.value as Map<*, *>
                // Same marking as index 5 but with no "simulation" check, and v6 is started with 1
                // instead of 0.
                if (!(loadedPlayers[playerId] is sb3)) {
                    while (true) {
                        val oldMap = map.value
                        val newMap = if ((oldMap as Map<*, *>).isEmpty()) {
                            java.util.Collections.singletonMap<Any?, Any>(playerId, sb3.a)
                        } else {
                            LinkedHashMap<Any?, Any?>(oldMap).also { it[playerId] = sb3.a }
                        }
                        val compareAndSetResult =
                            map.compareAndSet(oldMap, newMap)
                        if (compareAndSetResult) break
                    }
                    hq.P(vm).launch(block = v6(vm, playerId, null, 1) as suspend CoroutineScope.() -> Unit)
                }
            }

            7 -> {
                val effectState = arg as bq1
                val vm = receiver as es2
                hq.d0(vm, effectState)
            }

            9 -> {
                val id = arg as String
                val vm = receiver as js
                vm.m.value = id
                val relocationFlow = vm.i
                val flowValue = relocationFlow.value as Map<*, *>
                val relocationState = flowValue[id]
                val mapScreenState = vm.c.value as? `as`
                val modelValue = mapScreenState?.a
                val relocations: Iterable<*> = modelValue?.c ?: l41.a
                val relocationToLoad = relocations.firstOrNull { qx1.w((it as ss0).a, id) } as ss0?
                val shouldFetch = (relocationToLoad != null) &&
                        !pp0.N(relocationToLoad) &&
                        (relocationState !is us0)
                // vm.d runs only when a relocation with this id exists in the screen model, pp0.N
                // rejects it, and vm.i holds no us0 for the id; vm.m is set to the id either way.
                if (shouldFetch) {
                    vm.d(id)
                }
            }

            10 -> {
                val digitInput = arg as String
                val vm = receiver as vt
                val state = vm.c
                val currentState = state.value as f31
                val filteredDigits = StringBuilder()
                // Keeps only the characters Character.isDigit accepts, which include non-ASCII
                // Unicode digits; for example "12-a3 4" becomes "1234".
                for (char in digitInput) {
                    if (Character.isDigit(char)) {
                        filteredDigits.append(char)
                    }
                }
                // Unlike branch 11, which passes its input unfiltered in the preceding slot of
                // f31.a, this branch filters first and then calls i34.o0 with 6.
                val cappedDigits = i34.o0(6, filteredDigits.toString())
                val updatedState = f31.a(currentState, null, cappedDigits, null, false, null, 13)
                state.value = updatedState
            }

            11 -> {
                val codeInput = arg as String
                val vm = receiver as vt
                val state = vm.c
                val updatedState = f31.a(state.value as f31, codeInput, null, null, false, null, 14)
                state.value = updatedState
            }

            12 -> {
                val sensitivity = arg as wa0
                val vm = receiver as xa0
                val state = vm.h
                state.value = sensitivity
            }

            13 -> {
                val key = arg as String
                val vm = receiver as xa0
                val pressedKeys = vm.d
                // Retries until the list that x80.C0 produces from the latest keys is stored
                // without an intervening write.
                while (true) {
                    val oldKeys = pressedKeys.value
                    val updatedKeys = x80.C0(oldKeys as List<String>, key)
                    if (pressedKeys.compareAndSet(oldKeys, updatedKeys)) break
                }
            }

            14 -> {
                val input = arg as String
                val vm = receiver as xa0
                vm.b(input)
            }

            15 -> {
                val duration = (arg as Number).toInt()
                val vm = receiver as wk0
                vm.b(duration)
            }

            16 -> {
                val rawName = arg as String
                val vm = receiver as wk0
                val state = vm.b
                val localName = i34.o0(200, rawName)
                while (true) {
                    val currentValue = state.value
                    // Branches 16 to 20 share this pattern: vk0.a copies the current vk0 with one
                    // new argument and its own trailing integer, and the loop retries if state
                    // changed meanwhile. Here the name first passes through i34.o0 with 200;
                    // branches 18 and 19 use 80 and 64.
                    val updatedState = vk0.a(currentValue as vk0, 0, null, null, null, null, null, false, localName, null, null, null, null, null, false, false, null, false, null, false, null, null, false, 4194175)
                    if (state.compareAndSet(currentValue, updatedState)) break
                }
            }

            17 -> {
                val position = arg as sn1
                val vm = receiver as wk0
                val state = vm.b
                while (true) {
                    val currentValue = state.value
                    val updatedState = vk0.a(currentValue as vk0, 0, null, null, null, null, null, false, null, null, null, position, null, null, false, false, null, false, null, false, null, null, false, 4193279)
                    if (state.compareAndSet(currentValue, updatedState)) break
                }
            }

            18 -> {
                val selectedCode = arg as String
                val vm = receiver as wk0
                val state = vm.b
                val sanitizedCode = i34.o0(80, selectedCode)
                while (true) {
                    val currentValue = state.value
                    val updatedState = vk0.a(currentValue as vk0, 0, null, null, sanitizedCode, null, null, false, null, null, null, null, null, null, false, false, null, false, null, false, null, null, false, 4194295)
                    if (state.compareAndSet(currentValue, updatedState)) break
                }
            }

            19 -> {
                val imageUrl = arg as String
                val vm = receiver as wk0
                val state = vm.b
                val sanitizedUrl = i34.o0(64, imageUrl)
                while (true) {
                    val currentValue = state.value
                    val updatedState = vk0.a(currentValue as vk0, 0, null, null, null, null, null, false, null, null, null, null, null, sanitizedUrl, false, false, null, false, null, false, null, null, false, 4157439)
                    if (state.compareAndSet(currentValue, updatedState)) break
                }
            }

            20 -> {
                val url = arg as yk3
                val vm = receiver as wk0
                val state = vm.b
                while (true) {
                    val currentValue = state.value
                    val updatedState = vk0.a(currentValue as vk0, 0, null, null, null, url, null, false, null, null, null, null, null, null, false, false, null, false, null, false, null, null, false, 4194287)
                    if (state.compareAndSet(currentValue, updatedState)) break
                }
            }

            21 -> {
                val sheetExecutionMode = arg as dd2
                val vm = receiver as hv0
                val state = vm.d
                val currentState = state.value as u74
                // The x coroutine with 25 starts only when neither v.f nor v.g of the current u74
                // is true; otherwise the call is ignored.
                if (!(currentState.v.f || currentState.v.g)) {
                    hq.P(vm).launch(block = x(vm, sheetExecutionMode, null, 25) as suspend CoroutineScope.() -> Unit)
                }
            }

            22 -> {
                val action = arg as bn2
                val vm = receiver as hv0
                // Instead of acting directly, this hands vm.c the ExecutionMode.SET_MODE tag
                // together with an ed block built from the action.
                vm.c(ExecutionMode.SET_MODE, ed(vm, action, null, 5))
            }

            23 -> {
                val selectedMode = arg as String
                val vm = receiver as hv0
                vm.k(selectedMode)
            }

            24 -> {
                val selectedTeamId = arg as String
                val vm = receiver as hv0
                vm.j(selectedTeamId)
            }

            25 -> {
                val selectedMode = arg as String
                val vm = receiver as hv0
                vm.k(selectedMode)
            }

            26 -> {
                val selectedTeamId = arg as String
                val vm = receiver as hv0
                vm.j(selectedTeamId)
            }

            27 -> {
                val action = arg as bn2
                val vm = receiver as hv0
                vm.c(ExecutionMode.SET_MODE, ed(vm, action, null, 5))
            }

            28 -> {
                val selectedMode = arg as String
                val vm = receiver as hv0
                vm.k(selectedMode)
            }

            8 -> {
                val id = arg as String
                val vm = receiver as js
                // Unlike index 9, which checks state first, this calls vm.d for the id
                // unconditionally and leaves vm.m unchanged.
                vm.d(id)
            }

            0 -> {
                val isLoading = arg as Boolean
                val vm = receiver as f0
                val tracker = vm.I
                // True triggers only vm.X0; false launches the pending d0 work when vm.u is
                // non-null, then calls tracker.a(), clears K and calls Y0.
                if (isLoading) {
                    vm.X0()
                } else {
                    if (vm.u != null) {
                        // Walks the occupied slots of the tracked map and launches d0 for each entry
                        val values = tracker.c
                        // tracker.a holds one long per group of eight slot bytes and tracker.c the
                        // matching values; lastIndex is size minus two, so an array of size 1 or
                        // less skips the walk.
                        val metadata = tracker.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                // The whole-word mask test decides whether this group is scanned
                                // byte by byte; a low byte below 128 sends the value at group
                                // times 8 plus index to a d0 launch.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before lastIndex yields 8; at group equal to
                                    // lastIndex the difference 0 inverts to -1, whose sign bit
                                    // gives 1, so 7 slots are scanned. With size 3, groups 0 and 1
                                    // give 8 and 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (index in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            val entry = values[(group shl 3) + index] as ea3
                                            vm.A0().launch(block = d0(vm, entry, null, 0) as suspend CoroutineScope.() -> Unit)
                                        }
                                        slot = slot shr 8
                                    }
                                    // A scanned group shorter than eight slots can only be the
                                    // last one, so the walk ends there.
                                    if (count != 8) break
                                }
                                if (group == lastIndex) break
                                group++
                            }
                        }
                        // If K is set, it gets its own d0 launch with 1 instead of 0.
                        vm.K?.let { state ->
                            vm.A0().launch(block = d0(vm, state, null, 1) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    // These three steps run even when vm.u is null, so tracker.a() is called and K
                    // cleared without any d0 launch.
                    tracker.a()
                    vm.K = null
                    vm.Y0()
                }
            }

            else -> {
                // Every index not matched above, such as 29 or -1, lands here and passes the
                // string to hv0.j.
                val weaponId = arg as String
                val vm = receiver as hv0
                vm.j(weaponId)
            }
        }
    }
}

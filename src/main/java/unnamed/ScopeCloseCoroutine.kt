/*
 * Closes stream sources and runs a scope body in the scope's context, refusing any scope already
 * closed.
 */
package unnamed

suspend fun closeScopeSource(source: StreamSource) {
    StreamSource.handleCompletion(source)
}

suspend fun closeFileScope(scope: ClosableScope): Any? {
    check(!scope.closed.get()) { "This scope has already been closed." }
    return Dispatching.runIn(scope.context, ScopeBodyTask(scope, null, 7))
}

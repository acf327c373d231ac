/*
 * Wraps an optional d00 as a modifier element whose e00 node keeps it in field s. On update, h
 * calls k on the old observer's a and b on the new observer's a, then stores the new observer.
 */
package unnamed

internal class ObserverNodeElement(
    val observer: d00?,
) : nn2() {

    /**
     * A node built here only records the observer in s; observer.a.b is called only from h.
     */
    override fun e(): in2 {
        val e = e00()
        e.s = observer
        return e
    }

    override fun h(node: in2) {
        val n: e00 = node as e00
        // Move the node from the previous observer's registry to the new one.
        val previous = n.s
        if (previous != null) {
            previous.a.k(n)
        }
        if (observer != null) {
            observer.a.b(n)
        }
        n.s = observer
    }

    override fun hashCode(): Int = observer?.hashCode() ?: 0
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObserverNodeElement) return false
        if (observer != other.observer) return false
        return true
    }
}

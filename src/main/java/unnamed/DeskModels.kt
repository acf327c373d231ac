/*
 * Turns the server's desk record into the app's Desk model. Each wire string goes through its
 * enum's fromWire, which falls back to a fixed default instead of failing on a value it doesn't
 * know. copy rebuilds a desk with a new status or lock reason and keeps every other field.
 */
package unnamed

import me.quarario.data.remote.dto.DeskDto

enum class Network(val wire: String, @JvmField val label: String) {
    MAINNET("mainnet", "Mainnet"),
    TESTNET("testnet", "Testnet");

    companion object {
        /** Anything but "mainnet" is the practice network, the DTO's default. */
        fun fromWire(wire: String): Network = if (wire == MAINNET.wire) MAINNET else TESTNET
    }
}

/** PriceChartCoroutine's name for the network. */
typealias NetworkMode = Network

enum class DeskMode(val wire: String) {
    CHILL("chill"),
    NORMAL("normal"),
    AGGRESSIVE("aggressive"),
    EXTREME("extreme");

    /** The mode's name as the wizard shows it ("Chill"). */
    @JvmField
    val label = wire.replaceFirstChar { it.uppercase() }

    companion object {
        /**
         * A mode the app doesn't know, such as "turbo", becomes NORMAL.
         */
        fun fromWire(wire: String): DeskMode = entries.firstOrNull { it.wire == wire } ?: NORMAL
    }
}

enum class DeskAutonomy(val wire: String) {
    AUTONOMOUS("autonomous"),
    COPILOT("copilot");

    companion object {
        /**
         * Any other autonomy string falls back to AUTONOMOUS.
         */
        fun fromWire(wire: String): DeskAutonomy = entries.firstOrNull { it.wire == wire } ?: AUTONOMOUS
    }
}

enum class DeskStatus(val wire: String) {
    RUNNING("running"),
    PAUSED("paused");

    companion object {
        /**
         * Every status but "running", unknown ones included, reads as PAUSED.
         */
        fun fromWire(wire: String): DeskStatus = entries.firstOrNull { it.wire == wire } ?: PAUSED
    }
}

/**
 * A desk with no mandate gets an empty universe, so it never gets a null list.
 */
fun DeskDto.toDesk(): Desk = Desk(
    id,
    name,
    model,
    DeskMode.fromWire(mode),
    DeskAutonomy.fromWire(autonomy),
    Network.fromWire(network),
    DeskStatus.fromWire(status),
    lockReason,
    dayPnlPct,
    evalN,
    evalTarget,
    openPositions,
    mandate?.universe ?: emptyList<String>(),
)

fun Desk.copy(status: DeskStatus = this.status, lockReason: String? = this.lockReason): Desk =
    Desk(id, name, model, mode, autonomy, network, status, lockReason, dayPnlPct, evalN, evalTarget, openPositions, universe)

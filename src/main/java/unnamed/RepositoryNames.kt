package unnamed

/** The view models' names for the one QuararioRepository. */
typealias DeskRepository = QuararioRepository

typealias ActivityRepository = QuararioRepository

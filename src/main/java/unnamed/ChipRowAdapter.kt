package unnamed

typealias ChipRowAdapter = b73

package unnamed

/** Characters still to be read, first in front. */
class CharQueue(text: String) : java.util.ArrayDeque<Char>(text.toList())

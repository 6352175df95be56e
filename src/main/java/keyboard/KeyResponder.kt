package keyboard

/** Turns key events into framework key data; keeps the keys held down. */
interface KeyResponder {
    /** Physical key to logical key of every key held down. */
    val pressedKeys: Map<Long, Long>
}

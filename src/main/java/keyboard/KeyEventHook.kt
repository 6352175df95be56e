package keyboard

/** Sees key events before the framework does. */
interface KeyEventHook

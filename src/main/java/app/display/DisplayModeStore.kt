package app.display

import app.data.AppDatabase

/** Keeps the chosen display mode in the settings table under "display.mode". */
class DisplayModeStore(private val database: AppDatabase) {
    fun select(mode: DisplayMode) {
        database.queries.putSetting("display.mode", mode.id)
    }
}

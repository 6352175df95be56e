package playback

/** A play scheduled on Easy devices (EasyPlan) under the name the station search uses. */
typealias ScheduledPlayback = app.easy.EasyPlan

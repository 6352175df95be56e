package app.media2

/** MetaintReceiver under the name the tape recorder builds it with (kind 18). */
typealias CallbackLambda = MetaintReceiver

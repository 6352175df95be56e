package app.player

import app.bridge.Reply
import app.streams.StreamRecord

/** The callback SuspendLambdaBridge kind 5 hands a stream record to. */
typealias Function2Holder = Reply<StreamRecord>

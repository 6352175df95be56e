package app.peer

// A device credential is the signed home pass (CachedTicket, read by TicketDecoder.decode); these
// give its fields the meaning the pairing checks use, after the pass's JSON names.

/** JSON "reg": the registration (user) the pass was issued to. */
val CachedTicket.userId: String get() = host

/** JSON "module": the app the pass is for. */
val CachedTicket.appId: String get() = model

/** JSON "license": the licence the device belongs to. */
val CachedTicket.licenseId: String get() = box

/** JSON "links": the user/app pair keys this pass is linked with. */
@Suppress("UNCHECKED_CAST")
val CachedTicket.linkedIds: List<String> get() = allowedPaths as List<String>

/** JSON "box": the device (box id). */
val CachedTicket.device: String get() = token

/** JSON "key": the device's static public key, base64. */
val CachedTicket.publicKey: String get() = signature

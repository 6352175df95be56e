package app.backup

/** A transfer upload's code and expiry under the name the backup tasks (MultiStepSyncJob) give it. */
typealias TransferTicket = TransferOffer

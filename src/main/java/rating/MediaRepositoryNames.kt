package rating

// The names MediaRepository imports from this package, for the classes they stand for.

typealias DeleteProfileBody = rating.StatusBody
typealias ListRequest = rating.KeyedRating
typealias ListResponse = rating.ListAnswer
typealias NoticeBody = rating.NotifyBody
typealias NoticeItem = rating.NoticeLine
typealias PinBody = rating.RatingKey
typealias ProfileResponse = rating.ProfileBody
typealias ProfileUpdateBody = rating.Filter
typealias RatingListEntry = rating.RatingEntry
typealias RatingPrompt = rating.RatingAsk
typealias ReminderBody = rating.RemindBody
typealias StatusResponse = rating.OkBody

package events

import rating.PhoneRatingInput

/** Takes what the phone sent through the rating form (ReviewFormCoroutine) on to the TV. */
fun interface SubmissionListener {
    fun onSubmit(input: PhoneRatingInput)
}

package com.welsalia.common.module.mine.feedback

/**
 * Stand-in for the maker's feedback upload (its server is not here): it records what was sent,
 * in order.
 */
object FeedbackService {

    class Feedback(val title: String, val content: String)

    private val sentFeedback = mutableListOf<Feedback>()

    val sent: List<Feedback> get() = synchronized(sentFeedback) { sentFeedback.toList() }

    suspend fun post(title: String, content: String) {
        synchronized(sentFeedback) { sentFeedback += Feedback(title, content) }
    }
}

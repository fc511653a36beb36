package com.selrilin.playingpoetry.controllers.notification

import androidx.annotation.StringRes
import com.google.firebase.messaging.FirebaseMessaging
import com.selrilin.playingpoetry.ru.R

/**
 * The push topics the app subscribes to, one per kind of target. A topic's message is the ticker
 * text of its notifications, and its ordinal is their notification id.
 */
enum class NotificationSetup(val channel: Channel, val message: String) {
    /**
     * Every topic posts to NEWS; a new constant here is also subscribed by setup().
     */
    AUTHOR(Channel.NEWS, "New author"),
    CATEGORY(Channel.NEWS, "New category"),
    DATABASE(Channel.NEWS, "Database update"),
    GENERAL(Channel.NEWS, "Playing Poetry news");

    /**
     * The topic name, as subscribed to and as a message from it names it after "/topics/".
     */
    val topic get() = name.lowercase()

    /**
     * The channels the topics post to; each is created once on Android O and later.
     */
    enum class Channel(val id: String, @StringRes val title: Int) {
        NEWS("news", R.string.app_name)
    }

    companion object {
        private const val TOPICS_PREFIX = "/topics/"

        /**
         * Subscribes to every topic on each call, with names from topic; for example, CATEGORY
         * gives "category".
         */
        fun setup() = values().forEach { FirebaseMessaging.getInstance().subscribeToTopic(it.topic) }

        /**
         * Returns null for a message that comes from no topic of the app.
         */
        fun fromTopic(from: String?): NotificationSetup? = values().firstOrNull { TOPICS_PREFIX + it.topic == from }
    }
}

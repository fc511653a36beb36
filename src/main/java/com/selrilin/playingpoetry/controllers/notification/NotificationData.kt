/*
 * Holds the text and routing of one push notification. create reads the title and message keys
 * from the push payload and returns null if either is missing, and the caller then drops the
 * message.
 */
package com.selrilin.playingpoetry.controllers.notification

data class NotificationData(
        val topic: NotificationSetup,
        val title: String,
        val msg: String,
        val target: NotificationTarget
) {

    companion object {

        fun create(topic: NotificationSetup, map: Map<String, String>, target: NotificationTarget): NotificationData? {
            val title = map["title"]
            val message = map["message"]
            if (title == null || message == null) return null

            return NotificationData(topic = topic, title = title, msg = message, target = target)
        }
    }
}

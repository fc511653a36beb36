/*
 * Turns each incoming push message into a notification. The sender picks a NotificationSetup, and
 * the payload together with the database builds a target. A hidden target ends the handling, and
 * otherwise the payload's title and message complete the data passed to NotificationCreator. Any
 * step that yields null ends the handling without a notification.
 */
package com.selrilin.playingpoetry.controllers.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import dagger.android.AndroidInjection

import javax.inject.Inject

class PpMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var localDb: PpDataBase
    @Inject
    lateinit var versionController: DbVersionStore

    override fun onCreate() {
        // Injection comes first so both lateinit fields are set before onMessageReceived reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)

        // errors are created but not reported
        val topic = NotificationSetup.fromTopic(msg.from) ?: run {
            IllegalArgumentException("PpMessagingService topic == null")
            return
        }

        // Building the target may consult the local database and the version store. A null result
        // means the payload could not be mapped for this topic.
        val target = NotificationTarget.create(
                topic = topic,
                mapData = msg.data,
                localDb = localDb,
                versionController = versionController
        )
                ?: run {
                    IllegalArgumentException("PpMessagingService target == null with topic: $topic")
                    return
                }

        // Checked before the title and message are read, so a hidden target discards the message
        // even when its text is complete.
        if (target.isHidden) return

        val data = NotificationData.create(
                topic = topic,
                map = msg.data,
                target = target
        )
                ?: run {
                    IllegalArgumentException("PpMessagingService data == null with topic: $topic and target: $target")
                    return
                }

        NotificationCreator(applicationContext).show(data)
    }
}

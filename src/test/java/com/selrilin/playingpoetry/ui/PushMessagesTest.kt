package com.selrilin.playingpoetry.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.selrilin.playingpoetry.io
import com.selrilin.playingpoetry.controllers.notification.PpMessagingService
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity
import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity
import com.selrilin.playingpoetry.ui.activities.profile.DatabaseActivity
import com.selrilin.playingpoetry.ui.activities.start.StartActivity
import com.selrilin.playingpoetry.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Data messages as Firebase hands them to the app's messaging service, and the notifications they leave. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    @get:Rule val server = ContentfulStandInRule()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow of the notification manager, which records every notification posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var service: PpMessagingService

    /**
     * Points at the local server's image port over https, the same way the downloaded authors'
     * images are served.
     */
    private fun image(name: String) = "https://127.0.0.1:${server.standIn.imagePort()}/images/$name.png"

    /** The first start downloads the stand-in's authors and categories, whose images it serves over https, and remote config. */
    @Before
    fun setUp() {
        startApp()
        service = Robolectric.setupService(PpMessagingService::class.java)
    }

    /** Delivers a data message from [topic] off the main thread, as Firebase does. */
    private fun receive(topic: String, vararg data: Pair<String, String>) {
        // RemoteMessage reports the topic through "from" as "/topics/<topic>". The data pairs sit
        // beside it as plain string extras.
        val message = Bundle().apply { putString("from", "/topics/$topic"); data.forEach { putString(it.first, it.second) } }
        // onMessageReceived runs on a background thread here, as under Firebase, so work inside
        // it, such as loading an image, may block.
        io { service.onMessageReceived(RemoteMessage(message)) }
    }

    /**
     * Delivers a data message from [topic] as Google Play services does: the RECEIVE broadcast, whose receiver binds to
     * the app's messaging service; the binder that the host would hand over is the service's own.
     */
    private fun broadcast(topic: String, vararg data: Pair<String, String>) {
        val bind = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // Binding resolves to this test's own service instance, so the broadcast path reaches the
        // same service that receive calls directly.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, PpMessagingService::class.java), service.onBind(bind))
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("from", "/topics/$topic").apply { data.forEach { putExtra(it.first, it.second) } })
    }

    private fun shown(id: Int): Notification? = notifications.getNotification(id)
    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)
    private val Notification.opens get() = shadowOf(contentIntent).savedIntents.last()

    @Test
    fun startPreparesFirebaseFromTheAppsSettingsAndTheChannel() {
        assertEquals("playing-poetry-placeholder", FirebaseApp.getInstance().options.projectId)
        assertEquals("Playing Poetry", app.getSystemService(NotificationManager::class.java).getNotificationChannel("news").name)
    }

    @Test
    fun eachTopicsMessageOpensItsScreenAndANewerOneReplacesIt() {
        // A stored database older than the remote one, so that the database message shows.
        app.getSharedPreferences(app.packageName + "_pref", Context.MODE_PRIVATE).edit().putLong("DB_VERSION_PFEF_KEY", 1).commit()
        // Only the first message goes through the broadcast path. Its delivery is asynchronous,
        // hence the wait.
        broadcast("author", "id" to "pushkin", "title" to "Пушкин", "message" to "Новые стихи")
        assertTrue(waitUntil { shown(0) != null })
        // The author's image becomes the large icon.
        assertNotNull(shown(0)!!.getLargeIcon())
        receive("category", "id" to "nature", "title" to "Природа", "message" to "Новая подборка")
        receive("database", "title" to "База", "message" to "Есть обновление")
        receive("general", "title" to "Новости", "message" to "Привет")
        receive("general", "title" to "Ещё новости", "message" to "Привет")

        // Each topic posts under its own id: author 0, category 1, database 2, general 3. The
        // second general message replaces the first, so there are four notifications, not five.
        assertEquals(listOf("Пушкин", "Природа", "База", "Ещё новости"), (0..3).map { shown(it)?.title })
        assertEquals(4, notifications.allNotifications.size)
        assertTrue(notifications.allNotifications.all { it.channelId == "news" })
        assertEquals(listOf(AuthorActivity::class.java, CategoryActivity::class.java, DatabaseActivity::class.java, StartActivity::class.java).map { it.name },
            (0..3).map { shown(it)!!.opens.component!!.className })
        // The notification's content intent is what opens the screen, so it is launched as given.
        val author = launch(AuthorActivity::class.java, shown(0)!!.opens)
        assertTrue(waitUntil { "Пушкин Александр" in author.texts() })
        val category = launch(CategoryActivity::class.java, shown(1)!!.opens)
        assertTrue("Природа" in category.texts())
    }

    @Test
    fun messagesOfUnknownTopicsOrEntriesOrWithoutTextOrAboutACurrentDatabaseShowNothing() {
        // "poems" is not a known topic, and "blok" and "war" are not among the downloaded authors
        // and categories.
        receive("poems", "title" to "Стихи", "message" to "Новые стихи")
        receive("author", "id" to "blok", "title" to "Блок", "message" to "Новые стихи")
        receive("category", "id" to "war", "title" to "Война", "message" to "Новая подборка")
        // A message lacking either a title or a message text is dropped.
        receive("general", "title" to "Новости")
        receive("general", "message" to "Привет")
        // This makes the stored database version current, so the database message below has
        // nothing to announce.
        service.versionController.updateVersion()
        receive("database", "title" to "База", "message" to "Есть обновление")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNamedImageIsTheLargeIconAndOneThatFailsToLoadDropsTheMessage() {
        receive("general", "title" to "Новости", "message" to "Привет", "imageUrl" to image("pushkin"))
        assertNotNull(shown(3)!!.getLargeIcon())
        // The image fails to load, so this message is dropped and the earlier notification at id 3
        // keeps its title.
        receive("general", "title" to "Ещё новости", "message" to "Привет", "imageUrl" to image("missing"))
        assertEquals("Новости", shown(3)!!.title)
        receive("general", "title" to "Без картинки", "message" to "Привет")
        // Without an imageUrl the replacing notification has no large icon.
        assertNull(shown(3)!!.getLargeIcon())
    }
}

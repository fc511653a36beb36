package com.selrilin.playingpoetry.ui

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.selrilin.playingpoetry.io
import com.selrilin.playingpoetry.controllers.notification.PpMessagingService
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.data.awaitOnMain
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.launch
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
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var service: PpMessagingService

    private fun image(name: String) = "http://127.0.0.1:${server.standIn.port()}/images/$name.png"

    /**
     * The local database holds an author and a category whose images the stand-in serves over http (a download
     * would store them as https: URLs, which the plain-http stand-in cannot answer); remote config is fetched.
     */
    @Before
    fun setUp() {
        service = Robolectric.setupService(PpMessagingService::class.java)
        val pushkin = AuthorEntity("pushkin", "Александр", "Пушкин", "Сергеевич", image("pushkin"), "Золотой век", null, null, null)
        io { service.localDb.poemSaver().saveAll(setOf(pushkin), emptySet(), setOf(Category("nature", "Природа", image("nature")))) }
        DataModule().provideSettingsController().fetch().test().awaitOnMain()
    }

    /** Delivers a data message from [topic] off the main thread, as Firebase does. */
    private fun receive(topic: String, vararg data: Pair<String, String>) {
        val message = Bundle().apply { putString("from", "/topics/$topic"); data.forEach { putString(it.first, it.second) } }
        io { service.onMessageReceived(RemoteMessage(message)) }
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
        receive("author", "id" to "pushkin", "title" to "Пушкин", "message" to "Новые стихи")
        receive("category", "id" to "nature", "title" to "Природа", "message" to "Новая подборка")
        receive("database", "title" to "База", "message" to "Есть обновление")
        receive("general", "title" to "Новости", "message" to "Привет")
        receive("general", "title" to "Ещё новости", "message" to "Привет")

        assertEquals(listOf("Пушкин", "Природа", "База", "Ещё новости"), (0..3).map { shown(it)?.title })
        assertEquals(4, notifications.allNotifications.size)
        assertTrue(notifications.allNotifications.all { it.channelId == "news" })
        assertEquals(listOf(AuthorActivity::class.java, CategoryActivity::class.java, DatabaseActivity::class.java, StartActivity::class.java).map { it.name },
            (0..3).map { shown(it)!!.opens.component!!.className })
        val author = launch(AuthorActivity::class.java, shown(0)!!.opens)
        assertTrue(waitUntil { "Пушкин Александр" in author.texts() })
        val category = launch(CategoryActivity::class.java, shown(1)!!.opens)
        assertTrue("Природа" in category.texts())
    }

    @Test
    fun messagesOfUnknownTopicsOrEntriesOrWithoutTextOrAboutACurrentDatabaseShowNothing() {
        receive("poems", "title" to "Стихи", "message" to "Новые стихи")
        receive("author", "id" to "blok", "title" to "Блок", "message" to "Новые стихи")
        receive("category", "id" to "war", "title" to "Война", "message" to "Новая подборка")
        receive("general", "title" to "Новости")
        receive("general", "message" to "Привет")
        service.versionController.updateVersion()
        receive("database", "title" to "База", "message" to "Есть обновление")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNamedImageIsTheLargeIconAndOneThatFailsToLoadDropsTheMessage() {
        receive("general", "title" to "Новости", "message" to "Привет", "imageUrl" to image("pushkin"))
        assertNotNull(shown(3)!!.getLargeIcon())
        receive("general", "title" to "Ещё новости", "message" to "Привет", "imageUrl" to image("missing"))
        assertEquals("Новости", shown(3)!!.title)
        receive("general", "title" to "Без картинки", "message" to "Привет")
        assertNull(shown(3)!!.getLargeIcon())
    }
}

package com.selrilin.playingpoetry.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.db.billing.SubscriptionProduct
import com.selrilin.playingpoetry.follow
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.row
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity
import com.selrilin.playingpoetry.ui.fragments.subscription.PurchasedDialog
import com.selrilin.playingpoetry.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule val server = ContentfulStandInRule()

    /**
     * The monthly plan's product id, used by the test hooks for price and purchase.
     */
    private val month = SubscriptionProduct.MONTH.productId

    @After
    fun unpaidAgain() {
        // The BillingClient test hooks are static, so they would carry over into the next test
        // unless cleared here.
        BillingClient.setTestPurchase(null)
        BillingClient.setTestPrice(month, null)
    }

    @Test
    fun withoutInternetRetryThenShowsThePlansOfTheStore() {
        BillingClient.setTestPrice(month, "99 ₽")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so that the same network can be restored before the retry.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = launch(SubscriptionActivity::class.java)
        assertTrue("An internet connection is needed to load the plans" in screen.texts())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        screen.findViewById<View>(R.id.frg_subscription_error_retry_btn).performClick()
        // Only the monthly plan has a test price, so no price is expected for the yearly one.
        assertTrue(waitUntil {
            screen.texts().containsAll(listOf("Monthly", "Every poem, the paid ones too, renewed each month", "99 ₽", "Buy",
                "Yearly", "Every poem, the paid ones too, renewed each year"))
        })
    }

    @Test
    fun buyingEndsCancelledUnlessATestSetThePurchase() {
        val screen = launch(SubscriptionActivity::class.java)
        assertTrue(waitUntil { "Monthly" in screen.texts() })
        // With no test purchase set, buying ends as cancelled and the plan list stays.
        screen.buy(0)
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast())
        assertTrue("Monthly" in screen.texts())

        // The arguments are the product, the purchase time in ms and whether it renews; true shows
        // "Renews automatically: Yes".
        BillingClient.setTestPurchase(Purchase(month, 1_600_000_000_000L, true))
        screen.buy(0)
        assertTrue(waitUntil { "Renews automatically: Yes" in screen.texts() })
        val dialog = screen.supportFragmentManager.findFragmentByTag("SUBS_PURCHASED_DIALOG_TAG") as PurchasedDialog
        assertTrue(dialog.requireDialog().isShowing)
        // Formatted with the default locale and time zone, the same way the screen formats it, so
        // the check holds under any settings.
        val date = SimpleDateFormat.getDateInstance().format(Date(1_600_000_000_000L))
        assertTrue(screen.texts().containsAll(listOf("Subscription: Monthly", "Purchased on: $date")))
    }

    @Test
    fun aSubscriptionTheStoreKnowsIsAlreadyPurchased() {
        BillingClient.setTestPurchase(Purchase(SubscriptionProduct.YEAR.productId, 1_600_000_000_000L, false))
        val screen = launch(SubscriptionActivity::class.java)
        assertTrue(waitUntil { "Monthly" in screen.texts() })
        // Plans follow the list order: 0 is monthly, 1 is yearly.
        screen.buy(1)
        assertEquals("You already have this subscription", ShadowToast.getTextOfLatestToast())
        // A fresh screen asks the store again and shows the yearly purchase with renewal off.
        val again = launch(SubscriptionActivity::class.java)
        assertTrue(waitUntil { "Subscription: Yearly" in again.texts() })
        assertTrue("Renews automatically: No" in again.texts())
    }

    @Test
    fun aPaidPoemOpensTheSubscriptionScreenUntilTheStoreHasAPurchase() {
        val author = launch(AuthorActivity::class.java, AuthorActivity.createIntent(startApp(), "lermontov", "Лермонтов Михаил"))
        assertTrue(waitUntil { "Парус" in author.texts() })
        val row = author.row("Парус")
        row.performClick()
        // "Парус" is a paid poem, so both tapping the row and its learn button lead to the
        // subscription screen.
        assertTrue(follow(author) is SubscriptionActivity)
        row.findViewById<View>(ViewIds.list_item_poem_detailed_learn_btn).performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(author).nextStartedActivity.component?.className)

        BillingClient.setTestPurchase(Purchase(month, 1_600_000_000_000L, true))
        launch(SubscriptionActivity::class.java) // loading the plans asks the store, which now has the purchase
        row.performClick()
        // Once the store reports a purchase, the same row opens the poem itself.
        assertTrue(follow(author) is PoemReadActivity)
    }

    @Test
    fun adModeIsKeptAndAPoemsRequestThenClosesTheScreen() {
        val forPoem = Intent().putExtra("SUBS_REQUESTED_POEM_ID_KEY", "parus")
        val screen = launch(SubscriptionActivity::class.java, forPoem)
        assertTrue(screen.findViewById<Button>(R.id.frg_subscription_ad_watch_btn).isEnabled)
        val adMode = screen.findViewById<CompoundButton>(R.id.frg_subscription_ad_mode_default)
        assertFalse(adMode.isChecked)
        // Choosing the default ad mode is stored. The next screen shows it checked and the watch
        // button disabled.
        adMode.performClick()

        val premium = launch(SubscriptionActivity::class.java)
        assertFalse(premium.findViewById<Button>(R.id.frg_subscription_ad_watch_btn).isEnabled)
        assertTrue(premium.findViewById<CompoundButton>(R.id.frg_subscription_ad_mode_default).isChecked)
        assertFalse(premium.isFinishing)
        // With that mode kept, a screen opened for a poem finishes at once; without the poem extra
        // it stays open.
        assertTrue(launch(SubscriptionActivity::class.java, forPoem).isFinishing)
    }

    @Test
    fun theEmailLinkWritesToTheAppsAddress() {
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // An activity answering mailto SENDTO, so the email link has something to resolve to.
        packages.addActivityIfNotPresent(mailApp)
        packages.addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val screen = launch(SubscriptionActivity::class.java)
        assertTrue(waitUntil { "playingpoetry@example.com" in screen.texts() })
        screen.findViewById<TextView>(R.id.frg_subscription_playing_poetry_email).performClick()
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("playingpoetry@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    private fun SubscriptionActivity.buy(plan: Int) {
        val list = findViewById<RecyclerView>(R.id.frg_subscription_list)
        // A RecyclerView child index matches the plan's position only while the list is unscrolled
        // and every plan is laid out.
        list.getChildAt(plan).findViewById<View>(R.id.list_item_subscription_plan_buy_btn).performClick()
    }
}

package com.raldero.liveplayer

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.db.AppDatabase
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests: the backend replacement runs before the first app reads its settings.
 * Robolectric keeps static state from one test to the next while each test has an app of its own,
 * so libraries that keep the app statically are pointed at the current one.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Touching the instance starts the backend once per class, before any activity is
            // built.
            Backend.instance
        }
    }

    val backend get() = Backend.instance
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUpDevice() {
        // Each test has a new Application, so the utility library is pointed at it again.
        Utils.init(app)
        // Cleared so that no test sees the follows or streams another test changed.
        backend.follows.clear()
        backend.streams.clear()
    }

    @After
    fun resetStatics() {
        // ARouter keeps its init flag in both the launcher and the internal class. Both are reset
        // so the next app initialises the router against its own context.
        for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        // Without this, getInitStatus stays true from an earlier test and the consent checks prove
        // nothing.
        UMConfigure.isInit = false
        // The cached database belongs to the previous test's app. Clearing it makes the next test
        // open one of its own.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs in as the user with this phone, as the login screen leaves the session. */
    fun signIn(phone: String) {
        val user = backend.users.first { it["phone"].asString == phone }
        MMKVHelper.saveUserToken(backend.signIn(phone))
        MMKVHelper.setUserType(user["userProperty"].asString)
        MMKVHelper.setUserPhone(phone)
        MMKVHelper.setUserId(user["userId"].asString)
    }

    /**
     * Runs the main looper, its clock moving on 100 ms a round, until the condition holds: the
     * app's calls come back on it.
     */
    fun waitFor(condition: () -> Boolean) {
        // A wall-clock limit of 10 s, separate from the looper clock that idleFor moves.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out; calls: ${backend.calls.map { it.path }}, toast: ${latestToast()}" }
            // Gives background threads time to post their replies onto the looper.
            Thread.sleep(10)
        }
    }

    /** Lets replies already on their way come back, for a check that nothing more happened. */
    fun settle() = repeat(3) { waitFor { true }; Thread.sleep(50) }

    /** The text of the last toast: the app's toasts carry it in a view of their own. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.find<TextView>()?.text?.toString()
    }

    /** The texts of the toasts ToastUtils showed, in their views. */
    fun toasts(): List<String?> = shadowOf(app).shownToasts.map { it.view?.find<TextView>()?.text?.toString() }

    inline fun <reified T : View> View.find(): T? = find(T::class.java)

    /**
     * Depth-first, the view itself before its children; the first match wins.
     */
    fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }
}

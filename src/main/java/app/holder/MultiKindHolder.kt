/*
 * Holds an integer kind plus two untyped slots, primary and secondary, whose contents depend on
 * which constructor built the instance; every interface method switches on kind or simply casts
 * the slots to the type that kind expects. Kinds 16 and the default subtitle path answer time and
 * cue lookups from sorted timestamps. Kinds 0 to 3 handle network callbacks that dismiss a
 * progress dialog and open a player screen. Kind 7 works on stored preferences for the login
 * session, kinds 11 and 12 chain settings tasks, and kinds 25 and 27 hold operator and rule maps.
 * Slots are cast without checks, so calling a method meant for another kind fails with a
 * ClassCastException or NullPointerException.
 */
package app.holder

import app.adapter.FolderListAdapter
import app.adapter.MultiTypeAdapter
import analytics.EventReceiver
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import cache.SizedCache
import com.app.mistfmg.R
import com.app.mistfmg.activities.FolderActivity
import com.app.mistfmg.activities.video.CustomPlayerActivity
import com.app.mistfmg.activities.video.LiveVideoPlayer
import com.app.mistfmg.activities.video.PlayerActivity
import com.app.mistfmg.controller.AppController
import com.app.mistfmg.model.folder.FolderData
import com.app.mistfmg.model.liveVideo.Data
import com.app.mistfmg.model.liveVideo.LiveVideoResponse
import com.app.mistfmg.model.login.LoggedData
import com.app.mistfmg.model.login.LoginResponse
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.Z1_2
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.material.textview.MaterialTextView
import common.KindHolder
import deferred.LazyValue
import dialogs.ProgressDialog
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.GlyphSpan
import emoji.SpanBuffer
import factories.FlaggedFactory
import flows.DataFlow
import flows.FlowOps
import flows.FlowReceiver
import androidx.fragment.app.FragmentActivity
import inject.Config
import javax.inject.Provider
import inject.ContextConfig
import json.GsonParser
import com.google.android.exoplayer2.util.Assertions as Checks
import com.google.android.exoplayer2.util.Util
import callback.ResponseCallback
import org.json.JSONObject
import scope.MeasurementScope
import settings.SettingsController
import settings.SettingsModule
import steps.TaskStep
import storage.EventStore
import storage.SchemaHelper
import storage.StoreConfig
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle
import app.media2.TaggedHolder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation
import utils.ToastUtil
import values.SettingsValue
import java.io.File
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

/**
 * One object serves many unrelated interfaces, so a caller must pair the constructor and kind with
 * the methods it later calls. The slots are public and mutable, and some methods fill them lazily
 * (handleEmoji, getBackendFactory).
 */
class MultiKindHolder : ResponseCallback, Provider<Any?>, SuccessContinuation<Any?, Void?>, Subtitle, DataFlow, EmojiCallback {
    // Selects which behaviour the shared methods use.
    @JvmField
    val kind: Int

    // Meaning depends on the kind (preferences, context, views, maps, ...).
    @JvmField
    var primary: Any? = null

    // Meaning depends on the kind (adapter, preferences, times, maps, ...).
    @JvmField
    var secondary: Any? = null

    /**
     * Note the argument order: secondary comes before primary, unlike the four-argument
     * constructor below.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Both slots stay null and the flag is ignored; only methods that create their own slot
     * contents, such as handleEmoji, can run on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The context goes into primary with secondary left null, which is the state getBackendFactory
     * needs before its first call so that it runs discovery.
     */
    constructor(context: Context, kind: Int, flag: Boolean) {
        this.kind = kind
        primary = context
        secondary = null
    }

    /**
     * The layout argument is not stored; only the two views are kept.
     */
    constructor(layout: ConstraintLayout, view: TextView, view1: View, kind: Int) {
        this.kind = kind
        primary = view
        secondary = view1
    }

    /**
     * Stores the first object as primary and the second as secondary; both companion binders reach
     * this constructor.
     */
    constructor(o1: Any?, o2: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        primary = o1
        secondary = o2
    }

    /**
     * Kind 24 sets up a memory cache and a cache directory; every other kind keeps the context
     * with an empty list.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                // An eighth of the available memory, in kilobytes.
                val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
                primary = SizedCache(cacheSize, 0)
                val file = File(context.cacheDir, "___pdf___cache___")
                secondary = file
                // The directory is created only when it is missing, and the result of mkdirs is
                // not checked.
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            else -> {
                primary = context
                secondary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 25 builds an operator registry, kind 27 builds two ordered rule maps, and every other
     * kind gets a pair of counters starting at zero.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                // The registry must exist before the first registerTypes call, because that method
                // casts primary to a HashMap and writes into it. secondary holds the handler that
                // resolveValue falls back to for names that are not registered.
                primary = HashMap<String, t_2>()
                secondary = t_2(6)

                // Each group handler receives its list of entries and is then registered, so every
                // entry's name key points at that group's handler. If a name appeared in two
                // groups, the later registration would win.
                val bitwise = t_2(0)
                for (entry in listOf(
                    w_2.BITWISE_AND, w_2.BITWISE_LEFT_SHIFT, w_2.BITWISE_NOT, w_2.BITWISE_OR,
                    w_2.BITWISE_RIGHT_SHIFT, w_2.BITWISE_UNSIGNED_RIGHT_SHIFT, w_2.BITWISE_XOR
                )) bitwise.a.add(entry)
                registerTypes(bitwise)

                val compare = t_2(1)
                for (entry in listOf(
                    w_2.EQUALS, w_2.GREATER_THAN, w_2.GREATER_THAN_EQUALS,
                    w_2.IDENTITY_EQUALS, w_2.IDENTITY_NOT_EQUALS,
                    w_2.LESS_THAN, w_2.LESS_THAN_EQUALS, w_2.NOT_EQUALS
                )) compare.a.add(entry)
                registerTypes(compare)

                val controlFlow = t_2(2)
                for (entry in listOf(
                    w_2.APPLY, w_2.BLOCK, w_2.BREAK, w_2.CASE, w_2.DEFAULT,
                    w_2.CONTINUE, w_2.DEFINE_FUNCTION, w_2.FN, w_2.IF,
                    w_2.QUOTE, w_2.RETURN, w_2.SWITCH, w_2.TERNARY
                )) controlFlow.a.add(entry)
                registerTypes(controlFlow)

                val logical = t_2(3)
                for (entry in listOf(w_2.AND, w_2.NOT, w_2.OR)) logical.a.add(entry)
                registerTypes(logical)

                val loop = t_2(4)
                for (entry in listOf(
                    w_2.FOR_IN, w_2.FOR_IN_CONST, w_2.FOR_IN_LET,
                    w_2.FOR_LET, w_2.FOR_OF, w_2.FOR_OF_CONST, w_2.FOR_OF_LET, w_2.WHILE
                )) loop.a.add(entry)
                registerTypes(loop)

                val math = t_2(5)
                for (entry in listOf(
                    w_2.ADD, w_2.DIVIDE, w_2.MODULUS, w_2.MULTIPLY, w_2.NEGATE,
                    w_2.POST_DECREMENT, w_2.POST_INCREMENT, w_2.PRE_DECREMENT,
                    w_2.PRE_INCREMENT, w_2.SUBTRACT
                )) math.a.add(entry)
                registerTypes(math)

                val variable = t_2(7)
                for (entry in listOf(
                    w_2.ASSIGN, w_2.CONST, w_2.CREATE_ARRAY, w_2.CREATE_OBJECT,
                    w_2.EXPRESSION_LIST, w_2.GET, w_2.GET_INDEX, w_2.GET_PROPERTY,
                    w_2.NULL, w_2.SET_PROPERTY, w_2.TYPEOF, w_2.UNDEFINED, w_2.VAR
                )) variable.a.add(entry)
                registerTypes(variable)
            }
            27 -> {
                // Both maps are keyed by integers and read by applyRules in ascending key order,
                // first map before second.
                primary = TreeMap<Int, Any?>()
                secondary = TreeMap<Int, Any?>()
            }
            else -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    constructor(controller: AppController) {
        kind = 7
        // Opens two private preference files; the session methods below (getString, getLoggedUser,
        // clearSession, saveSettings) read and write only the first one, through primary.
        primary = controller.getSharedPreferences("androidx.multidexmy_settings", 0)
        secondary = controller.getSharedPreferences("androidx.multidexmy_settings2", 0)
    }

    /**
     * The tag argument is ignored. then() with kind 11 reads the module from secondary and the
     * executor from primary.
     */
    constructor(module: SettingsModule, executor: ExecutorService, tag: String?) {
        kind = 11
        secondary = module
        primary = executor
    }

    /**
     * Returns the index of the first event time strictly greater than timeUs, or -1 when no such
     * time exists.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val notFound = -1
        when (kind) {
            16 -> {
                val boxed: Long = timeUs
                @Suppress("UNCHECKED_CAST")
                val times = secondary as ArrayList<Long>
                // Kind 16 keeps the times in a sorted boxed list. With no exact match, inv() turns
                // the negative insertion result into the first larger index: for times [100, 200,
                // 300] and timeUs 150, the search returns -2, and inv gives 1.
                var index = Collections.binarySearch(times, boxed)
                if (index < 0) {
                    index = index.inv()
                } else {
                    val size = times.size
                    // Skip past all entries equal to the searched time.
                    while (++index < size && times[index].compareTo(boxed) == 0) {
                    }
                }
                return if (index < times.size) index else notFound
            }
            else -> {
                val times = secondary as LongArray
                // The other kinds store the times in a primitive array. A ceiling search that
                // excludes equal values gives the same "first strictly greater" index, or the
                // array length, which becomes -1.
                val index = Util.binarySearchCeil(times, timeUs, false, false)
                return if (index < times.size) index else notFound
            }
        }
    }

    /**
     * Null until handleEmoji has added at least one span.
     */
    override fun getResult(): Any? = primary as SpanBuffer?

    override fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Glyphs with this flag bit get no span, but returning true keeps the caller processing
        // further glyphs.
        if ((glyph.flags and 4) > 0) return true
        if (primary as SpanBuffer? == null) {
            // The buffer is created lazily on the first span. It reuses the text when it is
            // already Spannable and otherwise wraps it in a new SpannableString.
            primary = SpanBuffer(if (text is Spannable) text else SpannableString(text))
        }
        val span = GlyphSpan(glyph)
        (primary as SpanBuffer).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Returns the cues active at timeUs, taken from the entry with the latest start time that is
     * less than or equal to timeUs.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        when (kind) {
            16 -> {
                val boxed: Long = timeUs
                // A floor search that includes equal values and may return -1: for times [0,
                // 1000], timeUs 500 gives 0 and timeUs -5 gives -1. primary holds the per-time cue
                // lists, parallel to the times.
                val index = Util.binarySearchFloor(secondary as ArrayList<Long>, boxed, true, false)
                @Suppress("UNCHECKED_CAST")
                return if (index == -1) Collections.emptyList()
                else (primary as ArrayList<*>)[index] as List<Cue>
            }
            else -> {
                // Here primary is an array with one cue per time slot, aligned with the times
                // array in secondary.
                val index = Util.binarySearchFloor(secondary as LongArray, timeUs, true, false)
                if (index != -1) {
                    @Suppress("UNCHECKED_CAST")
                    val cue = (primary as Array<Cue>)[index]
                    // Cue.EMPTY marks a time span without a cue, so it yields an empty list
                    // rather than a singleton.
                    if (cue !== Cue.EMPTY) return Collections.singletonList(cue)
                }
                return Collections.emptyList()
            }
        }
    }

    /**
     * Every branch logs the error. Kinds 2, 3 and the default also dismiss the progress dialog
     * shown for the request, which is held by the adapter in secondary, so it does not stay on
     * screen after a failure.
     */
    override fun onFailure(error: Serializable) {
        when (kind) {
            0 -> {
                ToastUtil.logError(error)
                error.toString()
            }
            1 -> {
                ToastUtil.logError(error)
                error.toString()
            }
            2 -> {
                ToastUtil.logError(error)
                ((secondary as MultiTypeAdapter).items2 as ProgressDialog).dismiss()
                error.toString()
            }
            3 -> {
                ToastUtil.logError(error)
                ((secondary as FolderListAdapter).owner as ProgressDialog).dismiss()
                error.toString()
            }
            else -> {
                ToastUtil.logError(error)
                ((secondary as MultiTypeAdapter).items2 as ProgressDialog).dismiss()
                error.toString()
            }
        }
    }

    /**
     * Runs the upstream flow in primary through the error-catching helper. When that returns a
     * throwable, the action in secondary receives the same receiver and the error.
     */
    override suspend fun collect(receiver: FlowReceiver) {
        val error = FlowOps.catchErrors(primary as DataFlow, receiver)
        if (error != null) {
            // Hand the failure to the stored error action.
            @Suppress("UNCHECKED_CAST")
            val action = secondary as suspend (FlowReceiver, Throwable) -> Unit
            action(receiver, error)
        }
    }

    /**
     * Builds a new object on each call; each provider's get() is called every time rather than
     * cached here.
     */
    override fun get(): Any? {
        when (kind) {
            10 -> {
                val context = (primary as TaggedHolder).get() as Context
                val config = (secondary as Provider<*>).get()
                return ContextConfig(context, config as Config)
            }
            else -> {
                // The default kind assembles an event store from fresh helper objects, a default
                // store config, the schema from the provider in primary and the lazy value in
                // secondary.
                val first = KindHolder(25)
                val second = FlaggedFactory(25, false)
                val storeConfig = StoreConfig.DEFAULT
                val schema = (primary as Provider<*>).get()
                return EventStore(first, second, storeConfig, schema as SchemaHelper, secondary as LazyValue)
            }
        }
    }

    override fun getEventTime(index: Int): Long {
        when (kind) {
            16 -> {
                // Both checks throw IllegalArgumentException before indexing, so a negative or
                // too-large index never reaches the list or array.
                Checks.checkArgument(index >= 0)
                @Suppress("UNCHECKED_CAST")
                val times = secondary as ArrayList<Long>
                Checks.checkArgument(index < times.size)
                return times[index]
            }
            else -> {
                Checks.checkArgument(index >= 0)
                val times = secondary as LongArray
                Checks.checkArgument(index < times.size)
                return times[index]
            }
        }
    }

    /**
     * After this call, any method that casts a slot to a non-null type throws. getBackendFactory
     * is the exception, because it would rebuild its map, but it would then fail on the null
     * context.
     */
    fun clear2() {
        primary = null
        secondary = null
    }

    /**
     * Kind 16 counts the boxed time list; the others count the primitive array.
     */
    override fun getEventTimeCount(): Int {
        when (kind) {
            16 -> return (secondary as ArrayList<*>).size
            else -> return (secondary as LongArray).size
        }
    }

    /**
     * Looks up a backend name in a name-to-class map and creates that class with its no-argument
     * constructor. Returns null when the name is unknown or the class cannot be created.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        // Discovery runs only while secondary is null; its result, even an empty map, is cached in
        // secondary, so the service metadata is read at most once.
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var metaData: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ), 128
                    )
                    metaData = if (serviceInfo != null) serviceInfo.metaData else null
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            val backends: Map<String, String>
            if (metaData == null) {
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    // Only string values under keys that start with the 8-character "backend:"
                    // prefix count. Key "backend:com.x.Foo" with value "cct, legacy" maps both
                    // "cct" and "legacy" to "com.x.Foo".
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            if (!trimmed.isEmpty()) {
                                // If two keys list the same name, the one visited last wins, and
                                // the bundle's key order sets which one that is.
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }

        val className = (secondary as Map<*, *>)[name] as String?
        if (className == null) {
            return null
        }
        try {
            // Each successful call creates a new factory instance; nothing is cached beyond the
            // name map.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            // Each failure builds a message that is not used, and then control falls through to
            // return null.
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate ".plus(className)
        } catch (e: InvocationTargetException) {
            "Could not instantiate ".plus(className)
        }
        return null
    }

    /**
     * Returns the data of the stored login response only when "user_settings" holds a non-empty
     * string that parses into a LoginResponse; otherwise it returns null.
     */
    fun getLoggedUser(): LoggedData? {
        if ((primary as SharedPreferences).contains("user_settings") && getString("user_settings") != null
            && !getString("user_settings")!!.isEmpty()
        ) {
            val response = GsonParser(0).parse(
                getString("user_settings"),
                LoginResponse::class.java
            ) as LoginResponse?
            if (response != null) {
                return response.data
            }
        }
        return null
    }

    /**
     * Absent keys return null without calling getString, so no default value is involved.
     */
    fun getString(key: String): String? {
        val prefs = primary as SharedPreferences
        return if (prefs.contains(key)) {
            prefs.getString(key, null)
        } else null
    }

    /**
     * An empty stored token is treated as absent and yields null.
     */
    fun getAuthToken(): String? {
        return if ((primary as SharedPreferences).contains("user_auth_token") && getString("user_auth_token") != null
            && !getString("user_auth_token")!!.isEmpty()
        ) {
            getString("user_auth_token")
        } else null
    }

    /**
     * True only when "user_settings" is non-null and non-empty and the "user_auth_settings" flag
     * is stored as true; saveSettings with a non-null value sets both.
     */
    val isLoggedIn: Boolean
        get() {
            val settings = getString("user_settings")
            var loggedIn = false
            if (settings != null) {
                val prefs = primary as SharedPreferences
                if ((if (prefs.contains("user_auth_settings")) prefs.getBoolean("user_auth_settings", false) else false)
                    && !getString("user_settings")!!.isEmpty()
                    && (if (prefs.contains("user_auth_settings")) prefs.getBoolean("user_auth_settings", false) else false)
                ) {
                    loggedIn = true
                }
            }
            return loggedIn
        }

    fun forwardAnalyticsEvent(bundle: Bundle) {
        val locale = Locale.US
        // A missing "name" drops the event; missing "params" becomes an empty bundle so that the
        // origin check can still read it.
        Objects.toString(bundle)
        Log.isLoggable("FirebaseCrashlytics", 2)
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }

            // Events with the "clx" origin go to the primary sink, all others to the secondary one.
            val sink: EventReceiver? =
                if ("clx" == params.getString("_o")) primary as MeasurementScope? else secondary as TaggedHolder?

            sink?.logEvent(name, params)
        }
    }

    /**
     * The final clear() wipes every key in the first preference file, including "user_auth_token",
     * not just the two removed before it. Each apply() updates memory at once and writes to disk
     * in the background.
     */
    fun clearSession() {
        val prefs = primary as SharedPreferences
        val editor = prefs.edit()
        editor.remove("user_settings")
        editor.apply()

        val editor2 = prefs.edit()
        editor2.remove("user_auth_settings")
        editor2.apply()

        prefs.edit().clear().apply()
    }

    /**
     * Stores the settings JSON and marks the session as authenticated. Passing null removes
     * "user_settings", which leaves isLoggedIn false even though the flag is set.
     */
    fun saveSettings(value: String?) {
        val prefs = primary as SharedPreferences
        val editor = prefs.edit()
        editor.putString("user_settings", value)
        editor.apply()

        val editor2: SharedPreferences.Editor = prefs.edit()
        editor2.putBoolean("user_auth_settings", true)
        editor2.apply()
    }

    /**
     * A null value in kinds 11 and 12 short-circuits to an already completed task.
     */
    override fun then(value: Any?): Task<Void?> {
        when (kind) {
            11 -> {
                val result: Task<Void?>
                if (value as SettingsValue? == null) {
                    result = Tasks.forResult(null)
                } else {
                    val results = arrayOfNulls<Task<*>>(2)
                    val module = secondary as SettingsModule
                    results[0] = SettingsController.refresh(module.controller)
                    results[1] = module.controller.store.load(primary as ExecutorService, null)
                    // Kind 11 starts the refresh and the store load together; the combined task
                    // completes only when both have finished and fails if either fails.
                    result = Tasks.whenAll(Arrays.asList(*results))
                }
                return result
            }
            12 -> {
                val result: Task<Void?>
                if (value as SettingsValue? == null) {
                    result = Tasks.forResult(null)
                } else {
                    val step = secondary as TaskStep
                    // Kind 12 reaches the controller through the step's owning holder. It starts
                    // the refresh and the load and notifies the listener, then returns a completed
                    // task without waiting for any of them.
                    SettingsController.refresh((step.owner as MultiKindHolder).secondary as SettingsController)
                    val owner = step.owner as MultiKindHolder
                    (owner.secondary as SettingsController).store.load(primary as ExecutorService, null)
                    (owner.secondary as SettingsController).listener.update(null)
                    result = Tasks.forResult(null)
                }
                return result
            }
            else -> {
                // Other kinds queue a new step that carries this holder and the Boolean value, and
                // return the worker's task for it.
                val flag = value as Boolean?
                return (secondary as SettingsController).worker.enqueue(TaskStep(2, this, flag))
            }
        }
    }

    /**
     * Values of type p_2 are dispatched by name to a handler; any other value, including null, is
     * returned unchanged.
     */
    fun resolveValue(
        scope: MeasurementScope?,
        value: com.google.android.gms.internal.measurement.o_2?
    ): com.google.android.gms.internal.measurement.o_2? {
        i1_2.f(scope)
        if (value is com.google.android.gms.internal.measurement.p_2) {
            val args = value.s
            val registry = primary as HashMap<*, *>
            val name = value.r
            // Names come from registerTypes as decimal strings. A name with no registered group
            // uses the fallback handler in secondary, which is t_2(6) for kind 25.
            val handler: t_2 = if (registry.containsKey(name)) registry[name] as t_2 else secondary as t_2
            return handler.a(name, scope, args)
        }
        return value
    }

    /**
     * Looks up a string by key in a shared cache backed by a content provider, querying the
     * provider only on a cache miss.
     */
    fun queryCachedValue(): Any? {
        val source = primary as h1_2
        val key = secondary as String
        val contentResolver: ContentResolver = (source.s as Context).contentResolver
        val uri: Uri = b1_2.a
        var value: String? = null
        var token: Any? = null
        // On first use this creates the cache and a fresh token and registers a content observer.
        // When the flag d was set, it clears every cache and replaces the token instead.
        synchronized(b1_2::class.java) {
            val cache = b1_2.e
            value = null
            if (cache == null) {
                b1_2.d.set(false)
                b1_2.e = HashMap()
                b1_2.j = Any()
                contentResolver.registerContentObserver(b1_2.a, true, a1_2(null, 0))
            } else if (b1_2.d.getAndSet(false)) {
                b1_2.e.clear()
                b1_2.f.clear()
                b1_2.g.clear()
                b1_2.h.clear()
                b1_2.i.clear()
                b1_2.j = Any()
            }
            // The token taken here lets the later write detect whether the cache was reset while
            // the query ran outside the lock.
            token = b1_2.j
            // A stored null also counts as a hit, so a key known to be absent returns null without
            // querying again.
            if (b1_2.e.containsKey(key)) {
                val cached = b1_2.e[key] as String?
                if (cached != null) {
                    value = cached
                }
                return value
            }
            val count = b1_2.k.size
        }

        // The provider is queried outside the lock, so a slow query does not block other lookups.
        val cursor: Cursor? = contentResolver.query(
            b1_2.a,
            null,
            null,
            arrayOf(key),
            null
        )
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    var string: String? = cursor.getString(1)
                    if (string != null && string.equals(null)) {
                        string = null
                    }
                    synchronized(b1_2::class.java) {
                        // The result is cached only if the token is unchanged; after a reset, the
                        // stale result is returned but not stored.
                        if (token === b1_2.j) {
                            b1_2.e.put(key, string)
                        }
                    }
                    if (string != null) {
                        value = string
                    }
                } else {
                    synchronized(b1_2::class.java) {
                        if (token === b1_2.j) {
                            // A query with no rows caches null, so later calls for this key return
                            // null straight from the cache.
                            b1_2.e.put(key, null)
                        }
                    }
                }
            } finally {
                cursor.close()
            }
        }
        return value
    }

    /**
     * Registers the handler under the decimal string of each entry's r value; an existing key is
     * overwritten.
     */
    fun registerTypes(handler: t_2) {
        @Suppress("UNCHECKED_CAST")
        val registry = primary as HashMap<Any?, Any?>
        for (item in handler.a) {
            val op = item as w_2
            val key = Integer.valueOf(op.r).toString()
            registry[key] = handler
        }
    }

    /**
     * Runs each rule against one shared wrapper of the context, first-map rules in key order and
     * then second-map rules in key order.
     */
    fun applyRules(scope: MeasurementScope?, context: com.google.android.gms.internal.measurement.c_2) {
        val wrapper = Z1_2(context)

        val first = primary as TreeMap<*, *>
        for (key in first.keys) {
            // Each first-map rule runs on a context whose b is snapshotted beforehand. Codes other
            // than 2 keep the rule's changes; code 2, or a result that is not an h_2 (-1),
            // restores the snapshot.
            val snapshot = context.b.clone()
            val result = (first[key] as com.google.android.gms.internal.measurement.n_2)
                .d(scope, Collections.singletonList(wrapper))
            val code = if (result is com.google.android.gms.internal.measurement.h_2) i1_2.e(result.r) else -1
            if (code != 2 && code != -1) {
                continue
            }
            context.b = snapshot
        }

        val second = secondary as TreeMap<*, *>
        // Second-map rules get no snapshot, so their changes to the context always stay, and their
        // result codes are computed but not acted on.
        for (key in second.keys) {
            val result = (second[key] as com.google.android.gms.internal.measurement.n_2)
                .d(scope, Collections.singletonList(wrapper))
            if (result is com.google.android.gms.internal.measurement.h_2) i1_2.e(result.r)
        }
    }

    /**
     * Kinds 0 and 1 only ask the player screen in secondary to reload its messages; the other
     * kinds dismiss the dialog and may open a player.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            0 -> {
                Objects.toString(primary as JSONObject?)
                Objects.toString(response)
                val e = LiveVideoPlayer.DEFAULT_INDEX
                (secondary as LiveVideoPlayer).loadMessages(false)
            }
            1 -> {
                Objects.toString(primary as JSONObject?)
                Objects.toString(response)
                val g = PlayerActivity.ZERO
                (secondary as PlayerActivity).loadMessages(false)
            }
            2 -> {
                Objects.toString(response)
                val adapter = secondary as MultiTypeAdapter
                (adapter.items2 as ProgressDialog).dismiss()
                // A null response throws at response!!. Only responseCode 100 with non-null data
                // opens a screen; any other result just leaves the dialog dismissed.
                val videoResponse = GsonParser(0).parse(
                    response!!.toString(),
                    LiveVideoResponse::class.java
                ) as LiveVideoResponse?
                if (videoResponse != null && videoResponse.responseCode.toInt() == 100 && videoResponse.data != null) {
                    val data: Data = videoResponse.data
                    val context: Context = adapter.context
                    // The data type chooses the screen: "youtube" opens LiveVideoPlayer,
                    // "youtube_custom" opens CustomPlayerActivity, and any other type opens
                    // PlayerActivity.
                    var intent = Intent(context, PlayerActivity::class.java)
                    if (data.type.equals("youtube")) {
                        intent = Intent(context, LiveVideoPlayer::class.java)
                    } else if (Objects.equals(data.type, "youtube_custom")) {
                        intent = Intent(context, CustomPlayerActivity::class.java)
                    }
                    intent.putExtra("isLive", false)
                    intent.putExtra("data", data)
                    val item = primary as com.app.mistfmg.model.batch.Data
                    intent.putExtra("title", item.topic)
                    intent.putExtra("batchId", item.batchid)
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
            }
            3 -> {
                Objects.toString(response)
                val adapter = secondary as FolderListAdapter
                (adapter.owner as ProgressDialog).dismiss()
                val videoResponse = GsonParser(0).parse(
                    response!!.toString(),
                    LiveVideoResponse::class.java
                ) as LiveVideoResponse?
                if (videoResponse != null && videoResponse.responseCode.toInt() == 100 && videoResponse.data != null) {
                    val data: Data = videoResponse.data
                    // Kind 3 launches from the adapter's activity and takes batchId from the
                    // adapter's selected position instead of from the item.
                    val activity = adapter.data as FolderActivity
                    var intent = Intent(activity, PlayerActivity::class.java)
                    if (data.type.equals("youtube")) {
                        intent = Intent(activity, LiveVideoPlayer::class.java)
                    } else if (Objects.equals(data.type, "youtube_custom")) {
                        intent = Intent(activity, CustomPlayerActivity::class.java)
                    }
                    intent.putExtra("isLive", false)
                    intent.putExtra("data", data)
                    intent.putExtra("title", (primary as FolderData).topic)
                    intent.putExtra("batchId", adapter.selectedPosition)
                    intent.putExtra("id", (primary as FolderData).id)
                    activity.startActivity(intent)
                }
            }
            else -> {
                Objects.toString(response)
                val adapter = secondary as MultiTypeAdapter
                (adapter.items2 as ProgressDialog).dismiss()
                val videoResponse = GsonParser(0).parse(
                    response!!.toString(),
                    LiveVideoResponse::class.java
                ) as LiveVideoResponse?
                if (videoResponse != null && videoResponse.responseCode.toInt() == 100 && videoResponse.data != null) {
                    val data: Data = videoResponse.data
                    val context: Context = adapter.context as FragmentActivity
                    var intent = Intent(context, PlayerActivity::class.java)
                    if (data.type.equals("youtube")) {
                        intent = Intent(context, LiveVideoPlayer::class.java)
                    } else if (Objects.equals(data.type, "youtube_custom")) {
                        intent = Intent(context, CustomPlayerActivity::class.java)
                    }
                    // Only the default kind marks the stream as live; kinds 2 and 3 pass false.
                    intent.putExtra("isLive", true)
                    intent.putExtra("data", data)
                    val item = primary as com.app.mistfmg.model.live.Data
                    intent.putExtra("title", item.topic)
                    intent.putExtra("batchId", item.batchid)
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun bindCardLayout(
            rootView: View
        ): MultiKindHolder {
            // i always holds the ID being checked, so the exception names the first required view
            // that is missing.
            var i = R.id.tvLocation
            val textView = ViewBindings.findChildViewById<View>(rootView, R.id.tvLocation) as MaterialTextView?
            if (textView != null) {
                i = R.id.tvTime
                val textView2 = ViewBindings.findChildViewById<View>(rootView, R.id.tvTime) as MaterialTextView?
                if (textView2 != null) {
                    i = R.id.user_like
                    if (ViewBindings.findChildViewById<View>(rootView, R.id.user_like) as ImageView? != null) {
                        // Throws ClassCastException if the root is not a CardView. The image view
                        // is only checked for presence; the holder keeps tvLocation in primary and
                        // tvTime in secondary.
                        rootView as CardView
                        return MultiKindHolder(textView, textView2, 19, false)
                    }
                }
            }
            val resourceName: String = rootView.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateRecyclerLayout(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): MultiKindHolder {
            // attachToRoot is false, so the caller decides where the view goes; parent only
            // supplies layout parameters.
            val root = inflater.inflate(R.layout.dialog_folder_details, parent, false)
            var i = R.id.recyclerAll
            val recyclerView = ViewBindings.findChildViewById<View>(root, R.id.recyclerAll) as RecyclerView?
            if (recyclerView != null) {
                i = R.id.tvNoFound
                if (ViewBindings.findChildViewById<View>(root, R.id.tvNoFound) as MaterialTextView? != null) {
                    i = R.id.tvtopic
                    if (ViewBindings.findChildViewById<View>(root, R.id.tvtopic) as LinearLayout? != null) {
                        // The holder keeps the root layout in primary and the recycler in
                        // secondary. tvNoFound and tvtopic must exist, but their views are not
                        // kept.
                        return MultiKindHolder(root as ConstraintLayout, recyclerView, 21, false)
                    }
                }
            }
            val resourceName: String = root.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}

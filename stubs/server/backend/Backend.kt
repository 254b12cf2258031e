// Replacement for the app's backend, which cannot be reached from here: one HTTP server on this
// machine stands in for both hosts (the base URL of ApiHelper and RequestInterceptor's "api" host,
// pointed here by the system properties liveplayer.base.url and liveplayer.api.url). Its state is
// held in memory, loaded from data.json beside it, and every reply is computed from the request
// and that state. Replies are {"code":0,"msg":"","data":...}; a request without a valid token gets
// HTTP 401 with code 401. SMS delivery is a plain stand-in: a sent code is kept in `codes`.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class Backend private constructor(data: JsonObject) {

    class Call(
        val path: String, val params: Map<String, String>, val headers: Map<String, String>, val user: JsonObject?,
        val body: ByteArray = ByteArray(0),
    )

    class Reply(val code: Int, val msg: String, val data: Any?, val headers: Map<String, String> = emptyMap())

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}"

    val users: List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }
    val stores: List<JsonObject> = data.getAsJsonArray("stores").map { it.asJsonObject }
    val lives: List<JsonObject> = data.getAsJsonArray("lives").map { it.asJsonObject }
    private val brands = data.getAsJsonArray("brands").map { it.asJsonObject }
    private val cities = data.getAsJsonArray("cities").map { it.asJsonObject }
    private val storeTypes = data.getAsJsonArray("storeTypes")
    private val records = data.getAsJsonArray("records").map { it.asJsonObject }
    private val carModels = data.getAsJsonArray("carModels").map { it.asJsonObject }
    private val fans = data.getAsJsonArray("fans").map { it.asJsonObject }

    /** The store whose stream each user (by user id) has been switched to. */
    val streams = ConcurrentHashMap<String, Int>()

    /** Who follows which store: user id to store ids. */
    val follows = ConcurrentHashMap<String, MutableSet<Int>>()

    /** Uploaded avatars by user id, and the users whose accounts were cancelled. */
    val avatars = ConcurrentHashMap<String, ByteArray>()
    val cancelled = CopyOnWriteArrayList<String>()

    /** Heartbeats received: user id and whether it was online. */
    val heartbeats = CopyOnWriteArrayList<Pair<String?, Boolean>>()

    /** The last code sent to each phone: what the SMS would have carried. */
    val codes = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, JsonObject>()

    /** Paths answered with a server error while listed, as a failing server answers. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Every call received, in order. */
    val calls = CopyOnWriteArrayList<Call>()

    /** Released app versions; the newest of a type and app code is the one offered. */
    val versions = CopyOnWriteArrayList(data.getAsJsonArray("versions").map { it.asJsonObject })

    private val open = mapOf<String, (Call) -> Reply>(
        "/api/sendCode" to ::sendCode,
        "/jwt/appLogin" to ::login,
        "/latestVersion" to { call ->
            val newest = versions.filter { it["type"].asString == call.params["type"] && it["appCode"].asString == call.params["appCode"] }
                .maxByOrNull { it.int("versioncode") }
            if (newest == null) Reply(1, "暂无版本", null) else Reply(0, "", newest)
        },
    )
    private val signedIn = mapOf<String, (Call) -> Reply>(
        "/app/live/home" to { call -> liveReply(lives.firstOrNull { it.int("shopId") == call.user!!.int("shopId") } ?: lives.first { it.int("liveStatus") == 0 }, call) },
        "/app/live/shopLiveInfo" to { call -> liveReply(lives.firstOrNull { it.int("shopId") == call.params["shopId"]?.toIntOrNull() }, call) },
        "/api/live/list" to ::liveAddresses,
        "/api/sale/addLiveStream" to ::changeStream,
        "/api/sale/checkLiveStream" to { call ->
            heartbeats += call.params["userId"] to (call.params["online"] == "true")
            Reply(0, "", null)
        },
        "/app/store/follow" to ::follow,
        "/app/live/list" to ::liveList,
        "/app/live/carList" to { Reply(0, "", byLetter(brands)) },
        "/app/live/cityList" to { Reply(0, "", byLetter(cities)) },
        "/app/live/shopProperty" to { Reply(0, "", storeTypes) },
        "/app/sale/user/info" to { call -> Reply(0, "", sellerInfo(call.user!!)) },
        "/api/sale/user/info" to { call -> userOf(call.params["userId"])?.let { Reply(0, "", sellerInfo(it)) } ?: Reply(1, "用户不存在", null) },
        "/app/live/record/stores" to { call -> Reply(0, "", page(recordsOf(call.user!!["userId"].asString, call), call)) },
        "/app/store/info" to { call -> Reply(0, "", storeInfo(call.user!!.int("shopId"), call.user)) },
        "/api/store/info" to { call -> Reply(0, "", storeInfo(call.params["storeId"]?.toIntOrNull() ?: 0, call.user!!)) },
        "/app/live/record/sales" to { call -> Reply(0, "", page(storeNotes(call.user!!.int("shopId"), call), call)) },
        "/api/live/record/sales" to { call -> Reply(0, "", page(storeNotes(call.params["storeId"]?.toIntOrNull() ?: 0, call), call)) },
        "/app/store/fans" to { call ->
            val storeId = call.params["dataId"]?.toIntOrNull()
            val ids = fans.filter { it.int("storeId") == storeId }.map { it["userId"].asString } +
                follows.filterValues { storeId in it }.keys
            Reply(0, "", ids.distinct().mapNotNull { userOf(it) }.filter { it["userName"].asString.contains(call.params["userName"].orEmpty()) }.map(::sellerInfo))
        },
        "/app/sale/user/update" to { call ->
            val user = call.user!!
            // The app sends the new nickname as userName.
            call.params["userName"]?.let { user.addProperty("nickName", it) }
            for (name in listOf("sex", "cityId")) call.params[name]?.let { user.addProperty(name, it) }
            call.params["cityId"]?.let { id -> cities.firstOrNull { it["cityId"].asString == id }?.let { user.add("cityName", it["cityName"]) } }
            upload(call)?.let { (name, bytes) ->
                avatars[user["userId"].asString] = bytes
                user.addProperty("avatar", "$url/avatar/${user["userId"].asString}/${UUID.randomUUID()}/$name")
            }
            Reply(0, "修改成功", "修改成功")
        },
        "/getCityListGroupByLetter" to {
            Reply(0, "", cities.groupBy { it["letter"].asString }.toSortedMap().map { (letter, group) ->
                mapOf("letter" to letter, "cityList" to group.map { mapOf("id" to it.int("cityId"), "name" to it["cityName"].asString, "letter" to letter) })
            })
        },
        "/region/getCityAndProvinceByCityName" to { call ->
            cities.firstOrNull { call.params["cityName"].orEmpty().startsWith(it["cityName"].asString) }
                ?.let { Reply(0, "", mapOf("cityname" to it["cityName"].asString, "cityid" to it.int("cityId"))) }
                ?: Reply(1, "未找到城市", null)
        },
        "/AppLogout" to { call ->
            tokens.values.removeIf { it === call.user }
            Reply(0, "", null)
        },
        "/app/user/cancel" to { call ->
            tokens.values.removeIf { it === call.user }
            cancelled += call.user!!["userId"].asString
            Reply(0, "", null)
        },
        "/app/store/followByUser" to { call ->
            val followed = follows[call.user!!["userId"].asString].orEmpty()
            Reply(0, "", stores.filter { it.int("shopId") in followed && it["shopName"].asString.contains(call.params["shopName"].orEmpty()) }
                .map { store ->
                    val live = lives.firstOrNull { it.int("shopId") == store.int("shopId") }
                    store.deepCopy().apply {
                        addProperty("followStatus", "0")
                        addProperty("liveStatus", live?.int("liveStatus") ?: 1)
                        for (name in listOf("brandName", "seriesName", "playUrl")) live?.get(name)?.let { add(name, it) }
                    }
                })
        },
        "/app/store/salaCar" to { call ->
            Reply(0, "", carModels.filter { it["shopId"].asString == call.params["shopId"] && it["brandName"].asString.contains(call.params["brandName"].orEmpty()) })
        },
        "/api/live/record/stores" to { call -> Reply(0, "", page(recordsOf(call.params["userId"], call), call)) },
    )

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val request = exchange.requestBody.readBytes()
        val headers = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
        val form = if (headers["content-type"].orEmpty().startsWith("multipart/")) "" else request.toString(Charsets.UTF_8)
        val params = parse(exchange.requestURI.rawQuery) + parse(form)
        val call = Call(path, params, headers, headers["token"]?.let { tokens[it] }, request)
        calls += call
        if (path.startsWith("/download/")) return send(exchange, download(path))
        if (path.startsWith("/avatar/")) return send(exchange, avatars[path.split("/")[2]])
        val handler = open[path] ?: signedIn[path]
        val reply = when {
            path !in open && call.user == null -> Reply(401, "token过期", null)
            path in failing -> Reply(500, "服务器繁忙", null)
            handler == null -> Reply(404, "no such endpoint: $path", null)
            else -> synchronized(this) { handler(call) }
        }
        val body = gson.toJson(mapOf("code" to reply.code, "msg" to reply.msg, "data" to reply.data)).toByteArray()
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(if (reply.code == 401 || reply.code == 404) reply.code else 200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** An app version's package: its link names it; the stand-in package says which version it is. */
    private fun download(path: String): ByteArray? {
        val version = versions.firstOrNull { it["link"]?.asString.orEmpty().endsWith(path) }
        return version?.let { "liveplayer ${it["appVersion"].asString} (${it.int("versioncode")})".toByteArray() }
    }

    /** Bytes served without a session, as a package or an image is fetched; none is a 404. */
    private fun send(exchange: HttpExchange, body: ByteArray?) {
        exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
    }

    private fun parse(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { "=" in it }.associate {
            val (name, value) = it.split("=", limit = 2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun user(phone: String?) = users.firstOrNull { it["phone"].asString == phone }

    /** Issues a session token for the user with this phone. */
    fun signIn(phone: String): String = UUID.randomUUID().toString().also { tokens[it] = user(phone)!! }

    private fun JsonObject.int(name: String) = get(name)?.asInt ?: 0

    private fun store(shopId: Int) = stores.first { it.int("shopId") == shopId }

    /** A live as the app shows it: with its store's name, city and type and the follow state. */
    fun liveBean(live: JsonObject, user: JsonObject): JsonObject {
        val shopId = live.int("shopId")
        val store = store(shopId)
        return live.deepCopy().apply {
            for (name in listOf("shopName", "deptProperty", "cityName")) add(name, store[name])
            addProperty("followCount", store.int("followCount") + follows.values.count { shopId in it })
            addProperty("followStatus", if (shopId in follows[user["userId"].asString].orEmpty()) 0 else 1)
        }
    }

    private fun liveReply(live: JsonObject?, call: Call) =
        if (live == null) Reply(1, "该门店暂无直播", null) else Reply(0, "", liveBean(live, call.user!!))

    private fun userOf(idOrPhone: String?) = users.firstOrNull { it["userId"].asString == idOrPhone } ?: user(idOrPhone)

    /** The addresses of the stream a user (by phone) has been switched to. */
    private fun liveAddresses(call: Call): Reply {
        val store = streams[user(call.params["phone"])?.get("userId")?.asString] ?: return Reply(0, "", emptyList<Any>())
        val live = lives.first { it.int("shopId") == store }
        val addresses = live.getAsJsonArray("playUrl").map {
            mapOf("image" to live["coverImage"]?.asString.orEmpty(), "title" to live["liveTitle"].asString, "playUrl" to it.asJsonObject["url"].asString)
        }
        return Reply(0, "", addresses)
    }

    /**
     * The lives, narrowed by each filter that is given: store type, brand, series, shop name, city.
     * An empty store type or shop name and city 0 (the picker's 全部门店 and 全国) narrow nothing.
     */
    private fun liveList(call: Call): Reply {
        val p = call.params
        val found = lives.map { liveBean(it, call.user!!) }.filter { live ->
            val shopId = live.int("shopId")
            (p["deptProperty"].isNullOrEmpty() || live["deptProperty"].asString == p["deptProperty"]) &&
                (p["brandId"] == null || live["brandId"].asString == p["brandId"]) &&
                (p["seriesId"] == null || live["seriesId"].asString == p["seriesId"]) &&
                (p["search"] == null || p["search"]!! in live["shopName"].asString) &&
                (p["cityId"] == null || p["cityId"] == "0" || store(shopId)["cityId"].asString == p["cityId"])
        }
        return Reply(0, "", found)
    }

    /** The file part of a multipart body: its file name and bytes. */
    private fun upload(call: Call): Pair<String, ByteArray>? {
        val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() } ?: return null
        val text = call.body.toString(Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { "filename=\"" in it } ?: return null
        val name = part.substringAfter("filename=\"").substringBefore('"')
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        return name to content.toByteArray(Charsets.ISO_8859_1)
    }

    /** A seller's profile as the app shows it. */
    private fun sellerInfo(user: JsonObject) = user.deepCopy().apply {
        addProperty("userId", user["userId"].asInt)
        remove("userProperty")
    }

    /** A user's live records, newest first: of the status asked for and on the date asked for, if given. */
    private fun recordsOf(userId: String?, call: Call) = records.filter {
        it["userId"].asString == userId &&
            (call.params["liveStatus"] == null || it["liveStatus"].asString == call.params["liveStatus"]) &&
            (call.params["liveDate"] == null || it["liveDate"].asString == call.params["liveDate"])
    }.sortedWith(compareByDescending<JsonObject> { it["liveDate"].asString }.thenBy { it["liveTime"].asString })

    /** A store's profile, with whether this user follows it. */
    private fun storeInfo(shopId: Int, user: JsonObject): Any? = stores.firstOrNull { it.int("shopId") == shopId }?.let { store ->
        store.deepCopy().apply {
            addProperty("storeId", shopId)
            add("storeName", store["shopName"])
            addProperty("followStatus", if (shopId in follows[user["userId"].asString].orEmpty()) 0 else 1)
        }
    }

    /** The live notes of a store's sellers, newest first, on the date asked for if given. */
    private fun storeNotes(shopId: Int, call: Call) = records.filter {
        it.int("storeId") == shopId && it["liveStatus"].asString == "2" &&
            (call.params["liveDate"] == null || it["liveDate"].asString == call.params["liveDate"])
    }.sortedByDescending { it["liveDate"].asString }.map { note ->
        note.deepCopy().apply {
            val seller = userOf(note["userId"].asString)!!
            add("userName", seller["userName"])
            add("saleLevel", seller["saleLevel"])
        }
    }

    /** Page pageNum (from 1) of pageSize entries. */
    private fun <T> page(entries: List<T>, call: Call): List<T> {
        val size = call.params["pageSize"]?.toIntOrNull() ?: entries.size
        val number = call.params["pageNum"]?.toIntOrNull() ?: 1
        return entries.drop((number - 1) * size).take(size)
    }

    /** Entries grouped by their letter, in letter order. */
    private fun byLetter(entries: List<JsonObject>) = entries.groupBy { it["letter"].asString }.toSortedMap()
        .map { (letter, group) -> mapOf("letter" to letter, "branList" to group) }

    /** Switches a user's stream to a store's live; no store clears it. */
    private fun changeStream(call: Call): Reply {
        val user = userOf(call.params["userId"]) ?: return Reply(1, "用户不存在", null)
        val store = call.params["storeId"]?.toIntOrNull()
        if (store == null) streams.remove(user["userId"].asString) else streams[user["userId"].asString] = store
        return Reply(0, "", null)
    }

    /** action 0 follows the store, 1 unfollows it. */
    private fun follow(call: Call): Reply {
        val shopId = call.params["dataId"]?.toIntOrNull()
        if (shopId == null || stores.none { it.int("shopId") == shopId }) return Reply(1, "门店不存在", null)
        val followed = follows.getOrPut(call.user!!["userId"].asString) { mutableSetOf() }
        return if (call.params["action"] == "1") {
            followed -= shopId
            Reply(0, "取消关注成功", "取消关注成功")
        } else {
            followed += shopId
            Reply(0, "关注成功", "关注成功")
        }
    }

    private fun sendCode(call: Call): Reply {
        val phone = call.params["phone"]
        if (user(phone) == null) return Reply(1, "该手机号未注册", null)
        codes[phone!!] = "%06d".format(Random.nextInt(1_000_000))
        return Reply(0, "验证码已发送", mapOf("code" to 0, "msg" to "验证码已发送"))
    }

    private fun login(call: Call): Reply {
        val phone = call.params["phone"]
        val user = user(phone) ?: return Reply(1, "该手机号未注册", null)
        if (call.params["validCode"].isNullOrEmpty() || codes[phone] != call.params["validCode"]) {
            return Reply(1, "验证码错误", null)
        }
        codes.remove(phone)
        val token = signIn(phone!!)
        val bean = mapOf(
            "code" to 0, "msg" to "登录成功", "token" to token,
            "userProperty" to user["userProperty"].asString, "userId" to user["userId"].asString,
        )
        return Reply(0, "登录成功", bean, mapOf("Authorization" to token))
    }

    companion object {
        /** One server for the whole run, started before the app first reads its settings. */
        val instance: Backend by lazy {
            val data = Backend::class.java.getResourceAsStream("/backend/data.json")!!.reader(Charsets.UTF_8).use {
                JsonParser.parseReader(it).asJsonObject
            }
            Backend(data).also {
                System.setProperty("liveplayer.base.url", it.url)
                System.setProperty("liveplayer.api.url", it.url)
            }
        }
    }
}

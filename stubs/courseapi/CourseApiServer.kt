package courseapi

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress

/**
 * Stand-in for the course web API that the app downloads its content from (the real server is not
 * here). It serves GET courses, sections?_p=N and lessons?_p=N as JSON, 100 items a page, from the
 * made-up catalogue.json beside it, and the lesson media under media/. A relative media URL in the
 * catalogue is answered as an absolute one on the host the request came to.
 *
 * Start it with: mvn compile exec:java -Dexec.mainClass=courseapi.CourseApiServerKt -Dexec.arguments=8080
 */
object CourseApiServer {
    private const val PAGE_SIZE = 100

    private val catalogue = JsonParser.parseString(
        CourseApiServer::class.java.getResource("catalogue.json")!!.readText()
    ).asJsonObject

    fun start(port: Int): HttpServer =
        HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/courses") { it.reply(catalogue.getAsJsonArray("courses")) }
            createContext("/sections") { it.reply(page(it, "sections")) }
            createContext("/lessons") { it.reply(page(it, "lessons")) }
            createContext("/media/") { it.reply("audio/wav", silence()) }
            start()
        }

    private fun page(exchange: HttpExchange, name: String): JsonArray {
        val page = exchange.requestURI.query?.split('&')
            ?.firstOrNull { it.startsWith("_p=") }?.substringAfter('=')?.toIntOrNull() ?: 0
        val items = catalogue.getAsJsonArray(name)
        val host = "http://" + exchange.requestHeaders.getFirst("Host") + "/"
        return JsonArray().apply {
            items.drop(page * PAGE_SIZE).take(PAGE_SIZE).forEach { item ->
                val copy = item.deepCopy().asJsonObject
                copy.get("lessonVideoUrl")?.takeIf { it.isJsonPrimitive }?.let {
                    copy.addProperty("lessonVideoUrl", host + it.asString)
                }
                add(copy)
            }
        }
    }

    private fun HttpExchange.reply(json: JsonArray) = reply("application/json", json.toString().toByteArray())

    private fun HttpExchange.reply(type: String, body: ByteArray) {
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(200, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    /** Two seconds of silent 8 kHz, 8-bit mono PCM in a WAV file: the lessons' placeholder media. */
    private fun silence(): ByteArray {
        val samples = 16000
        val out = ByteArrayOutputStream()
        DataOutputStream(out).apply {
            fun le(v: Int, bytes: Int) = repeat(bytes) { write(v shr (8 * it)) }
            writeBytes("RIFF"); le(36 + samples, 4); writeBytes("WAVEfmt ")
            le(16, 4); le(1, 2); le(1, 2); le(8000, 4); le(8000, 4); le(1, 2); le(8, 2)
            writeBytes("data"); le(samples, 4); write(ByteArray(samples) { 0x80.toByte() })
        }
        return out.toByteArray()
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8080
    CourseApiServer.start(port)
    println("Course API stand-in serving on http://localhost:$port/")
}

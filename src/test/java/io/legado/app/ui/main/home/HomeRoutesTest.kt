/*
 * Round-trips the home navigation routes through kotlinx.serialization using their explicit
 * serializers. For AnalyserRoute and PublishReviewRoute it checks the exact JSON keys.
 * BookReviewDetailRoute.toPath appends itemId and itemType as query parameters only when they are
 * given. PublishReviewRoute.toRoute URL-encodes its JSON after an args= query key, so decoding
 * that part gives the route back.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URLDecoder

class HomeRoutesTest {
    @Test
    fun routeArgumentsRoundTripUnderTheirSerialNames() {
        val analyser = AnalyserRoute("书", 7, "作者", "c.jpg", sourceId = 3)
        val analyserJson = Json.encodeToString(AnalyserRouteSerializer, analyser)
        // The keys are the serial names, not the Kotlin property names, and sourceId appears
        // because it was set.
        assertEquals("""{"书名":"书","小说id":7,"作者":"作者","封面":"c.jpg","采源id":3}""", analyserJson)
        assertEquals(analyser, Json.decodeFromString(AnalyserRouteSerializer, analyserJson))
        val analyzing = AnalyzingRoute("采源", "书", 9, 1, 2, 3, "问")
        assertEquals(analyzing, Json.decodeFromString(AnalyzingRouteSerializer, Json.encodeToString(AnalyzingRouteSerializer, analyzing)))
        val detail = BookReviewDetailRoute(5, itemId = 6, itemType = 5)
        assertEquals(detail, Json.decodeFromString(BookReviewDetailRouteSerializer, Json.encodeToString(BookReviewDetailRouteSerializer, detail)))
        assertEquals("BookReviewDetailRoute/5?itemId=6&itemType=5", detail.toPath())
        assertEquals("BookReviewDetailRoute/5", BookReviewDetailRoute(5).toPath())
        val publish = PublishReviewRoute(topic = "话题", topicId = 4)
        val path = publish.toRoute()
        val args = URLDecoder.decode(path.removePrefix("PublishReviewRoute?args="), "UTF-8")
        assertEquals("""{"话题":"话题","话题id":4}""", args)
        assertEquals(publish, Json.decodeFromString(PublishReviewRouteSerializer, args))
    }
}

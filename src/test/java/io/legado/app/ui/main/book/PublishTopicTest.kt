/*
 * Runs the topic-publishing flow against a fresh StubSession, started and stopped around each
 * test. A signed-in user publishes a review through TendApi, and FeelTopicLaunch loads it into a
 * PublishTopicViewModel. PublishTopicPlanAction is then invoked with action 0, and with action 1
 * once text is entered. Finally the topic is read back by the review id.
 */
package io.legado.app.ui.main.book

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import io.legado.app.StubSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishTopicTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubSession.stop()

    /** The quoted review is loaded by id, and the topic is created with the text and that review. */
    @Test
    fun quoteReviewAndCreateTopic() {
        StubSession.signIn()
        val feelId = runBlocking {
            TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setTitle("好书").setContent("好书").build()).data.id
        }
        val vm = PublishTopicViewModel()
        FeelTopicLaunch(feelId, vm)
        StubSession.idleUntil { vm.items.isNotEmpty() }
        assertEquals(feelId, vm.items.single().id)
        // Action 0, with no text entered, must post exactly one message: the one asserted next.
        PublishTopicPlanAction(vm, 0).invoke()
        assertEquals(listOf("正在规划中"), StubSession.messages)

        vm.inputState.value = "为什么好看？"
        PublishTopicPlanAction(vm, 1).invoke()
        // Publishing (1), or already published (2) when the request beat the main thread.
        assertTrue(vm.countFlow.value in 1..2)
        StubSession.idleUntil { vm.countFlow.value == 2 }
        // Reads the topics that quote feelId; single() fails if none or several were created.
        val topic = runBlocking { TendApi.分页查询话题列表(3, 1, feelId = feelId).data.topicListList.single() }
        assertEquals("为什么好看？", topic.content)
    }
}

/*
 * Drives HomeViewModel and TopicViewModel through HomeBackend across the followed feed, the
 * discover feed and the topic lists. HotDiscussionStateProvider(vm, n)() and TopicResetAction(vm,
 * n) pick an action by number, and each test waits on the flag that action clears. For example,
 * action 3 is done when refreshing is false, and action 4 when recommendLoading is false. Pages
 * hold 20 reviews, so 25 reviews make a full page and a short page of 5.
 */
package io.legado.app.ui.main.home

import io.legado.app.StubSession
import io.legado.app.help.fuyou.ReadUserApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = StubSession.stop()

    @Test
    fun followedFeedRefreshesLoadsPagesAndEndsWithNoMore() {
        val topic = backend.topic("话题")
        val ids = backend.publish(25, topic)
        // Following the topic is what puts its 25 reviews in the followed feed.
        runBlocking { ReadUserApi.用户添加关注(topic.toLong(), null, 0, 0) }
        val vm = HomeViewModel()
        StubSession.idleUntil { !vm.loading.value && !vm.discussionLoading.value }
        HotDiscussionStateProvider(vm, 3)()
        StubSession.idleUntil { !vm.refreshing.value }
        assertEquals(ids.reversed().take(20), vm.tags.map { it.id })
        // After the first page, sectionPage already points at page 2.
        assertEquals(2, vm.sectionPage)
        HotDiscussionStateProvider(vm, 4)()
        StubSession.idleUntil { !vm.recommendLoading.value }
        assertEquals(ids.reversed(), vm.tags.map { it.id })
        // A short page does not advance: asking again finds only reviews already shown.
        assertEquals(2, vm.sectionPage)
        HotDiscussionStateProvider(vm, 4)()
        StubSession.idleUntil { !vm.recommendLoading.value }
        // The repeated page 2 adds nothing, so the size stays 25 and the only message is the
        // no-more one.
        assertEquals(25, vm.tags.size)
        assertEquals(listOf("没有更多了"), StubSession.messages)
    }

    @Test
    fun discoverFeedLoadsAndReportsExposureAndClick() {
        val ids = backend.publish(3)
        val vm = HomeViewModel()
        StubSession.idleUntil { !vm.loading.value && vm.items.size == 3 }
        // Load more asks page 1 again and keeps only reviews not shown yet.
        HotDiscussionStateProvider(vm, 2)()
        StubSession.idleUntil { !vm.loading.value }
        assertEquals(3, vm.items.size)
        assertEquals(listOf("没有更多了"), StubSession.messages)
        // An exposure report (recommend feedback) takes the review out of later recommendations.
        HomeViewModelAction(vm, 1).invoke(ids[0], vm.items.first { it.id == ids[0] }.recommendID)
        HomeViewModelAction(vm, 0).invoke(ids[1], 2)
        // The reports go out on their own; refresh until the like shows.
        StubSession.idleUntil {
            HotDiscussionStateProvider(vm, 1)()
            StubSession.idleUntil { !vm.loading.value }
            vm.items.firstOrNull { it.id == ids[1] }?.numLike == 1
        }
        // ids[0], reported as exposed, is gone from the refreshed feed, while ids[1] and ids[2]
        // remain.
        assertEquals(ids.drop(1).toSet(), vm.items.map { it.id }.toSet())
    }

    @Test
    fun topicsPageAndEachTopicLoadsItsReviews() {
        val topic = backend.topic("第一个话题")
        val ids = backend.publish(25, topic)
        backend.publish(1)
        val vm = HomeViewModel()
        StubSession.idleUntil { !vm.discussionLoading.value && vm.list.isNotEmpty() }
        assertEquals(listOf("第一个话题"), vm.list.map { it.content })
        // The single topic fits on the first page, so noMore is already true.
        assertEquals(true, vm.noMore.value)
        val topicVm = TopicViewModel(topic)
        StubSession.idleUntil { !topicVm.loading.value }
        assertEquals(ids.reversed().take(20), topicVm.posts.map { it.id })
        TopicResetAction(topicVm, 1).invoke()
        StubSession.idleUntil { !topicVm.loading.value }
        assertEquals(ids.reversed(), topicVm.posts.map { it.id })
        // A refresh after more pages starts again from the newest page.
        TopicResetAction(topicVm, 0).invoke()
        StubSession.idleUntil { !topicVm.loading.value }
        assertEquals(ids.reversed().take(20), topicVm.posts.map { it.id })
    }
}

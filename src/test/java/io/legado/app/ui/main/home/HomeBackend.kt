package io.legado.app.ui.main.home

import io.legado.app.StubSession
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking

/** The stand-in backend with a signed-in user ([StubSession]), and the reviews and topics the home shows. */
class HomeBackend {
    init {
        StubSession.start()
        StubSession.signIn()
    }

    /** Publishes [n] reviews in topic [topicId] and returns their ids, oldest first. */
    fun publish(n: Int, topicId: Int = 0): List<Long> = runBlocking {
        (1..n).map {
            val feel = TendOuterClass.FeelInfo.newBuilder().setContent("书评$it").setTopicID(topicId).setLabels("玄幻 热血")
            TendApi.发表书评(emptyList(), feel.build()).data.id
        }
    }

    fun topic(text: String): Int = runBlocking {
        TendApi.创建话题(text, "")
        TendApi.分页查询话题列表(1, 1).data.topicListList.first().id
    }
}

// Stand-in backend: tend/v1/*. Reviews (feels) with the analyses published in them, comments and replies,
// topics, tend sources and analyses, all kept in memory; counts (comments, likes, a source's feels and analyses) are
// computed from what is stored. An analysis or test run moves on one step per poll, Start -> Doing -> OK (Err when it
// has no text), and its answer comes from Analyser. Comments, replies and analyses leave messages through Rec.
package backend

import io.legado.app.api.rec.RecOuterClass.AnalyseMessage
import io.legado.app.api.rec.RecOuterClass.ContentMessage
import io.legado.app.api.rec.RecOuterClass.LikeMessage
import io.legado.app.api.rec.RecOuterClass.TendMessage
import io.legado.app.api.novel.NovelOuterClass.NovelInfo
import io.legado.app.api.tend.TendOuterClass.*
import io.legado.app.api.tend.TendOuterClass.AnalyseStatus.*

class Tend(private val b: Backend) {
    private val feels = LinkedHashMap<Long, FeelInfo>()
    private val feelAnalyses = HashMap<Long, List<Long>>()
    private val comments = LinkedHashMap<Long, CommentInfo>()
    private val replies = LinkedHashMap<Long, ReplyInfo>()
    private val topics = LinkedHashMap<Int, TopicInfo>()
    private val topicFeels = HashMap<Int, List<Long>>()
    private val sources = LinkedHashMap<Int, SourceInfo>()
    private val rules = HashMap<Int, SaveSourceRequest>()
    private val analyses = LinkedHashMap<Long, AnalyseInfo>()
    private val tests = LinkedHashMap<Long, AnalyseTest>()

    /** The input of each analysis and test run that has not been answered yet. */
    private val jobs = HashMap<Long, Analyser.Job>()

    private fun out(f: FeelInfo) = f.toBuilder().setNumComment(comments.values.count { it.feelID == f.id })
        .setNumLike(b.rec.likes(1, f.id)).build()

    private fun out(c: CommentInfo) = c.toBuilder().setNumLike(b.rec.likes(5, c.id))
        .setNumReply(replies.values.count { it.commentID == c.id }).build()

    private fun out(r: ReplyInfo) = r.toBuilder().setNumLike(b.rec.likes(6, r.id)).build()

    private fun out(s: SourceInfo): SourceInfo {
        val own = analyses.values.filter { it.tendSourceID == s.id }
        val adopted = feelAnalyses.values.flatten().toSet()
        return s.toBuilder().setNumLike(own.sumOf { b.rec.likes(4, it.id) })
            .setNumFeel(feels.values.count { it.tendSourceID == s.id })
            .setNumAnalyse(own.size).setNumTender(own.count { it.id in adopted }).setItemsCount(own.size).build()
    }

    private fun simple(f: FeelInfo, recommendId: Long = 0) = FeelSimple.newBuilder().setID(f.id).setTendSourceId(f.tendSourceID)
        .setUID(f.uid).setUserName(f.userName).setUserAvatar(f.userAvatar).setTitle(f.title).setFeel(f.content)
        .setLabels(f.labels).setNovelCover(f.novelCover).setCreateAt(f.createTime).setNumLike(b.rec.likes(1, f.id))
        .setIsLike(b.rec.liked(1, f.id)).setRecommendID(recommendId).build()

    private fun followed(f: FeelInfo) = b.users.follows(b.me.uid, 1, f.uid) || b.users.follows(b.me.uid, 2, f.tendSourceID) ||
        b.users.follows(b.me.uid, 0, f.topicID)

    private fun cover(f: FeelInfo) = f.novelCover.substringBefore(" ")

    /** The message left for the author of what a comment or reply answers: [origin], its text, author and time. */
    private fun contentMessage(feel: FeelInfo, type: Int, id: Long, text: String, origin: String, author: String, time: String) =
        ContentMessage.newBuilder().setID(b.id()).setMessageId(id).setUserName(b.me.name).setUserAvatar(b.me.avatar)
            .setContent(text).setCreateTime(b.now()).setMessageType(type).setOriginContent(origin).setFeelCover(cover(feel))
            .setFeelContent(feel.content).setReplyContent(text).setReplyTime(b.now()).setReplyType(type)
            .setAuthorName(author).setOriginTime(time).setRepliedContent(origin).build()

    /** The owner of a liked item (1 feel, 4 analysis, 5 comment, 6 reply) and the like message's fields about it. */
    fun likeTarget(itemType: Int, id: Long): Pair<String, LikeMessage.Builder>? {
        val m = LikeMessage.newBuilder()
        fun feel(feelId: Long) = feels[feelId]?.let { m.setFeelCover(cover(it)).setFeelContent(it.content) }
        val owner = when (itemType) {
            1 -> feels[id]?.also { feel(id) }?.uid
            4 -> analyses[id]?.also {
                m.setNovelName(it.novelName).setChapterName("第${it.beginChapterNo}章起${it.chapterNum}章")
            }?.uid
            5 -> comments[id]?.also { feel(it.feelID); m.setCommentContent(it.content) }?.uid
            6 -> replies[id]?.also { feel(it.feelID); m.setReplyContent(it.content) }?.uid
            else -> null
        }
        return owner?.let { it to m }
    }

    init {
        // ---------------------------------------------------------------- reviews
        b.on("tend/v1/publishFeel", PublishFeelRequest.parser(), PublishFeelReply.getDefaultInstance()) { r ->
            val feel = r.feel.toBuilder().setID(b.id()).setUID(b.me.uid).setUserName(b.me.name).setUserAvatar(b.me.avatar)
                .setCreateTime(b.now()).build()
            feels[feel.id] = feel
            feelAnalyses[feel.id] = r.analyseListList.map { it.id }.filter { it in analyses }
            out(feel)
        }
        b.on("tend/v1/pageFeel", PageFeelRequest.parser(), PageFeelReply.getDefaultInstance()) { r ->
            val all = feels.values.reversed()
            var recommendId = 0L
            val list = when (r.pageType) {
                FeelType.FeelType_FirstPage -> {
                    recommendId = b.id()
                    all.filterNot { b.rec.judged(it.id) }.sortedByDescending { b.rec.likes(1, it.id) + out(it).numComment }
                }
                FeelType.FeelType_Add -> all.filter(::followed)
                FeelType.FeelType_Topic -> all.filter { it.topicID == r.topicId || topicFeels[r.topicId].orEmpty().contains(it.id) }
                FeelType.FeelType_User -> all.filter { it.uid == r.uid }
                FeelType.FeelType_My -> all.filter { it.uid == b.me.uid }
                FeelType.FeelType_Tend -> all.filter { it.tendSourceID == r.tendSourceId }
                FeelType.FeelType_Rand -> all.shuffled()
                FeelType.FeelType_ids -> r.feelIdsList.mapNotNull { feels[it] }
                else -> all
            }
            PageFeelInfo.newBuilder().addAllFeelList(list.page(r.pageNum, r.pageSize).map { simple(it, recommendId) }).build()
        }
        b.on("tend/v1/getFeelInfo", GetFeelInfoRequest.parser(), GetFeelInfoReply.getDefaultInstance()) { r ->
            val feel = feels[r.feelID] ?: throw Fail(1, "书评不存在")
            GetFeelInfoResponse.newBuilder().setInfo(out(feel))
                .addAllAnalyseList(feelAnalyses[feel.id].orEmpty().mapNotNull { analyses[it] }).build()
        }

        // ---------------------------------------------------------------- comments and replies
        b.on("tend/v1/saveComment", SaveCommentRequest.parser(), SaveCommentReply.getDefaultInstance()) { r ->
            val feel = feels[r.feelID] ?: throw Fail(1, "书评不存在")
            val comment = CommentInfo.newBuilder().setID(b.id()).setFeelID(feel.id).setUID(b.me.uid).setUserName(b.me.name)
                .setUserAvatar(b.me.avatar).setContent(r.content).setIPAddr(r.ipAddr).setCreateTime(b.now()).build()
            comments[comment.id] = comment
            b.rec.notify(feel.uid, contentMessage(feel, 1, comment.id, r.content, feel.content, feel.userName, feel.createTime))
            out(comment)
        }
        // A reply answers the comment, or the reply FatherID within it.
        b.on("tend/v1/saveReply", SaveReplyRequest.parser(), SaveReplyReply.getDefaultInstance()) { r ->
            val comment = comments[r.commentID] ?: throw Fail(1, "评论不存在")
            val father = replies[r.fatherID]
            val reply = ReplyInfo.newBuilder().setID(b.id()).setFeelID(comment.feelID).setCommentID(comment.id)
                .setFatherID(father?.id ?: 0).setUID(b.me.uid).setUserName(b.me.name).setUserAvatar(b.me.avatar)
                .setReplyUser(father?.userName ?: "").setContent(r.content).setIPAddr(r.ipAddr).setCreateTime(b.now()).build()
            replies[reply.id] = reply
            val feel = feels[comment.feelID]!!
            if (father != null) {
                val message = contentMessage(feel, 2, reply.id, r.content, father.content, father.userName, father.createTime)
                b.rec.notify(father.uid, message)
            } else {
                val message = contentMessage(feel, 2, reply.id, r.content, comment.content, comment.userName, comment.createTime)
                b.rec.notify(comment.uid, message)
            }
            out(reply)
        }
        b.on("tend/v1/pageComment", PageCommentRequest.parser(), PageCommentReply.getDefaultInstance()) { r ->
            val list = comments.values.filter { it.feelID == r.feelId }.page(r.pageNum, r.pageSize).map(::out)
            PageCommentResult.newBuilder().addAllCommentList(list).build()
        }
        b.on("tend/v1/pageReply", PageReplyRequest.parser(), PageReplyReply.getDefaultInstance()) { r ->
            val list = replies.values.filter { it.commentID == r.commentID }.page(r.pageNum, r.pageSize).map(::out)
            PageReplyResult.newBuilder().addAllReplyList(list).build()
        }
        b.on("tend/v1/getComment", GetCommentRequest.parser(), GetCommentReply.getDefaultInstance()) { r ->
            out(comments[r.commentID] ?: throw Fail(1, "评论不存在"))
        }
        b.on("tend/v1/getReply", GetReplyRequest.parser(), GetReplyReply.getDefaultInstance()) { r ->
            out(replies[r.replyID] ?: throw Fail(1, "回复不存在"))
        }

        // ---------------------------------------------------------------- topics
        b.on("tend/v1/saveTopic", SaveTopicRequest.parser(), SaveTopicReply.getDefaultInstance()) { r ->
            val id = b.id().toInt()
            topics[id] = TopicInfo.newBuilder().setID(id).setContent(r.content).setUserName(b.me.name).setCreateTime(b.now()).build()
            topicFeels[id] = r.feelIdsList
            SaveTopicResult.getDefaultInstance()
        }
        // PageType 3: the topics that quote FeelId; 5: the topics TopicIds; otherwise all, newest first.
        b.on("tend/v1/pageTopic", PageTopicRequest.parser(), PageTopicReply.getDefaultInstance()) { r ->
            val list = when (r.pageType) {
                3 -> topics.values.filter { r.feelId in topicFeels[it.id].orEmpty() }
                5 -> r.topicIdsList.mapNotNull { topics[it.toInt()] }
                else -> topics.values.reversed()
            }
            PageTopicResult.newBuilder().addAllTopicList(list.page(r.pageNum, r.pageSize)).build()
        }

        // ---------------------------------------------------------------- tend sources
        b.on("tend/v1/saveSource", SaveSourceRequest.parser(), SaveSourceReply.getDefaultInstance()) { r ->
            val id = b.id().toInt()
            sources[id] = SourceInfo.newBuilder().setID(id).setName(r.name).setAvatar(r.avatar).setType(r.type).setAiType(r.aiType)
                .setInstruction(r.instruction).setUID(b.me.uid).setUserName(b.me.name).setUserAvatar(b.me.avatar)
                .setCreateTime(b.now()).build()
            rules[id] = r
            SaveResult.newBuilder().setID(id.toLong()).build()
        }
        // PageType (the app's tabs) 0: mine; 1 推荐: most liked and reviewed; 2 热门: most analyses; 3 最新: newest.
        b.on("tend/v1/pageSource", PageSourceRequest.parser(), PageSourceReply.getDefaultInstance()) { r ->
            val all = sources.values.reversed().map(::out)
            val list = when (r.pageType) {
                0 -> all.filter { it.uid == b.me.uid }
                1 -> all.sortedByDescending { it.numLike + it.numFeel }
                2 -> all.sortedByDescending { it.numAnalyse }
                else -> all
            }
            PageSourceResult.newBuilder().addAllSourceList(list.page(r.pageNum, r.pageSize)).build()
        }
        b.on("tend/v1/getSource", GetSourceRequest.parser(), GetSourceReply.getDefaultInstance()) { r ->
            out(sources[r.sourceID] ?: throw Fail(1, "采源不存在"))
        }
        b.on("tend/v1/getAiTypes", GetAiTypesRequest.parser(), GetAiTypesReply.getDefaultInstance()) { Analyser.types }

        // ---------------------------------------------------------------- analyses
        b.on("tend/v1/invokeAnalyse", InvokeAnalyseRequest.parser(), InvokeAnalyseReply.getDefaultInstance()) { r ->
            val source = sources[r.tendSourceID] ?: throw Fail(1, "采源不存在")
            val novel = b.novels.novel(r.recNovelID) ?: NovelInfo.getDefaultInstance()
            val a = AnalyseInfo.newBuilder().setID(b.id()).setRecNovelID(r.recNovelID).setTendSourceID(source.id)
                .setUID(b.me.uid).setUserName(b.me.name).setNovelName(novel.name).setNovelAuthor(novel.author)
                .setCover(novel.cover).setLabels(novel.labels).setReadTime(r.readTime)
                .setBeginChapterNo(r.beginChapterNo).setChapterNum(r.chapterNum).setExtend(r.extend).setCreateTime(b.now()).build()
            analyses[a.id] = a
            val rule = rules.getValue(source.id)
            jobs[a.id] = Analyser.Job(rule.aiType, rule.rule, r.content, r.extend, rule.maxOutTokens, novel.name)
            b.rec.notify(source.uid, AnalyseMessage.newBuilder().setID(b.id()).setAnaId(a.id).setUserName(b.me.name)
                .setTendName(source.name).setNovelName(novel.name).setCreateTime(a.createTime).build())
            b.novels.provider(r.recNovelID)?.let {
                b.rec.notify(it, TendMessage.newBuilder().setID(b.id()).setTendId(a.id).setUserName(b.me.name)
                    .setUserAvatar(b.me.avatar).setEventTime(a.createTime).setNovelRecID(r.recNovelID).setNovelName(novel.name)
                    .setNovelCover(novel.cover).setAuthorName(novel.author).setNovelTag(novel.labels)
                    .setNovelIntro(novel.introduction).build())
            }
            AnalyseRequest.newBuilder().setID(a.id).build()
        }
        b.on("tend/v1/getAnalyseResult", GetAnalyseResultRequest.parser(), GetAnalyseResultReply.getDefaultInstance()) { r ->
            var a = analyses[r.analyseID] ?: throw Fail(1, "分析不存在")
            a = when (a.status) {
                AnalyseStatus_Start -> a.toBuilder().setStatus(AnalyseStatus_Doing).build()
                AnalyseStatus_Doing -> Analyser.answer(jobs.remove(a.id)!!)
                    ?.let { a.toBuilder().setStatus(AnalyseStatus_OK).setResult(it.text).addAllAnalyseMap(it.items).build() }
                    ?: a.toBuilder().setStatus(AnalyseStatus_Err).build()
                else -> a
            }
            analyses[a.id] = a
            a
        }
        // SourceID > 0: the analyses made with that source; otherwise the caller's own. Newest first.
        b.on("tend/v1/pageAnalyse", PageAnalyseRequest.parser(), PageAnalyseReply.getDefaultInstance()) { r ->
            val list = analyses.values.reversed()
                .filter { if (r.sourceID > 0) it.tendSourceID == r.sourceID else it.uid == b.me.uid }
            PageAnalyseResult.newBuilder().addAllAnalyseList(list.page(r.pageNum, r.pageSize)).build()
        }
        // A test run of a rule before the source is saved, on the text sent (and the extra question of AnalyseID).
        b.on("tend/v1/analyseTestSource", AnalyseTestSourceRequest.parser(), AnalyseTestSourceReply.getDefaultInstance()) { r ->
            val test = AnalyseTest.newBuilder().setID(b.id()).setTestStatus(AnalyseStatus_Start).setUpdateTime(b.now()).build()
            tests[test.id] = test
            jobs[test.id] = Analyser.Job(r.aiType, r.rule, r.content, analyses[r.analyseID]?.extend ?: "", r.maxOutputTokens,
                b.novels.novel(r.recNovelID)?.name ?: "")
            test
        }
        b.on("tend/v1/getAnalyseTest", GetAnalyseTestRequest.parser(), GetAnalyseTestReply.getDefaultInstance()) { r ->
            var t = tests[r.analyseTestId.toLong()] ?: throw Fail(1, "测试不存在")
            t = when (t.testStatus) {
                AnalyseStatus_Start -> t.toBuilder().setTestStatus(AnalyseStatus_Doing).setUpdateTime(b.now()).build()
                AnalyseStatus_Doing -> Analyser.answer(jobs.remove(t.id)!!)
                    ?.let { t.toBuilder().setTestStatus(AnalyseStatus_OK).setResult(it.text).setUpdateTime(b.now()).build() }
                    ?: t.toBuilder().setTestStatus(AnalyseStatus_Err).setUpdateTime(b.now()).build()
                else -> t
            }
            tests[t.id] = t
            t
        }
    }
}

/*
 * Wraps a set of remote calls under the tend/v1/ path. Each suspend function fills a
 * TendOuterClass protobuf builder from its arguments and serializes it with toByteArray. It then
 * sends the bytes through FuyouInvoke.post to baseUrl plus an endpoint name, and hands the
 * returned bytes to the matching read…Result decoder. The post runs in the caller's coroutine
 * context, and only the decoding step is moved onto Dispatchers.IO by withContext. The only shared
 * values are the constant path prefix and the page size.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.IpAddressHelper
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TendApi {

    /**
     * Relative path prefix with a trailing slash; endpoint names are appended directly, so
     * "tend/v1/" plus "saveSource" gives "tend/v1/saveSource", and dropping the slash would run
     * the two parts together.
     */
    private val baseUrl = "tend/v1/"
    /**
     * Page size for the analyse, comment, topic, feel and source list queries; the reply query
     * sends a fixed 5 instead.
     */
    const val PAGE_SIZE = 20

    /**
     * Every argument is set on the builder as given, with no checks for empty strings or zero
     * values, and the decoded SaveResult comes back inside AnyInterface.
     */
    suspend fun 保存采源(name:String,avatar:String,type:Int,aiType: Int,rule:String,maxOutTokens:Int,instruction:String): AnyInterface<TendOuterClass.SaveResult> {
        val postBuilder = TendOuterClass.SaveSourceRequest.newBuilder()
            .setName(name)
            .setAvatar(avatar)
            .setType(type)
            .setAiType(aiType)
            .setRule(rule)
            .setMaxOutTokens(maxOutTokens)
            .setInstruction(instruction)

        val postData = postBuilder.build().toByteArray()
        val response = FuyouInvoke.post("${baseUrl}saveSource", postData)

        // By this point the post above has already returned in the caller's context; only the byte
        // decoding is switched onto the IO dispatcher.
        return withContext(Dispatchers.IO) {
            readSaveSourceResult(response)
        }
    }

    /**
     * The page number and sourceId are passed through unchanged, while the page size is always
     * PAGE_SIZE, so each page asks for up to 20 analyse results of the given query type.
     */
    suspend fun 分页查询分析结果(分析类型: TendOuterClass.AnalyseQueryType, 页码:Int,sourceId: Int): AnyInterface<TendOuterClass.PageAnalyseResult> {
        val pageAnalyseRequest = TendOuterClass.PageAnalyseRequest.newBuilder()
            .setPageNum(页码)
            .setPageSize(PAGE_SIZE)
            .setPageType(分析类型)
            .setSourceID(sourceId)
            .build()

        val data = pageAnalyseRequest.toByteArray()

        val responseData = FuyouInvoke.post("${baseUrl}pageAnalyse", data)

        return withContext(Dispatchers.IO) {
            readPageAnalyseResult(responseData)
        }
    }

    /**
     * The id argument is sent in the feel id field, and the CommentQueryType value is forwarded
     * unchanged as the page type.
     */
    suspend fun 分页查询评论(分页类型: TendOuterClass.CommentQueryType, 页码: Int, id: Long): AnyInterface<TendOuterClass.PageCommentResult> {
        val 分页请求 = TendOuterClass.PageCommentRequest.newBuilder()
            .setPageSize(PAGE_SIZE)
            .setPageNum(页码)
            .setPageType(分页类型)
            .setFeelId(id)
            .build()

        val postData = 分页请求.toByteArray()
        val responseBytes = FuyouInvoke.post("${baseUrl}pageComment", postData)
        return withContext(Dispatchers.IO) {
            readPageCommentResult(responseBytes)
        }
    }


    /**
     * Unlike the other paged calls, the page size here is the literal 5 rather than PAGE_SIZE, so
     * each page of replies holds at most 5 entries.
     */
    suspend fun 分页查询评论回复(页码: Int, commentId: Long, typePage: TendOuterClass.ReplyQueryType): AnyInterface<TendOuterClass.PageReplyResult> {
        val 分页请求 = TendOuterClass.PageReplyRequest.newBuilder()
            .setPageNum(页码)
            .setPageSize(5)
            .setCommentID(commentId)
            .setPageType(typePage)
            .build()

        val postData = 分页请求.toByteArray()
        val responseBytes = FuyouInvoke.post("${baseUrl}pageReply", postData)

        return withContext(Dispatchers.IO) {
            readPageReplyResult(responseBytes)
        }
    }


    /**
     * feelId and topicIds are optional filters and are set on the builder only when non-null. An
     * empty topicIds list is not null, so addAllTopicIds still runs but adds nothing.
     */
    suspend fun 分页查询话题列表(pageType: Int, pageNum: Int, feelId: Long? = null, topicIds: List<Long>? = null): AnyInterface<TendOuterClass.PageTopicResult> {
        val requestBuilder = TendOuterClass.PageTopicRequest.newBuilder()
            .setPageType(pageType)
            .setPageNum(pageNum)
            .setPageSize(PAGE_SIZE)

        feelId?.let { requestBuilder.setFeelId(it) }
        topicIds?.let { requestBuilder.addAllTopicIds(it) }

        val 分页话题请求 = requestBuilder.build()
        val 请求数据 = 分页话题请求.toByteArray()

        val data = FuyouInvoke.post("${baseUrl}pageTopic", 请求数据)

        // 对响应数据进行解析
        return withContext(Dispatchers.IO) {
            readPageTopicResult(data)
        }
    }

    /**
     * Optional filters use sentinel values instead of nulls. topicId and tendSourceId are sent
     * only when greater than zero, uid only when non-empty, and feelIds only when non-null. For
     * example, topicId 0 or -1 is skipped, while 7 is set.
     */
    suspend fun 分页获取书评(pageType: TendOuterClass.FeelType, topicId: Int = 0, uid: String = "", pageNum: Int, tendSourceId: Int = 0, feelIds: List<Long>? = null): AnyInterface<TendOuterClass.PageFeelInfo> {
        val builder = TendOuterClass.PageFeelRequest.newBuilder()
            .setPageNum(pageNum)
            .setPageSize(PAGE_SIZE)
            .setPageType(pageType)

        if (topicId > 0) {
            builder.setTopicId(topicId)
        }
        if (!uid.isEmpty()) {
            builder.setUID(uid)
        }
        if (tendSourceId > 0) {
            builder.setTendSourceId(tendSourceId)
        }
        feelIds?.let { builder.addAllFeelIds(it) }

        val 分页书评请求 = builder.build()
        val 请求数据 = 分页书评请求.toByteArray()

        val 响应数据 = FuyouInvoke.post("${baseUrl}pageFeel", 请求数据)

        return withContext(Dispatchers.IO) {
            readPageFeelResult(响应数据)
        }
    }

    /**
     * Content and labels are always set, with labels travelling as a single string; feelIds is
     * appended only when a list is supplied.
     */
    suspend fun 创建话题(content: String, labels: String, feelIds: List<Long>? = null): AnyInterface<TendOuterClass.SaveTopicResult> {
        val requestBuilder = TendOuterClass.SaveTopicRequest.newBuilder()
            .setContent(content)
            .setLabels(labels)
        feelIds?.let { requestBuilder.addAllFeelIds(it) }
        val request = requestBuilder.build()
        val requestData = request.toByteArray()
        val responseBytes = FuyouInvoke.post("${baseUrl}saveTopic", requestData)
        return withContext(Dispatchers.IO) {
            readSaveTopicResult(responseBytes)
        }
    }

    /**
     * The analyse entries and the feel travel together in one PublishFeelRequest, so an empty
     * analyseList publishes the feel with no analyse entries. The reply decodes to a FeelInfo.
     */
    suspend fun 发表书评(analyseList: List<TendOuterClass.AnalyseInfo>, feelInfo: TendOuterClass.FeelInfo): AnyInterface<TendOuterClass.FeelInfo> {
        val publishFeelRequest = TendOuterClass.PublishFeelRequest.newBuilder()
            .addAllAnalyseList(analyseList)
            .setFeel(feelInfo)
            .build()

        val postData = publishFeelRequest.toByteArray()
        val responseBytes = FuyouInvoke.post("${baseUrl}publishFeel", postData)

        return withContext(Dispatchers.IO) {
            readPublishFeelResult(responseBytes)
        }
    }


    /**
     * Besides the ids passed in, the request carries whatever IpAddressHelper.getIpAddress()
     * returns when the request is built. commentId, feelId and fatherId are always set, even when
     * zero.
     */
    suspend fun 发表回复(content: String, feelId: Long, commentId: Long, fatherId: Long, replyUserUid: String): AnyInterface<TendOuterClass.ReplyInfo> {
        val 提交内容 = TendOuterClass.SaveReplyRequest.newBuilder()
            .setContent(content)
            .setIPAddr(IpAddressHelper.getIpAddress())
            .setCommentID(commentId)
            .setFeelID(feelId)
            .setFatherID(fatherId)
            .setReplyUserUid(replyUserUid)
            .build().toByteArray()

        val responseData = FuyouInvoke.post("${baseUrl}saveReply", 提交内容)

        return withContext(Dispatchers.IO) {
            readSaveReplyResult(responseData)
        }
    }

    /**
     * Same shape as the reply call, but keyed only by the feel id; it also attaches the value of
     * IpAddressHelper.getIpAddress() read at build time.
     */
    suspend fun 发表评论(内容:String,书评Id:Long): AnyInterface<TendOuterClass.CommentInfo> {
        val 提交内容 = TendOuterClass.SaveCommentRequest.newBuilder()
            .setContent(内容)
            .setFeelID(书评Id)
            .setIPAddr(IpAddressHelper.getIpAddress())
            .build().toByteArray()

        val responseData = FuyouInvoke.post("${baseUrl}saveComment", 提交内容)

        return withContext(Dispatchers.IO) {
            readSaveCommentResult(responseData)
        }
    }

    /**
     * Fetches a single feel by id, and the reply decodes to GetFeelInfoResponse rather than a bare
     * FeelInfo.
     */
    suspend fun 查看书评详情(书评Id:Long): AnyInterface<TendOuterClass.GetFeelInfoResponse> {
        val 请求构建 = TendOuterClass.GetFeelInfoRequest.newBuilder()
            .setFeelID(书评Id)
            .build()

        val 请求数据 = 请求构建.toByteArray()

        val 响应数据 = FuyouInvoke.post("${baseUrl}getFeelInfo", 请求数据)

        return withContext(Dispatchers.IO) {
            readGetFeelInfoResult(响应数据)
        }
    }

    /**
     * pageType defaults to 1, so a caller that passes only pageNum as a named argument requests
     * that list type with PAGE_SIZE entries per page.
     */
    suspend fun 查询采源列表(pageType:Int=1,pageNum:Int): AnyInterface<TendOuterClass.PageSourceResult> {
        val 获取采源列表请求 = TendOuterClass.PageSourceRequest.newBuilder()
                .setPageNum(pageNum)
                .setPageSize(PAGE_SIZE)
                .setPageType(pageType)
                .build()

        val 请求数据 = 获取采源列表请求.toByteArray()

        val 响应数据 = FuyouInvoke.post("${baseUrl}pageSource", 请求数据)

        return withContext(Dispatchers.IO) {
            readPageSourceResult(响应数据)
        }
    }

    /**
     * Single-record lookup in which the comment id is the only field sent.
     */
    suspend fun 根据ID获取评论(commentId:Long):AnyInterface<TendOuterClass.CommentInfo> {
        val request = TendOuterClass.GetCommentRequest.newBuilder()
            .setCommentID(commentId)
            .build()

        val end = FuyouInvoke.post("${baseUrl}getComment",request.toByteArray())

        return withContext(Dispatchers.IO){
            readGetCommentResult(end)
        }
    }

    /**
     * Single-record lookup in which the reply id is the only field sent, decoded to a ReplyInfo.
     */
    suspend fun 根据id获取回复(replyId: Long): AnyInterface<TendOuterClass.ReplyInfo> {
        val request = TendOuterClass.GetReplyRequest.newBuilder()
            .setReplyID(replyId)
            .build()

        val responseData = FuyouInvoke.post("${baseUrl}getReply", request.toByteArray())

        return withContext(Dispatchers.IO) {
            readGetReplyResult(responseData)
        }
    }

    /**
     * Single-record lookup in which the source id is the only field sent, decoded to a SourceInfo.
     */
    suspend fun 根据采源ID获取采源信息(sourceId:Int):AnyInterface<TendOuterClass.SourceInfo> {
        val request = TendOuterClass.GetSourceRequest.newBuilder()
            .setSourceID(sourceId)
            .build()

        val end = FuyouInvoke.post("${baseUrl}getSource",request.toByteArray())

        return withContext(Dispatchers.IO){
            readGetSourceResult(end)
        }
    }

    /**
     * Unlike every other function in this object, the decoded reply is returned directly, without
     * the AnyInterface wrapper. The versionName string from AppConfig is sent in the field the
     * builder names VersionCode.
     */
    suspend fun 获取AI列表(): TendOuterClass.GetAiTypesReply {
        val data = TendOuterClass.GetAiTypesRequest.newBuilder()
            .setVersionCode(AppConfig.appInfo.versionName)
            .build()
        val end = FuyouInvoke.post("${baseUrl}getAiTypes", data.toByteArray())
        return withContext(Dispatchers.IO){
            readGetAiTypesResult(end)
        }
    }

    /**
     * isDetail defaults to false and is always set, so the flag is sent explicitly in both cases.
     */
    suspend fun 获取分析结果(analyseID:Long,isDetail: Boolean = false): AnyInterface<TendOuterClass.AnalyseInfo> {
        val request = TendOuterClass.GetAnalyseResultRequest.newBuilder()
            .setAnalyseID(analyseID)
            .setIsDetail(isDetail)
            .build()

        val end = FuyouInvoke.post("${baseUrl}getAnalyseResult", request.toByteArray())

        return withContext(Dispatchers.IO) {
            readGetAnalyseResult(end)
        }
    }

    /**
     * Looks up a stored test result by its integer id, and it decodes to the same AnalyseTest type
     * that the test-run call returns.
     */
    suspend fun 获取测试分析结果(analyseTestId: Int): AnyInterface<TendOuterClass.AnalyseTest> {
        val request = TendOuterClass.GetAnalyseTestRequest.newBuilder()
            .setAnalyseTestId(analyseTestId)
            .build()

        val response = FuyouInvoke.post("${baseUrl}getAnalyseTest", request.toByteArray())

        return withContext(Dispatchers.IO) {
            readGetAnalyseTestResult(response)
        }
    }

    /**
     * Sends the rule, AI type, output token limit and content for a trial run tied to the given
     * analyse id and novel id. All fields are set unconditionally, including empty strings.
     */
    suspend fun 调用分析测试采源(recNovelId: Int, aiType: Int,rule:String ,analyseId: Long, content: String, maxOutputTokens: Int, tendSourceName: String):AnyInterface<TendOuterClass.AnalyseTest>{
        val request = TendOuterClass.AnalyseTestSourceRequest.newBuilder()
            .setRecNovelID(recNovelId)
            .setAiType(aiType)
            .setAnalyseID(analyseId)
            .setContent(content)
            .setRule(rule)
            .setMaxOutputTokens(maxOutputTokens)
            .setTendSourceName(tendSourceName)
            .build()

        val response = FuyouInvoke.post("${baseUrl}analyseTestSource",request.toByteArray())

        return withContext(Dispatchers.IO){
            readInvokeAnalyseTestSourceResult(response)
        }
    }

    /**
     * tendSourceId is set even when it is the default 0, unlike the feel query, which skips a zero
     * source id. extend is sent only when it contains non-whitespace text: null, "" and "   " all
     * leave it unset, while "x" is set.
     */
    suspend fun 调用采源分析(recNovelId: Int, beginChapterNo: Int, chapterNum: Int, tendSourceId: Int = 0, extend: String? = null, readTime: Int, content: String): AnyInterface<TendOuterClass.AnalyseRequest> {
        val requestBuilder = TendOuterClass.InvokeAnalyseRequest.newBuilder()
            .setRecNovelID(recNovelId)
            .setReadTime(readTime)
            .setBeginChapterNo(beginChapterNo)
            .setChapterNum(chapterNum)
            .setContent(content)
            .setTendSourceID(tendSourceId)

        if (!extend.isNullOrBlank()) {
            requestBuilder.setExtend(extend)
        }

        val request = requestBuilder.build()
        val end = FuyouInvoke.post("${baseUrl}invokeAnalyse", request.toByteArray())
        return withContext(Dispatchers.IO) {
            readInvokeAnalyseResult(end)
        }
    }
}

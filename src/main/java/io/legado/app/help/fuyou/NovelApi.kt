/*
 * Wraps the novel/v1 service calls. Each suspend function builds a protobuf request, posts its
 * bytes through FuyouInvoke.post to baseUrl plus an endpoint name, and parses the response stream
 * into the matching reply on Dispatchers.IO. The two "获取" helpers sit on top of the raw save
 * calls: they reduce a reply to a bare id and map any failure other than cancellation to 0. The id
 * from 保存书源获取id is what 保存小说获取ID takes as sourceId, and the novelRecID it returns is the key that
 * 更新用户小说阅读记录 and 根据小说详情id获取小说 take.
 */
package io.legado.app.help.fuyou

import app.util.AppContextHolder
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.novel.NovelOuterClass.GetInfoReply
import io.legado.app.api.novel.NovelOuterClass.GetInfoRequest
import io.legado.app.api.novel.NovelOuterClass.GetSourceReply
import io.legado.app.api.novel.NovelOuterClass.GetSourceRequest
import io.legado.app.api.novel.NovelOuterClass.PageUserReadNovelReply
import io.legado.app.api.novel.NovelOuterClass.PageUserReadNovelRequest
import io.legado.app.api.novel.NovelOuterClass.SaveNovelRequest
import io.legado.app.api.novel.NovelOuterClass.SaveSourceRequest
import io.legado.app.api.novel.NovelOuterClass.UpdateNovelReadReply
import io.legado.app.api.novel.NovelOuterClass.UpdateNovelReadRequest
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.utils.ToastUtils
import io.legado.app.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

object NovelApi {
    /**
     * Relative path prefix. Every endpoint is built as this prefix plus a name, so saveSource
     * becomes "novel/v1/saveSource".
     */
    private const val baseUrl = "novel/v1/"

    suspend fun 保存书源(url: String, sourceJson: String): NovelOuterClass.SaveSourceReply {
        // 构造请求数据
        val source = NovelOuterClass.SourceInfo.newBuilder().setUrl(url).setSourceJson(sourceJson)
        val request = SaveSourceRequest.newBuilder().setSource(source).build()

        val bytes = request.toByteArray()
        val responseBody = FuyouInvoke.post(baseUrl + "saveSource", bytes)
        return withContext(Dispatchers.IO) {
            // Parsing runs on the IO dispatcher because reading the body stream may block. The use
            // call closes the stream even if parseFrom throws.
            return@withContext responseBody.byteStream().use { NovelOuterClass.SaveSourceReply.parseFrom(it) }
        }
    }

    /**
     * Returns the server id for the source, or 0 when the reply carries an error or when
     * serialization or the call throws. Callers therefore treat 0 as "no id".
     */
    suspend fun 保存书源获取id(bookSource: BookSource): Int {
        try {
            val url = bookSource.bookSourceUrl
            val sourceJson = GSON.toJson(bookSource)
            val reply = 保存书源(url, sourceJson)
            if (!reply.hasError()) {
                return reply.data.id
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        return 0
    }

    suspend fun 保存小说(novel: NovelOuterClass.NovelInfo): NovelOuterClass.SaveNovelReply {
        val request = SaveNovelRequest.newBuilder().setNovel(novel).build()
        val responseBody = FuyouInvoke.post(baseUrl + "save", request.toByteArray())
        return withContext(Dispatchers.IO) {
            return@withContext responseBody.byteStream().use { NovelOuterClass.SaveNovelReply.parseFrom(it) }
        }
    }

    /**
     * Maps a Book onto NovelInfo, saves it and returns novelRecID. On an error reply or an
     * exception it shows a toast and returns 0.
     */
    suspend fun 保存小说获取ID(book: Book, sourceId: Int, readTime: Int): Int {
        try {
            val builder = NovelOuterClass.NovelInfo.newBuilder()

            builder.setName(book.name).setAuthor(book.author)
            // Optional fields are set only when present, since generated protobuf builder setters
            // reject null.
            if (book.intro !== null) {
                builder.setIntroduction(book.intro)
            }
            builder.setUrl(book.bookUrl)
            // Only a cover URL beginning with "http" is sent; a relative path such as "/img/a.jpg"
            // is left unset.
            if (book.coverUrl !== null && book.coverUrl!!.startsWith("http")) {
                builder.setCover(book.coverUrl)
            }
            builder.setChaptersUrl(book.tocUrl)

            if (book.latestChapterTitle !== null) {
                builder.setLatestChapter(book.latestChapterTitle)
            }
            if (book.kind !== null) {
                builder.setLabels(book.kind)
            }
            builder.setSourceID(sourceId)
            builder.setReadTime(readTime)

            val novel = builder.build()
            val reply = 保存小说(novel)
            if (!reply.hasError()) {
                return reply.data.novelRecID
            } else {
                // 触发提示
                ToastUtils.showToast(AppContextHolder.appContext,"保存小说异常:${reply.error.message}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The stack trace goes to the log and a generic toast is shown; the caller still gets
            // 0 rather than an exception.
            e.printStackTrace()
            ToastUtils.showToast(AppContextHolder.appContext,"保存小说异常!")
        }
        return 0;
    }

    suspend fun 更新用户小说阅读记录(
        novelRecId: Int = 0,
        readTime: Int = 0
    ): UpdateNovelReadReply {
        val request =
            UpdateNovelReadRequest.newBuilder().setNovelRecId(novelRecId).setReadTime(readTime)
                .build()
        val responseBody =
            FuyouInvoke.post("${baseUrl}updateNovelRead", request.toByteArray())
        return withContext(Dispatchers.IO) {
            return@withContext responseBody.byteStream().use {
                UpdateNovelReadReply.parseFrom(it)
            }
        }
    }


    /**
     * 查询用户阅读小说记录
     */
    suspend fun 查询用户阅读记录(
        uid: String = "", order: Int = 0, pageNum: Int = 1
    ): PageUserReadNovelReply {
        val request =
            PageUserReadNovelRequest.newBuilder().setUid(uid).setOrder(order).setPageNum(pageNum)
                .build()

        // Same post-then-parse pattern as the save calls; the reply holds the records selected by
        // uid, order and pageNum, starting from page 1 by default.
        val responseBody =
            FuyouInvoke.post("${baseUrl}pageUserReadNovel", request.toByteArray())
        return withContext(Dispatchers.IO) {
            return@withContext responseBody.byteStream().use {
                PageUserReadNovelReply.parseFrom(it)
            }
        }
    }

    /**
     * 根据id获取bookSource信息
     */
    suspend fun 根据书源id获取书源(
        sourceId: Int = 0
    ): GetSourceReply {
        // The default id of 0 is the same value 保存书源获取id returns on failure.
        val request =
            GetSourceRequest.newBuilder().setSourceId(sourceId)
                .build()

        val responseBody =
            FuyouInvoke.post("${baseUrl}getSource", request.toByteArray())
        return withContext(Dispatchers.IO) {
            return@withContext responseBody.byteStream().use {
                GetSourceReply.parseFrom(it)
            }
        }
    }

    /**
     * 根据详情id获取小说信息
     */
    suspend fun 根据小说详情id获取小说(novelRecId: Int): GetInfoReply {
        val request =
            GetInfoRequest.newBuilder().setNovelRecId(novelRecId).build()

        val responseBody =
            FuyouInvoke.post("${baseUrl}getInfo", request.toByteArray())
        return withContext(Dispatchers.IO) {
            return@withContext responseBody.byteStream().use {
                GetInfoReply.parseFrom(it)
            }
        }
    }
}

// Stand-in backend: the AI analysis. It fills the tend source's rule (the novel in place of its first %s,
// which stands for the text, the extra question in place of the second) and answers with plain statistics of the text:
// length, paragraphs, the most frequent words (AI type 1) or the paragraphs' first sentences (AI type 2), and the
// sentence that best matches the extra question. The answer is cut to the source's maximum output length.
package backend

import io.legado.app.api.tend.TendOuterClass.AiType
import io.legado.app.api.tend.TendOuterClass.AnalyseMapItem

object Analyser {
    class Job(val aiType: Int, val rule: String, val content: String, val extend: String, val maxTokens: Int, val novel: String)

    class Answer(val text: String, val items: List<AnalyseMapItem>)

    val types: List<AiType> = listOf(
        AiType.newBuilder().setCode(1).setLabel("词频").setNote("列出文中出现最多的词").build(),
        AiType.newBuilder().setCode(2).setLabel("摘要").setNote("摘出前几段的首句").build(),
    )

    private val SENTENCE_END = Regex("(?<=[。！？!?\\n])")

    /** Chinese text as overlapping two-character words, other letters as whole words. */
    private fun words(text: String) = Regex("\\p{IsHan}+|[\\p{L}&&[^\\p{IsHan}]]+").findAll(text).flatMap {
        if (Character.UnicodeScript.of(it.value[0].code) == Character.UnicodeScript.HAN) it.value.windowed(2)
        else listOf(it.value.lowercase())
    }

    /** The answer to [job], or null when it has no text to read. */
    fun answer(job: Job): Answer? {
        val text = job.content.trim()
        if (text.isEmpty()) return null
        val paragraphs = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val sentences = text.split(SENTENCE_END).map { it.trim() }.filter { it.isNotEmpty() }
        val items = linkedMapOf("字数" to text.count { !it.isWhitespace() }.toString(), "段落" to paragraphs.size.toString())
        if (job.aiType == 2) {
            items["摘要"] = paragraphs.take(3).joinToString(" ") { it.split(SENTENCE_END).first().trim() }
        } else {
            items["高频词"] = words(text).groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.take(5)
                .joinToString("、") { "${it.key}(${it.value})" }
        }
        if (job.extend.isNotBlank()) {
            val keys = words(job.extend).toSet()
            val best = sentences.maxBy { s -> keys.count { it in s } }
            items["额外问题"] = if (keys.any { it in best }) best else "文中没有提到"
        }
        val novel = if (job.novel.isEmpty()) "正文" else "《${job.novel}》"
        val question = job.rule.replaceFirst("%s", novel).replaceFirst("%s", job.extend)
        val answer = question + "\n" + items.entries.joinToString("\n") { "${it.key}：${it.value}" }
        return Answer(
            if (job.maxTokens > 0) answer.take(job.maxTokens) else answer,
            items.map { AnalyseMapItem.newBuilder().setType(it.key).setContent(it.value).build() },
        )
    }
}

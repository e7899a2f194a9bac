/*
 * Draws one lazy-list item holding a form for setting up an AI analysis: title, remark, model
 * choice, prompt template, maximum output and a preview of analysis entries. PublishTenderItem
 * holds no state of its own. Each field reads from and writes straight into the caller's state
 * objects, so recomposition follows every edit. The model buttons come from viewModel.tenderItems.
 * The last button hands the same state objects to TenderAnalyseAction. That button only turns on
 * once analyseInfo holds a value and the prompt has text.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import io.legado.app.api.tend.TendOuterClass

/**
 * Form state is owned by the caller and only read or written here, so edits are visible to whoever
 * holds the same state objects. onChooseAnalysis is invoked as given, with no argument.
 */
class PublishTenderItem(
    val selectedTypeCode: MutableIntState,
    val maxOutput: MutableIntState,
    val titleText: MutableState<String>,
    val remarkText: MutableState<String>,
    val promptText: MutableState<String>,
    val errorMessage: MutableState<String>,
    val analysisStarted: MutableState<Boolean>,
    val analyseInfo: State<TendOuterClass.AnalyseInfo?>,
    val viewModel: PublishTenderViewModel,
    val onChooseAnalysis: () -> Unit
) {

    /**
     * This is a member extension, so it can only be called where a PublishTenderItem and a
     * LazyItemScope are both receivers, for example inside an item block with this object in
     * scope. It is not marked operator, so callers name invoke explicitly rather than using call
     * syntax.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // The empty string means "no error", so the error line takes up no space until some caller
        // writes a message into errorMessage.
        if (errorMessage.value != ""){
            Text(
                text = errorMessage.value,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall)
        }
        // The transparent container colors leave only the outline visible. The same pattern is
        // repeated for the remark and prompt fields.
        OutlinedTextField(
            value = titleText.value,
            onValueChange = { titleText.value = it },
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .heightIn(min = 30.dp),
            textStyle = MaterialTheme.typography.titleMedium,
            label = { TitleLabel() },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            ),
        )
        OutlinedTextField(
            value = remarkText.value,
            onValueChange = { remarkText.value = it },
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .heightIn(min = 30.dp),
            textStyle = MaterialTheme.typography.labelMedium,
            label = { RemarkLabel() },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            ),
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "AI大模型:",
                modifier = Modifier.padding(7.dp),
            )
            // One column per tenderItems entry, laid out in a single Row with no wrapping or
            // scrolling, so a long list may run past the screen edge.
            viewModel.tenderItems.forEach { type ->
                Column(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The button for the current selectedTypeCode is disabled, and that disabled
                    // look is the only selection marker. For example, if selectedTypeCode is 1,
                    // the entry whose code is 1 greys out and all others stay clickable.
                    FilledTonalButton(
                        onClick = { selectedTypeCode.intValue = type.code },
                        modifier = Modifier.padding(3.dp),
                        enabled = (selectedTypeCode.intValue != type.code),
                        contentPadding = PaddingValues(3.dp),
                    ) {
                        Text(text = type.label, maxLines = 1)
                    }
                    // A note line is added only for entries whose note is non-empty.
                    if (type.note != "") {
                        Text(
                            text = type.note,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
        // The prompt field gets a taller minimum height than the title and remark fields because
        // it holds the template explained by the two hint lines below.
        OutlinedTextField(
            value = promptText.value,
            onValueChange = { promptText.value = it },
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .heightIn(min = 70.dp),
            textStyle = MaterialTheme.typography.bodyMedium,
            label = { PromptLabel() },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
            ),
        )
        // This shows an example template with two %s placeholders.
        Text(
            text = "举例如：分析【%s】，这段小说中出现了哪些人物，%s",
            style = MaterialTheme.typography.bodySmall,
        )
        // This tells the user that the first %s stands for the novel text and the second for an
        // optional per-run question, and that both must be kept. Nothing in this composable checks
        // the prompt for them.
        Text(
            text = "(第一个%s代表着即将输入的小说内容，第二个%s代表用户每次分析时可能会额外填写的想问的，这两个%s必须保留。)",
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = "影响模型最大输出 当前值: ${maxOutput.intValue}",
            modifier = Modifier.padding(top = 7.dp, end = 1.dp),
            style = MaterialTheme.typography.labelLarge
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The trailing 2 and 2048 are passed by position and match the end labels drawn below.
            // Float values from the slider are truncated by toInt, so 1023.7 is stored as 1023.
            CustomSlider(
                value = maxOutput.intValue.toFloat(),
                onValueChange = {
                    maxOutput.intValue = it.toInt()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp),
                2,
                2048,
            )
            // The two equal weights split the row in half, pushing "2" to the left edge and "2048"
            // to the right with End alignment.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = "2",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = "2048",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // The Box stacks its children. The ElevatedButton is declared after the Surface, so it
        // draws on top of the preview's top-right corner.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .padding(7.dp),
                shape = RoundedCornerShape(7.dp),
                color = MaterialTheme.colorScheme.surfaceContainer,
            ) {
                // While analyseInfo is null the Surface stays as an empty 160 dp panel.
                val list = analyseInfo.value
                if (list != null) {
                    // The inner LazyColumn is nested inside an outer lazy list. It needs the fixed
                    // height, because Compose rejects a vertically scrolling child given unbounded
                    // height in the same direction. Entries beyond 160 dp scroll inside the panel.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp)
                            .padding(4.dp),
                    ) {
                        // Each entry is rendered as "type: content". For example, a type of "人物"
                        // with content "张三" appears as 人物: 张三, with only the type in bold primary
                        // color.
                        items(list.analyseMapList) { analyse ->
                            Text(
                                modifier = Modifier.padding(4.dp), text =
                                buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append(analyse.type)
                                    }
                                    append(":")
                                    append(" ")
                                    append(analyse.content)
                                })
                        }
                    }
                }
            }
            // onChooseAnalysis is called with no arguments. Any change to analyseInfo must come
            // from the caller.
            ElevatedButton(
                onClick = { onChooseAnalysis() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(3.dp),
                shape = RoundedCornerShape(4.dp),
                contentPadding = PaddingValues(3.dp),
            ) {
                SaveButtonLabel()
            }
        }
       
        // A new TenderAnalyseAction is built on every recomposition from the same live state
        // objects, so it sees the values current at click time.
        ElevatedButton(
            onClick = TenderAnalyseAction(viewModel, selectedTypeCode, promptText, maxOutput, titleText, analysisStarted),
            modifier = Modifier
                .fillMaxWidth()
                .padding(7.dp),
            enabled = analyseInfo.value != null && promptText.value.isNotBlank(),
            shape = RoundedCornerShape(14.dp),
        ) {
            AnalyseButtonLabel()
        }
    }
}

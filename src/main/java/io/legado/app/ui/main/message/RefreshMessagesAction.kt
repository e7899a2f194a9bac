package io.legado.app.ui.main.message

/** The retry of the message home: loads the counts and the content messages again from the first page. */
class RefreshMessagesAction(private val viewModel: MessageViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.loadMessages(true)
}

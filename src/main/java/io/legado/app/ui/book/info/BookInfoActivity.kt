package io.legado.app.ui.book.info

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The book the caller opened: its name, author and address, as the intent's extras carry them. */
class BookInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = listOf(
                intent.getStringExtra("name"),
                "作者：" + intent.getStringExtra("author"),
                intent.getStringExtra("bookUrl"),
            ).joinToString("\n")
        })
    }
}

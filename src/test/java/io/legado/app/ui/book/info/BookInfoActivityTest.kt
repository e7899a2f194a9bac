/*
 * Checks that BookInfoActivity, started with the name, author, bookUrl and originType extras,
 * shows a single TextView as its content root. That view's text must join the name, an author line
 * and the URL with newlines.
 */
package io.legado.app.ui.book.info

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookInfoActivityTest {
    @Test
    fun showsTheBookTheCallerNames() {
        // The extras as HomeNavigationCallback puts them.
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookInfoActivity::class.java)
            .putExtra("name", "雪中").putExtra("author", "某人").putExtra("bookUrl", "http://b/1").putExtra("originType", 13)
        ActivityScenario.launch<BookInfoActivity>(intent).onActivity {
            val text = it.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView
            // originType is passed in but does not appear in the expected text.
            assertEquals("雪中\n作者：某人\nhttp://b/1", text.text.toString())
        }
    }
}

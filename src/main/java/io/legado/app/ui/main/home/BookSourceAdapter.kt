/*
 * Binds the generic base a_2 to BookSource and adds no members.
 */
package io.legado.app.ui.main.home

import b6.a_2
import io.legado.app.data.entities.BookSource

class BookSourceAdapter : a_2<BookSource>()

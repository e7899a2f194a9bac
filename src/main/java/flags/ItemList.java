/*
 * Holds a list in a final field, with a shared EMPTY instance backed by Kotlin's EmptyList.
 */
package flags;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ItemList {
   public final List items;
   public static final ItemList EMPTY = new ItemList(EmptyList.INSTANCE);

   public ItemList(List items) {
      this.items = items;
   }
}

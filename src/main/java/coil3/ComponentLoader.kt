package coil3

/**
 * Supplies the disk cache or the service-loaded components, selected by [kind].
 */
class n(val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> coil3.disk.l_2.a.value as coil3.disk.a_2
        1 -> {
            // The comparator fixes the order, so the result follows the sorted order, not the
            // loaded order.
            val targets = (coil3.util.j.a.value as List<Any?>).sortedWith(y_2(0))
            val result = ArrayList<Pair<*, *>>()
            for (i in 0 until targets.size) {
                val target = targets[i] as coil3.network.okhttp.internal.c_2
                val factory = target.a()
                var pair: Pair<*, *>? = null
                if (factory != null) {
                    val type = target.c()
                    if (type != null) {
                        pair = Pair(factory, type)
                    }
                }
                // Targets whose factory or type is null are dropped, so only complete pairs are
                // returned.
                if (pair != null) {
                    result.add(pair)
                }
            }
            result
        }
        else -> {
            val targets = (coil3.util.j.b.value as List<Any?>).sortedWith(y_2(1))
            val result = ArrayList<Any?>()
            // An empty list yields an empty result, and any non-empty list throws.
            if (targets.size > 0) {
                // No loader target type exists for these entries, so any element fails the cast
                targets[0]!!
                throw ClassCastException()
            }
            result
        }
    }
}

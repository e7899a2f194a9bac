/*
 * Keys cache entries by target, keyer and request model. Value equality and hashing go through the
 * keyer's a and b rather than RequestModel's own equals and hashCode.
 */
package memorycache

import coil3.compose.f_2
import coil3.o
import model.RequestModel

class CacheKey(
    @JvmField val target: o,
    @JvmField val keyer: f_2,
    @JvmField val value: RequestModel,
) {

    override fun equals(other: Any?) =
        this === other ||
        other is CacheKey &&
        keyer == other.keyer &&
        keyer.a(value, other.value) &&
        target == other.target

    override fun hashCode() = (31 * (31 * keyer.hashCode() + keyer.b(value))) + target.hashCode()
}

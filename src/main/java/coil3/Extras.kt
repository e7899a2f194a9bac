/*
 * Wraps a map of extras so that equality, hash code and string form all follow the map's contents
 * rather than the wrapper's identity.
 */
package coil3

/**
 * A map of custom extras.
 */
class Extras(val data: Map<*, *>) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is Extras && data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Extras(data=$data)"
    }

    companion object {
        val EMPTY = Extras(com.bumptech.glide.d_2.y(LinkedHashMap<Any?, Any?>()))
    }
}

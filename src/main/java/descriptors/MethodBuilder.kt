/*
 * Collects a method's parameter types and return type as descriptor strings, each paired with
 * optional annotation values keyed by their vararg position.
 */
package descriptors

import app.wrapper.TypedHolder
import jvmtypes.TypeDescriptor

class MethodBuilder(g: TypedHolder, @JvmField val ownerName: String, @JvmField val methodDescriptor: String) {
    @JvmField val parameters = ArrayList<Pair<String, AnnotationMap?>>()
    /**
     * Defaults to void ("V") with no annotations until a setter replaces it.
     */
    @JvmField var returnType = Pair<String, AnnotationMap?>("V", null)

    fun addParameter(type: String, vararg es: AnnotationValue) {
        // With no values, the parameter gets null instead of an empty map.
        // setReturnTypeWithValues, by contrast, always builds a map, even an empty one.
        parameters.add(
            Pair(
                type,
                if (es.isNotEmpty()) AnnotationMap(es.withIndex().associateBy({ it.index }, { it.value })) else null
            )
        )
    }

    fun setReturnTypeWithValues(type: String, vararg es: AnnotationValue) {
        returnType = Pair(type, AnnotationMap(es.withIndex().associateBy({ it.index }, { it.value })))
    }

    fun setReturnTypeFromDesc(type: TypeDescriptor) {
        returnType = Pair(type.desc, null)
    }
}

/*
 * Turns a declaration operation into a function value chosen by kind. Kinds 0 and 1 read a
 * CallableDeclaration's receiver or return type, kinds 2 and 3 test the argument and return a
 * Boolean, and every other kind sets a MethodBuilder's return type and yields Unit.
 */
package descriptors

import builtins.KnownNames
import declarations.CallableDeclaration
import kotlin.reflect.jvm.internal.impl.types.a1_2
import naming.DescriptorNames
import typemarkers.MarkedType

// One function object per kind; kinds 0 to 3 are shared through the companion instances.
class FunctionSelector(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any =
        when (kind) {
            // Throws NullPointerException when the declaration has no receiver parameter.
            0 -> (p as CallableDeclaration).receiverParameter()!!.type
            1 -> (p as CallableDeclaration).returnType
            2 -> p is MarkedType
            3 -> (p as a1_2).a0().c().let {
                if (it == null) {
                    false
                } else {
                    val fqName = KnownNames.MATCHED_CLASS
                    // The simple name is compared first, so the qualified name is built only for
                    // candidates whose last segment already matches.
                    it.name == fqName.path.lastSegment() && DescriptorNames.qualifiedNameOf(it) == fqName
                }
            }
            else -> {
                (p as MethodBuilder).setReturnTypeWithValues(
                    "java/util/" + "Spliterator",
                    AnnotationValues.STANDARD,
                    AnnotationValues.STANDARD
                )
                Unit
            }
        }

    /**
     * Only kinds 0 to 3 have shared instances; the MethodBuilder kind needs its own
     * FunctionSelector.
     */
    companion object {
        @JvmField val RECEIVER_TYPE = FunctionSelector(0)
        @JvmField val RETURN_TYPE = FunctionSelector(1)
        @JvmField val IS_MARKED_TYPE = FunctionSelector(2)
        @JvmField val IS_MATCHED_CLASS = FunctionSelector(3)
    }
}

/*
 * Holds two shared marker annotations, built once from the enhanced-nullability and
 * enhanced-mutability annotation names.
 */
package descriptors

import annotations.MarkerAnnotation
import names.AnnotationNames

abstract class NullabilityAnnotations {
    companion object {
        @JvmField val ENHANCED_NULLABILITY = MarkerAnnotation(AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
        @JvmField val ENHANCED_MUTABILITY = MarkerAnnotation(AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION)
    }
}

/*
 * An Annotations view that answers lookups for a single fully qualified name with
 * EnhancedTypeAnnotationDescriptor. It reports itself as non-empty, yet iterating over it yields
 * nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

private class SingleFqNameFilter(private val fqNameToMatch: FqName) : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return if (fqName == fqNameToMatch) EnhancedTypeAnnotationDescriptor else null
    }

    override fun isEmpty(): Boolean = false

    override fun hasAnnotation(fqName: FqName): Boolean {
        // Delegates to the interface default, which goes through findAnnotation, so only
        // fqNameToMatch returns true.
        return Annotations.DefaultImpls.hasAnnotation(this, fqName)
    }

    override fun iterator(): MutableIterator<AnnotationDescriptor> {
        return java.util.Collections.emptyIterator<AnnotationDescriptor>()
    }
}

/*
 * Singleton annotation descriptor for kotlin-reflect's internal descriptor API; every accessor
 * throws and only toString answers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * The marker annotation that SingleFqNameFilter finds (kotlin-reflect keeps its own one private):
 * only its presence matters, so asking it for anything fails.
 */
object EnhancedTypeAnnotationDescriptor : AnnotationDescriptor {
    /**
     * Returning Nothing lets each override use it as its body whatever its declared type; error
     * throws IllegalStateException with this message.
     */
    private fun fail(): Nothing = error("No methods should be called on this descriptor. Only its presence matters")

    override fun getType(): KotlinType = fail()
    override fun getFqName(): FqName? = fail()
    override fun getAllValueArguments(): MutableMap<Name, ConstantValue<*>> = fail()
    override fun getSource(): SourceElement = fail()

    /**
     * The one member that does not throw, so printing a list of annotations that holds this object
     * still works.
     */
    override fun toString() = "[EnhancedType]"
}

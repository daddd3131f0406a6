/*
 * Each invoke repeats the container lookup by name and signature; nothing here caches the
 * descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

// 按属性名和签名在所属容器中查找描述
class PropertyDescriptorLookup(private val property: ReflectedProperty) : Producer<PropertyDescriptor> {
    override fun invoke(): PropertyDescriptor = property.container.findDescriptor(property.name, property.signature)
}

/*
 * Holds a single final ClassifierDescriptor, given at construction and fixed from then on.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

/** The class whose default type TypeParameterSubstitutor refines. */
public class TypeOwner {
    public final ClassifierDescriptor descriptor;

    public TypeOwner(ClassifierDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}

/*
 * Reads a property's three values once, in the constructor. Container then forwards findDescriptor
 * to the wrapped KDeclarationContainerImpl's findPropertyDescriptor, and PropertyDescriptorLookup
 * calls it with these same values each time it runs.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * A property's container, name and JVM signature, as PropertyDescriptorLookup looks it up: kotlin-reflect
 * keeps KPropertyImpl and its container internal to Kotlin callers.
 */
public final class ReflectedProperty {
    public final Container container;
    public final String name;
    public final String signature;

    /** From a property of kotlin-reflect: a member of a KClass, or a property reference. */
    public ReflectedProperty(KProperty<?> property) {
        KPropertyImpl<?> impl = UtilKt.asKPropertyImpl(property);
        // Null means the property is not a KPropertyImpl; it is refused here with
        // IllegalArgumentException instead of failing later in a lookup.
        if (impl == null) {
            throw new IllegalArgumentException("not a reflected property: " + property);
        }
        this.container = new Container(impl.getContainer());
        this.name = impl.getName();
        this.signature = impl.getSignature();
    }

    /** The class or file that declares the property. */
    public static final class Container {
        private final KDeclarationContainerImpl impl;

        /**
         * Package-private, so only code in this package, such as the outer constructor, can build
         * a Container.
         */
        Container(KDeclarationContainerImpl impl) {
            this.impl = impl;
        }

        public PropertyDescriptor findDescriptor(String name, String signature) {
            return impl.findPropertyDescriptor(name, signature);
        }
    }
}

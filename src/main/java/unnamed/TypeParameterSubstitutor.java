/*
 * Kotlin function that, given a type refiner, produces the default simple type of owner.descriptor
 * as seen through that refiner. The descriptor is refined first. A null result falls back to the
 * unrefined default type, and a type alias is expanded with default projections of its own
 * parameters. A module-aware class gets an unsubstituted type built from its refined constructor
 * and member scope. Any other classifier yields its own default type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptorKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class TypeParameterSubstitutor implements Function1<KotlinTypeRefiner, SimpleType> {
    public final TypeOwner owner;

    public TypeParameterSubstitutor(TypeOwner owner){
        this.owner = owner;
    }
    @Override
    public SimpleType invoke(KotlinTypeRefiner context) {
        ClassifierDescriptor declaration = context.refineDescriptor(owner.descriptor);
        // When there is no refined descriptor, the original descriptor's default type is used
        // unchanged.
        if (declaration == null) {
            return owner.descriptor.getDefaultType();
        } else if (declaration instanceof TypeAliasDescriptor) {
            return KotlinTypeFactory.computeExpandedType((TypeAliasDescriptor) declaration, TypeUtils.getDefaultTypeProjections(declaration.getTypeConstructor().getParameters()));
        } else if (declaration instanceof ModuleAwareClassDescriptor) {
            // Passing this object as the last argument lets the produced type call back into
            // invoke with another refiner.
            return TypeUtils.makeUnsubstitutedType(declaration.getTypeConstructor().refine(context), ModuleAwareClassDescriptorKt.getRefinedUnsubstitutedMemberScopeIfPossible((ClassDescriptor) declaration, context), this);
        }

        return declaration.getDefaultType();
    }
}

/*
 * Exercises small kotlin-reflect helpers against the real descriptors of WrappedFlow. They cover
 * finding a property descriptor from a KProperty1, looking up functions by name in a member scope,
 * building a class's default type through a type refiner and a one-name annotation filter. The
 * rest cover extracting a generic owner type and parsing a ValueParameter protobuf message.
 * Descriptors are reached by casting the KClass to kotlin-reflect's KClassImpl, and no test
 * depends on another's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

/** The kotlin-reflect pieces over the descriptors of a real Kotlin class of the app (WrappedFlow). */
public class KotlinReflectPiecesTest {
    /**
     * Generic owner for the owner-type test: a field of type Outer<String>.Inner<Integer> has a
     * ParameterizedType whose owner is itself parameterized.
     */
    static class Outer<T> {
        class Inner<U> {
        }
    }

    Outer<String>.Inner<Integer> inner;
    /**
     * Map.Entry's owner is the plain Map class, not a ParameterizedType, which supplies the
     * negative case.
     */
    Map.Entry<String, Integer> entry;

    private static ClassDescriptor descriptorOf(Class<?> type) {
        // The cast holds only for kotlin-reflect's own KClass implementation, and it is what
        // exposes the ClassDescriptor.
        return ((KClassImpl<?>) JvmClassMappingKt.getKotlinClass(type)).getDescriptor();
    }

    @Test
    public void propertyAndSuperMembersAreLookedUpInTheClass() {
        // The test takes whichever member property the iterator yields first and expects it to be
        // upstream.
        KProperty1<?, ?> upstream = KClasses.getMemberProperties(JvmClassMappingKt.getKotlinClass(WrappedFlow.class))
                .iterator().next();
        PropertyDescriptor found = new PropertyDescriptorLookup(new ReflectedProperty(upstream)).invoke();
        assertEquals("upstream", found.getName().asString());

        MemberScope scope = descriptorOf(WrappedFlow.class).getUnsubstitutedMemberScope();
        Collection<SimpleFunctionDescriptor> collect = new SuperMembersLookup(Name.identifier("collect")).invoke(scope);
        // One match for collect, while an unknown name gives an empty collection rather than null
        // or an exception.
        assertEquals(1, collect.size());
        assertTrue(new SuperMembersLookup(Name.identifier("absent")).invoke(scope).isEmpty());
    }

    @Test
    public void defaultTypeIsTheOwnersUnlessTheRefinerGivesAnotherClass() {
        ClassDescriptor flow = descriptorOf(WrappedFlow.class);
        TypeParameterSubstitutor substitutor = new TypeParameterSubstitutor(new TypeOwner(flow));

        // With the default refiner the substitutor returns the very same default type object, not
        // an equal copy.
        assertSame(flow.getDefaultType(), substitutor.invoke(KotlinTypeRefiner.Default.INSTANCE));

        // a refiner that hands back the class itself: the type is built again from its constructor and scope
        SimpleType refined = substitutor.invoke(new KotlinTypeRefiner() {
            public KotlinType refineType(KotlinTypeMarker type) { return (KotlinType) type; }
            public Collection<KotlinType> refineSupertypes(ClassDescriptor d) { return d.getTypeConstructor().getSupertypes(); }
            public ClassifierDescriptor refineDescriptor(DeclarationDescriptor d) { return (ClassifierDescriptor) d; }
            public ClassDescriptor findClassAcrossModuleDependencies(ClassId id) { return null; }
            public boolean isRefinementNeededForModule(ModuleDescriptor m) { return false; }
            public boolean isRefinementNeededForTypeConstructor(TypeConstructor c) { return false; }
            // Computes the scope on every call without caching, so the lookup below runs against a
            // scope built fresh from the class.
            public <S extends MemberScope> S getOrPutScopeForClass(ClassDescriptor d, Function0<? extends S> compute) { return compute.invoke(); }
        });
        // The rebuilt type still points at WrappedFlow's own descriptor and its scope still offers
        // one collect, showing it was assembled from the class's constructor and member scope.
        assertSame(flow, refined.getConstructor().getDeclarationDescriptor());
        assertEquals(1, refined.getMemberScope().getContributedFunctions(Name.identifier("collect"),
                kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FROM_TEST).size());
    }

    @Test
    public void filterFindsOnlyItsOneName() {
        FqName nullable = new FqName("org.jetbrains.annotations.Nullable");
        SingleFqNameFilter filter = new SingleFqNameFilter(nullable);

        // A match returns the shared EnhancedTypeAnnotationDescriptor.INSTANCE, and any other name
        // returns null.
        assertSame(EnhancedTypeAnnotationDescriptor.INSTANCE, filter.findAnnotation(nullable));
        assertNull(filter.findAnnotation(new FqName("org.jetbrains.annotations.NotNull")));
        assertTrue(filter.hasAnnotation(nullable));
        // hasAnnotation is true yet iteration yields nothing, so the filter answers lookups for
        // its one name without listing any annotation.
        assertFalse(filter.iterator().hasNext());
    }

    @Test
    public void ownerTypeOnlyForAGenericOwner() throws Exception {
        ParameterizedType innerType = (ParameterizedType) getClass().getDeclaredField("inner").getGenericType();
        ParameterizedType owner = OwnerTypeExtractor.INSTANCE.invoke(innerType);
        assertEquals(Outer.class, owner.getRawType());
        // The owner keeps its type argument: Outer<String> comes back, not raw Outer.
        assertEquals(String.class, owner.getActualTypeArguments()[0]);

        ParameterizedType entryType = (ParameterizedType) getClass().getDeclaredField("entry").getGenericType();
        // The result is null when the owner is not parameterized.
        assertNull(OwnerTypeExtractor.INSTANCE.invoke(entryType));
    }

    @Test
    public void valueParameterParsedFromItsBytes() throws Exception {
        // Arbitrary name and flags values are written through the generated builder, so the parser
        // is checked against bytes it did not produce itself.
        byte[] bytes = ProtoBuf.ValueParameter.newBuilder().setName(7).setFlags(3).build().toByteArray();

        ProtoBuf.ValueParameter parsed = new ValueParameterParser().parseFrom(new ByteArrayInputStream(bytes), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(7, parsed.getName());
        assertEquals(3, parsed.getFlags());

        try {
            // A one-byte input is not a complete message, and the parser must throw
            // InvalidProtocolBufferException rather than return a partial object.
            new ValueParameterParser().parseFrom(new ByteArrayInputStream(new byte[] {8}), ExtensionRegistryLite.getEmptyRegistry());
            throw new AssertionError("truncated message parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}

package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class SuperMembersLookupLambda(val name: Name) : Lambda<Collection<SimpleFunctionDescriptor>>(1), (MemberScope) -> Collection<SimpleFunctionDescriptor> {

    override fun invoke(it: MemberScope): Collection<SimpleFunctionDescriptor> {
        return it.getContributedFunctions(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
    }
}

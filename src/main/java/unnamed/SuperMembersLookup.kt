/*
 * A function object that, for a given member scope, returns the functions found under name,
 * passing NoLookupLocation.WHEN_GET_SUPER_MEMBERS so the lookup carries no source location.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class SuperMembersLookup(val name: Name) : (MemberScope) -> Collection<SimpleFunctionDescriptor> {

    override fun invoke(scope: MemberScope): Collection<SimpleFunctionDescriptor> {
        return scope.getContributedFunctions(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
    }
}

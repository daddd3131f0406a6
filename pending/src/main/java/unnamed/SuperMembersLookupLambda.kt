package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

internal class SuperMembersLookupLambda(val name: Mvb) : Lambda<Collection<jlb>>(1), (Nyb) -> Collection<jlb> {

    override fun invoke(it: Nyb): Collection<jlb> {
        return it.c(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
    }
}

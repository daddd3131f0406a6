/*
 * Given Outer<A>.Inner<B> it returns Outer<A>. A top-level type, or an owner that is not generic,
 * gives null.
 */
package unnamed

import java.lang.reflect.ParameterizedType

// 取参数化类型的外层类型，不是参数化类型时返回 null
object OwnerTypeExtractor : Function1<ParameterizedType, ParameterizedType?> {
    override fun invoke(it: ParameterizedType): ParameterizedType? = it.ownerType as? ParameterizedType
}

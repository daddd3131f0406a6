package unnamed

// 按属性名和签名在所属容器中查找描述
class CompanionGetterLambda(private val outer: ReflectedProperty) : Producer<ResolvedDescriptor> {
    /**
     * Runs the lookup again on every call. Nothing is cached here.
     */
    override fun invoke(): ResolvedDescriptor = outer.container.findDescriptor(outer.name, outer.signature)
}

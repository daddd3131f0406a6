package unnamed;

/**
 * Resolves the owner's descriptor against the context and returns a type for whichever kind of
 * declaration comes back.
 */
public class TypeParameterSubstitutor implements Function1<TypeContext, TypeResult> {
    public final TypeOwner owner;

    public TypeParameterSubstitutor(TypeOwner owner){
        this.owner = owner;
    }
    @Override
    public TypeResult invoke(TypeContext context) {
        Declaration declaration = context.refineDeclaration((ClassifierRef) owner.descriptor);
        if (declaration == null) {
            // If no declaration is found, the owner's own default type is used.
            return owner.descriptor.defaultType.invoke();
        } else if (declaration instanceof ClassDeclaration) {
            return TypeFactory.createType((ClassDeclaration) declaration, TypeUtils.toTypeArguments(declaration.getTypeConstructor().getParameters()));
        } else if (declaration instanceof AliasDeclaration) {
            // Passes this substitutor in, so the alias's underlying type is resolved through the
            // same function again.
            return TypeUtils.substitute(declaration.getTypeConstructor().refine(context), ((AliasDeclaration) declaration).getUnderlyingType(context), this);
        }

        return declaration.getDefaultType();
    }
}

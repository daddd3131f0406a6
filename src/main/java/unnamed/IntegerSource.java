package unnamed;

/** Module that IntegerFactory asks for its Integer. */
public interface IntegerSource {
    Integer provideInteger();
}

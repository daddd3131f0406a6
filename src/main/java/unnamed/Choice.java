package unnamed;

/**
 * A kind of entry that RoundRobinPicker hands out (Glide's PreFillType, which cannot be built outside
 * Glide); the picker only uses it as a map key.
 */
public final class Choice {
}

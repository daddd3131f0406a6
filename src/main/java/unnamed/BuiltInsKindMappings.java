/*
 * Maps each JvmBuiltIns.Kind to a small switch label through its ordinal, filled once when the
 * class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

/* Ordinal lookup table for switches over JvmBuiltIns.Kind. */
public final class BuiltInsKindMappings {
    /**
     * Sized from values().length so every Kind ordinal is in range; any Kind not set below keeps
     * 0, which matches no label.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = new int[JvmBuiltIns.Kind.values().length];

    static {
        // FROM_DEPENDENCIES gets 1, FROM_CLASS_LOADER 2 and FALLBACK 3.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
    }
}

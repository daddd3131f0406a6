/*
 * Maps KParameter.Kind and Variance values to switch labels through their ordinals; both arrays
 * are filled in the static initializer when the class loads.
 */
package unnamed;

import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/* Ordinal lookup tables for switches over KParameter.Kind and Variance. */
public final class KParameterVarianceMappings {
    /**
     * Sized from values().length so every ordinal is in range; unset ordinals keep 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$KParameter$Kind = new int[KParameter.Kind.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        // EXTENSION_RECEIVER gets 1, INSTANCE 2 and VALUE 3, so a switch on VALUE reads 3.
        $SwitchMap$kotlin$reflect$KParameter$Kind[KParameter.Kind.EXTENSION_RECEIVER.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KParameter$Kind[KParameter.Kind.INSTANCE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KParameter$Kind[KParameter.Kind.VALUE.ordinal()] = 3;
        // The Variance array is created here, before the writes that follow, because this final
        // field is assigned only in the static block.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = new int[Variance.values().length];
        // INVARIANT gets 1, IN_VARIANCE 2 and OUT_VARIANCE 3.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.IN_VARIANCE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.OUT_VARIANCE.ordinal()] = 3;
    }
}

package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    /**
     * Option indices follow this order, so the switch cases below must change with it.
     */
    public static JsonReader.Options options = JsonReader.Options.a("nm", "c", "o", "tr", "hd");

    public static ShapeModel parseShape(JsonReader reader,
                                 AnimationComposition composition) throws IOException {
        String name = null;
        AnimatableValue cValue = null;
        AnimatableValue oValue = null;
        TransformModel transform = null;
        boolean hidden = false;

        // Fields may arrive in any order; any that are absent stay null, or false for hidden.
        while (reader.r()) {
            switch (reader.a(ShapeParser.options)) {
                case 0:
                    name = reader.x();
                    break;
                case 1:
                    cValue = GradientParsers.parse(reader, composition, false);
                    break;
                case 2:
                    oValue = GradientParsers.parse(reader, composition, false);
                    break;
                case 3:
                    transform = TransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.s();
                    break;
                // Keys not in the options list are handed to reader.z().
                default:
                    reader.z();
            }
        }

        return new ShapeModel(name, cValue, oValue, transform, hidden);
    }
}

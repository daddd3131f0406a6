/*
 * Parses one JSON object, which the caller has already opened on a Lottie reader, into a Repeater.
 * It reads names until the object has none left, then passes the collected values to the
 * constructor.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    /**
     * The key order fixes the index that selectName returns: nm is 0, c 1, o 2, tr 3 and hd 4,
     * matching the switch cases below.
     */
    public static JsonReader.Options options = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parseShape(JsonReader reader,
                                 LottieComposition composition) throws IOException {
        // A key absent from the JSON leaves its value null, or hidden false, and these defaults go
        // to the Repeater unchanged.
        String name = null;
        AnimatableFloatValue cValue = null;
        AnimatableFloatValue oValue = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(ShapeParser.options)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // c and o are both parsed as animatable floats with the same arguments; only
                    // their position in the Repeater constructor differs.
                    cValue = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    oValue = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    transform = AnimatableTransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                // Keys not in the options list are handed to reader.skipValue().
                default:
                    reader.skipValue();
            }
        }

        return new Repeater(name, cValue, oValue, transform, hidden);
    }
}

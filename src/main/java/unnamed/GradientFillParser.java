/*
 * Reads one gradient-fill object from a Lottie JSON stream into a GradientFill. parse walks the
 * object's fields and matches each name against KEYS by index. It hands animated values to
 * AnimatableValueParser and skips unknown fields. Fields may arrive in any order, and an absent
 * field keeps its starting value, so gradientType and the animatable values can reach the
 * constructor as null. The caller must already have entered the object, since parse neither begins
 * nor ends it.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class GradientFillParser {


    /**
     * The position of each name is its case number in parse's switch, so reordering these names
     * changes which field each case reads.
     */
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("p", "k");

    public static GradientFill parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        Path.FillType fillType = Path.FillType.WINDING;
        GradientType gradientType = null;
        AnimatableIntegerValue opacityAnimation = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        AnimatableGradientColorValue colorAnimation = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // parseGradientColor receives -1 when "k" comes before "p" inside "g", because
                    // points is set only once "p" has been read.
                    int points = -1;

                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(POINT_KEYS)) {
                            case 0:
                                points = reader.nextInt();
                                break;
                            case 1:
                                colorAnimation = AnimatableValueParser.parseGradientColor(reader, composition, points);
                                break;
                            default:
                                // Unknown keys inside "g" are skipped by name and value, so the
                                // loop stays aligned on the next field.
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacityAnimation = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only 1 maps to LINEAR; any other number, for example 2, gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // Only 1 keeps WINDING and any other number selects EVEN_ODD. An absent "r"
                    // leaves the WINDING default set above.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // The two nulls fill constructor slots that this parser never reads from the JSON.
        return new GradientFill(name, gradientType, fillType, colorAnimation, opacityAnimation, startPoint, endPoint, null, null, hidden);
    }
}

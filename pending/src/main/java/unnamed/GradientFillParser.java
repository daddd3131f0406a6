package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one gradient fill object, keeping defaults for any key that is absent.
 */
public class GradientFillParser {


    /**
     * Case numbers below follow the order of these names, so reordering KEYS means renumbering
     * every case.
     */
    public static final JsonReader.Options KEYS = JsonReader.Options.a("nm", "g", "o", "t", "s", "e", "r", "hd");
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.a("p", "k");

    public static GradientFill parse(JsonReader reader, AnimationComposition composition) throws IOException {
        String name = null;
        Path.FillType fillType = Path.FillType.WINDING;
        GradientType gradientType = null;
        AnimatableIntegerValue opacityAnimation = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        AnimatableGradientColorValue colorAnimation = null;
        boolean hidden = false;

        while (reader.r()) {
            switch (reader.a(KEYS)) {
                case 0:
                    name = reader.x();
                    break;
                case 1:
                    // Stays -1 when "k" comes before "p" or "p" is missing, and that -1 is what
                    // the color parser receives.
                    int points = -1;

                    reader.n();
                    while (reader.r()) {
                        switch (reader.a(POINT_KEYS)) {
                            case 0:
                                points = reader.v();
                                break;
                            case 1:
                                colorAnimation = AnimatableValueParser.parseGradientColor(reader, composition, points);
                                break;
                            default:
                                reader.y();
                                reader.z();
                        }
                    }
                    reader.q();
                    break;
                case 2:
                    opacityAnimation = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only 1 gives LINEAR; every other value gives RADIAL. Without "t" the type
                    // stays null.
                    gradientType = reader.v() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // Only 1 gives WINDING; any other value gives EVEN_ODD. Without "r" the
                    // WINDING default stands.
                    fillType = reader.v() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.s();
                    break;
                default:
                    reader.y();
                    reader.z();
            }
        }

        return new GradientFill(name, gradientType, fillType, colorAnimation, opacityAnimation, startPoint, endPoint, null, null, hidden);
    }
}

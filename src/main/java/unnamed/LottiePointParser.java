/*
 * Reads colours and points from a Lottie JsonReader. parsePoint looks at the next token and sends
 * an array, an object or a bare number pair to its own reader, and every point is multiplied by
 * the scale. parsePoints reads an outer array of inner arrays, and each inner array reaches
 * parseXy through the NUMBER case. parseFloat accepts a number, or an array whose first element is
 * used. Extra array elements are skipped in every reader, so input with additional values still
 * leaves the reader in the right place.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LottiePointParser {
  public static final JsonReader.Options XY_OPTIONS = JsonReader.Options.of("x", "y");

  @ColorInt
  public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are fractions of 1 and are truncated on the way to 0..255. For [0.5, 1, 0, 1]
    // this gives r = 127 (from 127.5), g = 255 and b = 0.
    int r = (int) (255 * reader.nextDouble());
    int g = (int) (255 * reader.nextDouble());
    int b = (int) (255 * reader.nextDouble());
    // Any fourth element, such as alpha, is skipped, and the colour is always built fully opaque.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    // peek does not consume the token, so the chosen reader still sees the opening bracket or
    // brace, or the first number.
    switch (reader.peek()) {
      case BEGIN_ARRAY:
        return parseArrayPoint(reader, scale);
      case BEGIN_OBJECT:
        return parseObjectPoint(reader, scale);
      case NUMBER:
        // The NUMBER case expects the caller to have opened the enclosing array already, as
        // parsePoints does, because parseXy neither begins nor ends an array.
        return parseXy(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
  }

  public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    // The loop stops at the first token that is not an inner array, and endArray below then
    // requires that token to be the closing bracket.
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }

  public static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {
    reader.beginArray();

    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Read extra elements stored in the array
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }

    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  public static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
    reader.beginObject();

    float x = 0;
    float y = 0;

    while (reader.hasNext()) {
      // selectName returns the matched index in XY_OPTIONS, 0 for x and 1 for y, and -1 for any
      // other name. A key that is missing keeps its 0 default. For {"x":2,"y":[3,9]} with scale 2,
      // x is 2 and y is 3, giving the point (4, 6).
      switch (reader.selectName(XY_OPTIONS)) {
        case 0:
          x = parseFloat(reader);
          break;
        case 1:
          y = parseFloat(reader);
          break;
        default:
          // When no name matches, the name is not consumed, so both skipName and skipValue are
          // needed to move on to the next pair.
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  public static PointF parseXy(JsonReader reader, float scale) throws IOException {
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Read extra elements stored in the array
    while (reader.hasNext()) {
      reader.skipValue();
    }

    return new PointF(x * scale, y * scale);
  }

  public static float parseFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      // The array form yields its first element and skips the rest; for [3, 9] the result is 3.
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }
}

/*
 * Turns a Lottie JSON property into the keyframe lists that Lottie's animatable value types take.
 * The three public methods each pick a value parser and a scale: points use the display density,
 * integers and gradient colors use 1. All of them go through parse, which reads the k entry either
 * as one static value or as an array of keyframe objects handed to parseKeyframe. After reading,
 * parse links each keyframe to the next so every segment knows its end frame and end value.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a Lottie animatable value for GradientFillParser: {"k": value} is one static value, and
 * {"k": [{"t": frame, "s": value, "e": value, "o": {..}, "i": {..}, "h": 1}, ...]} a list of keyframes,
 * each ending where the next starts. Lottie keeps these readers package-private; its value parsers are public.
 */
public class AnimatableValueParser {
    /**
     * selectName returns an index into these tables, and that index picks the branch, so their
     * order must match the cases below.
     */
    public static final JsonReader.Options VALUE_KEYS = JsonReader.Options.of("k");
    public static final JsonReader.Options KEYFRAME_KEYS = JsonReader.Options.of("t", "s", "e", "o", "i", "h");

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parse(reader, composition, 1f, IntegerParser.INSTANCE::parse));
    }

    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatablePointValue(parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE::parse));
    }

    public static AnimatableGradientColorValue parseGradientColor(JsonReader reader, LottieComposition composition,
                                                                  int points) throws IOException {
        return new AnimatableGradientColorValue(parse(reader, composition, 1f, new GradientColorParser(points)::parse));
    }

    /**
     * Matches the shape of the library's value parsers, so parse stays generic over the value
     * type.
     */
    interface ValueParser<T> {
        T parse(JsonReader reader, float scale) throws IOException;
    }

    static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                       ValueParser<T> parser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Any key other than k is skipped together with its value.
            if (reader.selectName(VALUE_KEYS) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
            } else {
                reader.beginArray();
                // The first token decides the path: numbers mean one array-shaped value, objects
                // mean a list of keyframes.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // A static value that is itself an array, such as [x, y], read from inside it.
                    keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
                } else {
                    // Each element is one keyframe object; an empty array gives no keyframes.
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, composition, scale, parser));
                    }
                }
                reader.endArray();
            }
        }
        reader.endObject();
        // Every keyframe except the last ends where the next one starts. Example: keyframes at t=0
        // and t=30 give the first an end frame of 30, and if it had no e value it takes the
        // second's s value, so it animates toward it.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = keyframes.get(i + 1).startValue;
            }
        }
        // A closing keyframe without a value only marks where the one before it ends.
        if (keyframes.size() > 1 && keyframes.get(keyframes.size() - 1).startValue == null) {
            // This runs only when there is more than one keyframe; a single keyframe is kept even
            // without a value.
            keyframes.remove(keyframes.size() - 1);
        }
        return keyframes;
    }

    /**
     * Reads one keyframe object. The keys may come in any order, because all of them are collected
     * before the keyframe is built.
     */
    static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
                                         ValueParser<T> parser) throws IOException {
        // Defaults: a missing t starts at frame 0, a missing s or e stays null, and missing
        // handles give linear motion.
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        PointF out = null;
        PointF in = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME_KEYS)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = parser.parse(reader, scale);
                    break;
                case 2:
                    endValue = parser.parse(reader, scale);
                    break;
                case 3:
                    // Handles are read with scale 1 because they shape the timing, not a position.
                    out = LottiePointParser.parsePoint(reader, 1f);
                    break;
                case 4:
                    in = LottiePointParser.parsePoint(reader, 1f);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        // A hold keyframe keeps its start value for the whole segment, so its end value is set
        // equal to it.
        if (hold) {
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (out == null || in == null) {
            interpolator = new LinearInterpolator();
        } else {
            // Only the x coordinates are clamped to 0..1; y is kept as read, so timing stays
            // within the segment while values may overshoot. Example: an out handle of (1.2, 0.5)
            // becomes the control point (1.0, 0.5).
            interpolator = PathInterpolatorCompat.create(MiscUtils.clamp(out.x, 0f, 1f), out.y,
                    MiscUtils.clamp(in.x, 0f, 1f), in.y);
        }
        // The end frame is null here; parse fills it in from the next keyframe.
        return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }
}

/*
 * Feeds small JSON documents through the Lottie parsers via an okio-backed JsonReader and checks
 * the model objects that come out. GradientFillParser and ShapeParser read the members of an
 * object the caller has already opened, so the callers wrap them in beginObject and endObject.
 * LottiePointParser reads bare arrays and objects. Most documents slip in an unknown key to show
 * it is skipped without disturbing the keys after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class LottieParsersTest {
    private static JsonReader reader(String json) {
        return JsonReader.of(new Buffer().writeUtf8(json));
    }

    private static GradientFill gradientFill(String json) throws IOException {
        JsonReader reader = reader(json);
        reader.beginObject();
        // The parser stops before the closing brace, and endObject then fails if any member was
        // left unread.
        GradientFill fill = GradientFillParser.parse(reader, new LottieComposition());
        reader.endObject();
        return fill;
    }

    @Test
    public void gradientFillReadsEveryKeyAndSkipsUnknownOnes() throws Exception {
        // With "p":2 the gradient array holds two stops of four numbers each, position then red,
        // green and blue. So [0,1,0,0] gives red at 0 and [1,0,0,1] gives blue at 1. "t":1 selects
        // linear, "r":2 selects even-odd fill, and the unknown "extra" object sits between known
        // keys.
        GradientFill fill = gradientFill("{\"nm\":\"Glow\",\"g\":{\"p\":2,\"k\":{\"a\":0,\"k\":[0,1,0,0,1,0,0,1]}},"
                + "\"o\":{\"a\":0,\"k\":80},\"t\":1,\"extra\":{\"x\":[1,2]},\"s\":{\"a\":0,\"k\":[0,0]},"
                + "\"e\":{\"a\":0,\"k\":[100,50]},\"r\":2,\"hd\":true}");

        assertEquals("Glow", fill.getName());
        assertEquals(GradientType.LINEAR, fill.getGradientType());
        assertEquals(Path.FillType.EVEN_ODD, fill.getFillType());
        assertTrue(fill.isHidden());
        assertEquals(Integer.valueOf(80), fill.getOpacity().getKeyframes().get(0).startValue);
        GradientColor colors = fill.getGradientColor().getKeyframes().get(0).startValue;
        assertEquals(Color.RED, colors.getColors()[0]);
        assertEquals(Color.BLUE, colors.getColors()[1]);
        assertEquals(1f, colors.getPositions()[1], 0f);
        PointF end = fill.getEndPoint().getKeyframes().get(0).startValue;
        // Points are scaled by the density factor: 100 and 50 in the JSON become 100 and 50 times
        // Utils.dpScale().
        assertEquals(100 * Utils.dpScale(), end.x, 0.001f);
        assertEquals(50 * Utils.dpScale(), end.y, 0.001f);
    }

    @Test
    public void gradientFillKeepsDefaultsAndReadsAnimatedOpacity() throws Exception {
        // Only type 2 is given, so fill type and hidden keep their defaults. The opacity has two
        // JSON keyframes, the second carrying just a frame number.
        GradientFill fill = gradientFill("{\"t\":2,\"o\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[0],\"e\":[100],"
                + "\"o\":{\"x\":[0.3],\"y\":[0]},\"i\":{\"x\":[0.7],\"y\":[1]}},{\"t\":30}]}}");

        assertEquals(GradientType.RADIAL, fill.getGradientType());
        assertEquals(Path.FillType.WINDING, fill.getFillType());
        assertFalse(fill.isHidden());
        List<Keyframe<Integer>> opacity = fill.getOpacity().getKeyframes();
        // The trailing {"t":30} keyframe is folded into the first as its end frame, leaving one
        // keyframe from 0 to 100 over frames 0 to 30. The o and i control points give it an
        // interpolator.
        assertEquals(1, opacity.size());
        assertEquals(Integer.valueOf(0), opacity.get(0).startValue);
        assertEquals(Integer.valueOf(100), opacity.get(0).endValue);
        assertEquals(30f, opacity.get(0).endFrame, 0f);
        assertNotNull(opacity.get(0).interpolator);
    }

    @Test
    public void repeaterReadsItsKeysAroundAnUnknownOne() throws Exception {
        // The unknown "zz" object sits between "c" and "o", so skipping it must leave the offset
        // still readable.
        JsonReader reader = reader("{\"nm\":\"Copies\",\"c\":{\"a\":0,\"k\":3},\"zz\":{\"a\":[1,2]},\"o\":{\"a\":0,\"k\":1},"
                + "\"tr\":{\"so\":{\"a\":0,\"k\":100},\"eo\":{\"a\":0,\"k\":50}},\"hd\":false}");
        reader.beginObject();
        Repeater repeater = ShapeParser.parseShape(reader, new LottieComposition());
        reader.endObject();

        assertEquals("Copies", repeater.getName());
        assertEquals(3f, repeater.getCopies().getKeyframes().get(0).startValue, 0f);
        assertEquals(1f, repeater.getOffset().getKeyframes().get(0).startValue, 0f);
        // "tr" holds the repeater's own transform, and its eo value 50 becomes the end opacity,
        // read as a float.
        assertEquals(50f, repeater.getTransform().getEndOpacity().getKeyframes().get(0).startValue, 0f);
        assertFalse(repeater.isHidden());
    }

    @Test
    public void pointParserScalesPointsAndReadsColours() throws Exception {
        // Each inner array gives x and y times the scale, and extra entries such as the 9 are
        // ignored: [1,2,9] becomes (2,4) and [3,4] becomes (6,8).
        List<PointF> points = LottiePointParser.parsePoints(reader("[[1,2,9],[3,4]]"), 2f);
        assertEquals(new PointF(2, 4), points.get(0));
        assertEquals(new PointF(6, 8), points.get(1));
        // In object form x takes the first element of its array and the unknown z is skipped, so x
        // 3 and y 5 scaled by 2 give (6,10).
        assertEquals(new PointF(6, 10), LottiePointParser.parsePoint(reader("{\"x\":[3,7],\"z\":1,\"y\":5}"), 2f));
        // Colour channels are fractions scaled by 255 and truncated, with 0.5 giving 127, while
        // the fourth entry leaves alpha at 255.
        assertEquals(Color.argb(255, 127, 0, 255), LottiePointParser.parseColor(reader("[0.5,0,1,0.2]")));
    }
}

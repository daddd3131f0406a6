/*
 * Builds the map widgets and location-request classes against a Robolectric context and checks
 * their output. The view tests lay a MapView out at 1000 by 600 so its children get sizes. They
 * then inspect the compass's bitmaps and touch handling, and record the scale bar's lines through
 * LineCanvas. The last two tests check byte layouts: a request body prefixed with its length, and
 * a packet of length-prefixed UTF-8 fields read back by the field helper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The AMap pieces: the compass and the scale bar on a map, and the location SDK's request and packet. */
@RunWith(RobolectricTestRunner.class)
public class MapViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records the lines drawn on it as {x1, y1, x2, y2}. */
    static final class LineCanvas extends Canvas {
        /**
         * Only drawLine is overridden, so the tests compare lines alone, and other drawing is not
         * recorded.
         */
        final List<float[]> lines = new ArrayList<>();

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, android.graphics.Paint paint) {
            lines.add(new float[] {startX, startY, stopX, stopY});
        }
    }

    private static void layout(View view, int width, int height) {
        // Exact measure specs give the view precisely the requested size, whatever its layout
        // params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the point (5,5) lies inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void compassShowsTheFramedNeedleAndTurnsTheMapNorthWhenClicked() {
        MapView map = new MapView(context);
        CompassView compass = new CompassView(context, map, map);
        map.addView(compass);
        layout(map, 1000, 600);

        ImageView image = compass.imageView;
        assertNotNull(compass.compositeBitmap);
        // The composite bitmap is 80 percent of 100 scaled units: with Dimens.scale 1.5 that is
        // round(120), which is 120 pixels.
        assertEquals(Math.round(100 * Dimens.scale * 0.8f), compass.compositeBitmap.getWidth());
        assertTrue(compass.getMeasuredWidth() > 0);

        touch(image, MotionEvent.ACTION_DOWN);
        // While pressed the image shows the needle alone, and releasing switches back to the
        // composite.
        assertSame(compass.needleBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        touch(image, MotionEvent.ACTION_UP);
        assertSame(compass.compositeBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        map.setBearing(45f);
        image.performClick();
        // Clicking resets the bearing from 45 to 0.
        assertEquals(0f, map.getBearing(), 0f);

        compass.destory();
        // destory releases the composite by nulling the field.
        assertEquals(null, compass.compositeBitmap);
    }

    @Test
    public void scaleBarIsCappedToAFifthOfTheMapAndHiddenWhenSwitchedOff() {
        MapView map = new MapView(context);
        ScaleView scale = new ScaleView(context, map);
        map.addView(scale);
        layout(map, 1000, 600);

        LineCanvas empty = new LineCanvas();
        // With no text and no width set yet, draw produces no lines.
        scale.draw(empty);
        assertTrue("nothing to draw without text and width", empty.lines.isEmpty());

        scale.setText("100 m");
        scale.setScaleWidth(300);
        LineCanvas canvas = new LineCanvas();
        scale.draw(canvas);
        android.graphics.Point origin = map.getScaleOrigin();
        assertEquals(3, canvas.lines.size());
        // Three lines are drawn and the middle one runs horizontally from the scale origin. The
        // requested 300 is capped at a fifth of the 1000-pixel map, which gives 200.
        assertArrayEquals(new float[] {origin.x, origin.y, origin.x + 200, origin.y}, canvas.lines.get(1), 0f);

        // The switch lives on the projection, and turning it off makes draw produce nothing even
        // with text and width set.
        map.getProjection().setScaleEnabled(false);
        LineCanvas hidden = new LineCanvas();
        scale.draw(hidden);
        assertTrue(hidden.lines.isEmpty());
    }

    @Test
    public void requestBodyIsPrefixedWithItsLength() {
        NetworkRequest request = new NetworkRequest(context, new RequestOptions());
        request.encodeBody("abc".getBytes(StandardCharsets.UTF_8));
        // The body is a two-byte big-endian length, 3 here, followed by the bytes, and a null body
        // yields an empty array rather than null.
        assertArrayEquals(new byte[] {0, 3, 'a', 'b', 'c'}, request.getCompressedBody());
        request.encodeBody(null);
        assertEquals(0, request.getCompressedBody().length);

        request.setAppVersion(null);
        // A null app version reads back as an empty string.
        assertEquals("", request.getAppVersion());
    }

    @Test
    public void packetHoldsTheFieldsInOrderAndRefusesBadArguments() throws Exception {
        RequestPacket packet = new RequestPacket(context, "loc", "5.2", "key-1");
        packet.setContent("hello");
        try {
            // Empty content is refused by throwing, as is an empty app key below.
            packet.setContent("");
            throw new AssertionError("empty content accepted");
        } catch (com.loc.j expected) {
        }

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.buildPacket()));
        assertEquals("loc", field(in));
        assertEquals("5.2", field(in));
        assertEquals("key-1", field(in));
        // The fourth field only has to parse as a decimal integer.
        Integer.parseInt(field(in));
        long seconds = in.readInt();
        // A four-byte time in seconds follows, expected within a minute of the test clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);
        assertEquals("hello", field(in));
        // Content is the last field, and nothing follows it.
        assertEquals(-1, in.read());

        try {
            new RequestPacket(context, "loc", "5.2", "");
            throw new AssertionError("empty app key accepted");
        } catch (com.loc.j expected) {
        }
    }

    private static String field(DataInputStream in) throws Exception {
        // Each field is an unsigned two-byte length followed by that many UTF-8 bytes, and
        // readFully throws if the packet ends early.
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

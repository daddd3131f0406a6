/*
 * Checks that BitmapLoader, given the file URI of an image, decodes it into a Bitmap of the
 * image's size. The PNG is written with ImageIO into a TemporaryFolder that JUnit deletes after
 * the test. Its width of 24 and height of 16 differ, so swapped dimensions would fail the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.quatatec.unitionadaction.notification.util.NotifyUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final BitmapLoader loader = new BitmapLoader(new NotifyUtils(RuntimeEnvironment.getApplication()));

    @Test
    public void iconUrlOfImageFileGivesItsBitmap() throws Exception {
        File png = folder.newFile("icon.png");
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        Bitmap bitmap = loader.apply(png.toURI().toString());
        assertEquals(24, bitmap.getWidth());
        assertEquals(16, bitmap.getHeight());
    }
}

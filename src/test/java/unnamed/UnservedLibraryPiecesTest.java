/*
 * Tests small helpers for libraries whose own code is not available here, under Robolectric.
 * ContentMetadataUtils reads ExoPlayer's length and redirect keys from a map-backed
 * ContentMetadata. DefaultVerticalAnimatorCreator rebuilds an animator from four ints in a Parcel.
 * DividerSizeProvider falls back to a two-pixel divider.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;

@RunWith(RobolectricTestRunner.class)
public class UnservedLibraryPiecesTest {
    /**
     * A ContentMetadata backed by a map. A missing key returns the caller's default, so the same
     * helper covers both the absent and the present case.
     */
    private static ContentMetadata metadata(Map<String, String> values) {
        return new ContentMetadata() {
            @Override
            public long get(String key, long defaultValue) {
                return values.containsKey(key) ? Long.parseLong(values.get(key)) : defaultValue;
            }

            @Override
            public String get(String key, String defaultValue) {
                return values.containsKey(key) ? values.get(key) : defaultValue;
            }
        };
    }

    @Test
    public void exoPlayerMetadataGivesLengthAndRedirectOrTheirAbsence() {
        Map<String, String> values = new HashMap<>();
        // With no exo_len key the length is -1, and with no exo_redir key the redirect is null.
        assertEquals(-1L, ContentMetadataUtils.getContentLength(metadata(values)));
        assertNull(ContentMetadataUtils.getRedirectUri(metadata(values)));
        values.put("exo_len", "4096");
        values.put("exo_redir", "https://cdn.example/v.mp4");
        // The stored strings come back parsed: "4096" as the long 4096 and the URL as an equal
        // Uri.
        assertEquals(4096L, ContentMetadataUtils.getContentLength(metadata(values)));
        assertEquals(Uri.parse("https://cdn.example/v.mp4"), ContentMetadataUtils.getRedirectUri(metadata(values)));
    }

    @Test
    public void fragmentationAnimatorComesBackFromItsParcel() {
        Parcel parcel = Parcel.obtain();
        for (int id = 1; id <= 4; id++) {
            parcel.writeInt(id);
        }
        // Rewinds to the start; without this step, reading would begin after the four ints just
        // written.
        parcel.setDataPosition(0);
        DefaultVerticalAnimator animator = new DefaultVerticalAnimatorCreator().createFromParcel(parcel);
        // The fields are read in the order they were written: enter gets the first int (1) and
        // popExit the fourth (4).
        assertEquals(1, animator.enter);
        assertEquals(4, animator.popExit);
        assertEquals(3, new DefaultVerticalAnimatorCreator().newArray(3).length);
    }

    @Test
    public void flexibleDividerDefaultsToTwoPixels() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // A null argument gives two pixels for position 5 of an empty list.
        assertEquals(2, new DividerSizeProvider(null).dividerSize(5, list));
    }
}

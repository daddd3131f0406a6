/*
 * Tests Glide building blocks: a bitmap-to-bytes transcoder, a load path that tries decode paths
 * in turn, and a custom disk-cache strategy. It also covers an identity transformation, load
 * options that feed the disk key, engine keys, a round-robin picker, and a memory cache that keeps
 * nothing. The helpers make a solid red bitmap resource, its PNG bytes, and a ByteBuffer decoder
 * built on Glide's Downsampler, so the decode tests start from real image data.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GlidePiecesTest {
    /**
     * Wraps a new red bitmap of the given size in a BitmapResource, so transcoders and caches work
     * on a real Resource.
     */
    private static Resource<Bitmap> bitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return BitmapResource.obtain(bitmap, new BitmapPoolAdapter());
    }

    private static byte[] png(int width, int height) {
        // Encodes at quality 100 as PNG; these bytes feed the decode tests and the PNG signature
        // check.
        return new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100).transcode(bitmap(width, height), new Options()).get();
    }

    /**
     * Builds a ByteBuffer-to-Bitmap decoder from a Downsampler with the default header parser and
     * the app's display metrics.
     */
    private static ByteBufferBitmapDecoder decoder() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return new ByteBufferBitmapDecoder(new Downsampler(
                Collections.singletonList(new DefaultImageHeaderParser()), metrics, new BitmapPoolAdapter(), new LruArrayPool()));
    }

    @Test
    public void transcoderCompressesTheBitmapAndRecyclesIt() {
        Resource<Bitmap> input = bitmap(4, 3);
        byte[] jpeg = new BitmapBytesTranscoder().transcode(input, new Options()).get();
        // The default transcoder writes JPEG, whose data begins with the bytes FF D8.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        // Transcoding consumes the input, so its bitmap is recycled afterwards.
        assertTrue(input.get().isRecycled());
        // Bytes 1 to 3 of a PNG file spell "PNG", which shows that the format argument switches
        // the output.
        assertEquals("PNG", new String(png(4, 3), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void loadPathFallsBackToTheNextDecodePathAndFailsWhenNoneDecodes() throws Exception {
        // A decode path with no decoders has nothing that can decode, so it fails.
        DecodePath<ByteBuffer, Bitmap, byte[]> none = new DecodePath<>(Collections.emptyList(), new BitmapBytesTranscoder());
        DecodePath<ByteBuffer, Bitmap, byte[]> bitmapToJpeg = new DecodePath<>(Collections.singletonList(decoder()), new BitmapBytesTranscoder());
        List<Bitmap> decoded = new ArrayList<>();
        // Records each decoded bitmap so the test can check the intermediate 5 by 2 size.
        DecodePath.DecodeCallback<Bitmap> callback = resource -> {
            decoded.add(resource.get());
            return resource;
        };

        // Paths are tried in the given order: "none" fails, then bitmapToJpeg decodes the PNG to a
        // Bitmap and transcodes it to JPEG.
        ResourceLoadPath<ByteBuffer, Bitmap, byte[]> path = new ResourceLoadPath<>(ByteBuffer.class, Bitmap.class,
                byte[].class, Arrays.asList(none, bitmapToJpeg), FactoryPools.threadSafeList());
        byte[] jpeg = path.load(new ByteBufferRewinder(ByteBuffer.wrap(png(5, 2))), new Options(), 5, 2, callback).get();
        assertEquals(0xD8, jpeg[1] & 0xFF);
        // The Bitmap handed to the callback keeps the source's 5 by 2 size.
        assertEquals(5, decoded.get(0).getWidth());
        assertEquals(2, decoded.get(0).getHeight());

        ResourceLoadPath<ByteBuffer, Bitmap, byte[]> failing = new ResourceLoadPath<>(ByteBuffer.class, Bitmap.class,
                byte[].class, Collections.singletonList(none), FactoryPools.threadSafeList());
        try {
            failing.load(new ByteBufferRewinder(ByteBuffer.wrap(png(5, 2))), new Options(), 5, 2, callback);
            fail();
        } catch (GlideException e) {
            // The message names the load path by its data, resource and transcode classes, and one
            // cause is kept for the single failed path.
            assertTrue(e.getMessage().startsWith("Failed LoadPath{ByteBuffer->Bitmap->byte[]}"));
            assertEquals(1, e.getCauses().size());
        }
    }

    @Test
    public void diskCacheStrategyKeepsOnlyNewlyDecodedResources() {
        CustomDiskCacheStrategy strategy = new CustomDiskCacheStrategy();
        for (DataSource source : DataSource.values()) {
            // Resource caching must agree with Glide's RESOURCE strategy for every data source;
            // the source name labels any mismatch.
            assertEquals(source.name(), DiskCacheStrategy.RESOURCE.isResourceCacheable(false, source, EncodeStrategy.TRANSFORMED),
                    strategy.isResourceCacheable(false, source, EncodeStrategy.TRANSFORMED));
            // Source data is never cached, whatever its origin.
            assertFalse(strategy.isDataCacheable(source));
        }
        // Cached resources may be decoded, but cached source data may not.
        assertTrue(strategy.decodeCachedResource());
        assertFalse(strategy.decodeCachedData());
    }

    @Test
    public void identityTransformationHandsBackItsInputAndAddsNothingToTheKey() throws Exception {
        Resource<Bitmap> input = bitmap(2, 2);
        // The input resource comes back as the same object, whatever size is asked for.
        assertSame(input, IdentityTransformation.<Bitmap>getInstance().transform(RuntimeEnvironment.getApplication(), input, 9, 9));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        IdentityTransformation.getInstance().updateDiskCacheKey(digest);
        // Comparing with the digest of no input shows that the transformation writes no bytes into
        // the key.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }

    @Test
    public void loadOptionsGiveDefaultsAndFeedTheirValuesIntoTheDiskKey() throws Exception {
        // A disk option whose updater writes its key and the value's low byte into the digest.
        Option<Integer> quality = Option.disk("quality", 80, (key, value, digest) -> {
            digest.update(key);
            digest.update(value.byteValue());
        });
        LoadOptions options = new LoadOptions();
        // An option that was never set yields its default, 80.
        assertEquals(Integer.valueOf(80), options.get(quality));
        LoadOptions other = new LoadOptions().set(quality, 50);
        // putAll copies the 50 from other, after which the two are equal and have equal hash
        // codes.
        options.putAll(other);
        assertEquals(Integer.valueOf(50), options.get(quality));
        assertEquals(other, options);
        assertEquals(other.hashCode(), options.hashCode());

        MessageDigest first = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(first);
        MessageDigest second = MessageDigest.getInstance("SHA-256");
        new LoadOptions().set(quality, 60).updateDiskCacheKey(second);
        // 50 and 60 give different digests because the updater writes the value into the key.
        assertFalse(Arrays.equals(first.digest(), second.digest()));
    }

    @Test
    public void engineKeysAreEqualOnlyForTheSameRequest() {
        Map<Class<?>, Transformation<?>> transformations = new LinkedHashMap<>();
        transformations.put(Bitmap.class, UnitTransformation.get());
        Options options = new Options();
        EngineKeyFactory factory = new EngineKeyFactory();
        // Identical arguments give equal keys with equal hash codes, while changing only the
        // height or only the signature gives an unequal key.
        EngineKey key = factory.newEngineKey("url", new ObjectKey("v1"), 100, 50, transformations, Bitmap.class, Bitmap.class, options);
        EngineKey same = factory.newEngineKey("url", new ObjectKey("v1"), 100, 50, transformations, Bitmap.class, Bitmap.class, options);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, factory.newEngineKey("url", new ObjectKey("v1"), 100, 60, transformations, Bitmap.class, Bitmap.class, options));
        assertNotEquals(key, factory.newEngineKey("url", new ObjectKey("v2"), 100, 50, transformations, Bitmap.class, Bitmap.class, options));
    }

    @Test
    public void pickerHandsOutEachChoiceAsOftenAsItsCountInTurn() {
        Choice a = new Choice();
        Choice b = new Choice();
        Map<Choice, Integer> counts = new LinkedHashMap<>();
        counts.put(a, 2);
        counts.put(b, 1);
        // The picker works on the given map itself, and after all three picks the map is empty, so
        // a caller's map is used up.
        RoundRobinPicker picker = new RoundRobinPicker(counts);
        assertEquals(3, picker.getTotal());
        // Choices come in turn as a, b, a while each still has count left: a twice and b once, for
        // a total of 3.
        assertSame(a, picker.next());
        assertSame(b, picker.next());
        assertSame(a, picker.next());
        assertTrue(picker.isExhausted());
        assertTrue(counts.isEmpty());
    }

    @Test
    public void noOpMemoryCacheReportsEveryPutAsRemovedAndNeverHits() {
        NoOpMemoryCache cache = new NoOpMemoryCache();
        List<Resource<?>> removed = new ArrayList<>();
        cache.setResourceRemovedListener(removed::add);
        Resource<Bitmap> resource = bitmap(2, 2);
        ObjectKey key = new ObjectKey("k");
        // put keeps nothing: it returns null and passes the resource straight to the removed
        // listener.
        assertNull(cache.put(key, resource));
        assertEquals(Collections.singletonList(resource), removed);
        // Nothing was stored, so remove finds nothing and the size stays 0.
        assertNull(cache.remove(key));
        assertEquals(0L, cache.getCurrentSize());
    }
}

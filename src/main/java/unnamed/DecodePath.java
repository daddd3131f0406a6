/*
 * Tries Glide ResourceDecoders in list order on rewindable data. The first resource decoded goes
 * through the callback and then the transcoder. Exceptions from decoders are gathered and reported
 * together only when no decoder succeeds.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One decode route of ResourceLoadPath: the first of Glide's decoders that handles the data decodes
 * it, the callback sees the decoded resource, and Glide's transcoder turns it into the result.
 * Glide's own DecodePath takes a callback type that is package-private there, so the route is kept here.
 */
public class DecodePath<Data, ResourceType, Transcode> {
    public final List<? extends ResourceDecoder<Data, ResourceType>> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;

    public DecodePath(List<? extends ResourceDecoder<Data, ResourceType>> decoders,
                      ResourceTranscoder<ResourceType, Transcode> transcoder) {
        this.decoders = decoders;
        this.transcoder = transcoder;
    }

    public Resource<Transcode> decode(DataRewinder<Data> rewinder, int width, int height, Options options,
                                      DecodeCallback<ResourceType> callback) throws GlideException {
        List<Throwable> exceptions = new ArrayList<>();
        Resource<ResourceType> decoded = null;
        // The loop stops at the first non-null result. A decoder that accepts the data but returns
        // null lets the next decoder try.
        for (int i = 0; i < decoders.size() && decoded == null; i++) {
            ResourceDecoder<Data, ResourceType> decoder = decoders.get(i);
            try {
                // The data is rewound before handles and again before decode, because handles may
                // already have read from the stream.
                if (decoder.handles(rewinder.rewindAndGet(), options)) {
                    decoded = decoder.decode(rewinder.rewindAndGet(), width, height, options);
                }
            } catch (IOException | RuntimeException e) {
                exceptions.add(e);
            }
        }
        if (decoded == null) {
            // With an empty decoder list, the thrown exception has no causes.
            throw new GlideException("Failed DecodePath{" + decoders + "}", exceptions);
        }
        // The transcoder gets whatever the callback returns, which may be a different resource
        // from the one decoded.
        return transcoder.transcode(callback.onResourceDecoded(decoded), options);
    }

    public interface DecodeCallback<ResourceType> {
        Resource<ResourceType> onResourceDecoded(Resource<ResourceType> resource);
    }
}

/*
 * Creates EngineKey instances by passing every argument unchanged to the EngineKey constructor. It
 * holds no state, so one instance can serve any number of calls.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.Map;

public class EngineKeyFactory {

    public EngineKey newEngineKey(Object model, Key signature, int width, int height,
                                    Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                                    Class<?> transcodeClass, Options options) {
        return new EngineKey(model, signature, width, height,
                transformations, resourceClass, transcodeClass, options);
    }

}

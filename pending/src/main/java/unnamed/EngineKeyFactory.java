package unnamed;

import java.util.Map;

public class EngineKeyFactory {

    public EngineKey newEngineKey(Object model, CacheKey signature, int width, int height,
                                    Map<Class<?>, AdTransformer<?>> transformations, Class<?> resourceClass,
                                    Class<?> transcodeClass, LoadOptions options) {
        // Builds a new key on every call; nothing is cached or shared between calls.
        return new EngineKey(model, signature, width, height,
                transformations, resourceClass, transcodeClass, options);
    }

}

package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * An implementation of {@link LoggerFactory} which always returns
 * {@link NOPLogger#NOP_LOGGER NOPLogger.NOP_LOGGER}.
 */
public class NopLoggerFactory implements ILoggerFactory {

    /**
     * Returns {@link NOPLogger#NOP_LOGGER NOPLogger.NOP_LOGGER}.
     *
     * @param name is ignored
     * @return the shared <code>NOPLogger</code> instance
     */
    @Override
    public Logger getLogger(String name) {
        // Every name yields the same shared instance, so loggers cannot be told apart.
        return NOPLogger.NOP_LOGGER;
    }
}

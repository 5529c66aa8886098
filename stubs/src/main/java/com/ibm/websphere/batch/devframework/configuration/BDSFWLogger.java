// Stand-in for the batch data stream framework's logger (com.ibm.websphere.batch.devframework.configuration.BDSFWLogger):
// java.util.logging; debug output when the step property debug=true.
package com.ibm.websphere.batch.devframework.configuration;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BDSFWLogger {

    private static final Logger LOG = Logger.getLogger("com.ibm.websphere.batch.devframework");
    private final boolean debug;

    public BDSFWLogger(Properties properties) {
        debug = properties != null && Boolean.parseBoolean(properties.getProperty("debug"));
    }

    public boolean isDebugEnabled() {
        return debug;
    }

    public void debug(String message) {
        if (debug) {
            LOG.info(message);
        }
    }

    public void info(String message) {
        LOG.info(message);
    }

    public void error(String message) {
        LOG.severe(message);
    }
}

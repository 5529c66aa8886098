package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.server.internal.JCICSLateBinding;
import com.ibm.cics.server.internal.ManifestReader;

/** The abstract class that all explicit API classes must extend
 * API
 * <p>
 *  The base class that all API classes extend
 * <p>
 *
 */
public abstract class API
{
    /** Class logger
     *
     */
    private static Logger logger ;

    /**
     * Whether loggers for API objects should be rebound for each use
     *
     */
    private static boolean rebindLoggerForEachUse = EnvironmentConstants.env.isLoggerRebindRequired() ;

    /** The API default constructor.
     */
    API()
    {
    	// By default every API object binds to the task state.
    	this(true) ;
    }

    /**
     * Package scoped constructor used when the binding to the task state
     * is not required.
     *
     * @param bind if <code>true</code> bind to the task state; otherwise do
     *        not bind to the task state.
     *
     */
    API(boolean bind)
    {
        // The logger is looked up again on every construction when the environment asks for
        // rebinding; otherwise the first instance caches it for the whole class.
        if(logger == null || rebindLoggerForEachUse){
            logger = LoggerFactory.getLogger(API.class);
        }
        if(logger.shouldTrace(LogType.DEBUG)){
            logger.logDebug("constructor", new Object[]{"bindTask="+bind+","+this});
        }

        // Binding happens before the version is logged, so a logging failure cannot leave an
        // object unbound.
        if (bind) JCICSLateBinding.bindTaskIfRequired() ;

        logApiVersion();
    }

    /** Did we already log the API version? */
    private static boolean isApiVersionAlreadyLogged = false;

    /** A lock for logging the API version */
    private static final String apiVersionLogLock = "a lock";

    /**
     * Log the version of the API we are using
     *
     */
    private void logApiVersion() {
        // Double-checked so that the lock is only taken until the first log. The flag is not
        // volatile, so a thread may rarely see it late and fall into the synchronized check.
        if(!isApiVersionAlreadyLogged) {
            synchronized(apiVersionLogLock) {
                if (!isApiVersionAlreadyLogged) {
                    try {
                        String version = getCICSServerApiVersion().toString();
                        String message = String.format("Version of com.ibm.cics.server package is %s", version);
                        logger.logInfo("logApiVersion", new Object[]{message});
                    } catch (Exception e) {
                        logger.logWarning("logApiVersion",
                                new Object[]{"Failed to get the API version.", e});
                    }
                    // The flag is set even after a failure, so the attempt is made only once per
                    // class load.
                    isApiVersionAlreadyLogged = true;
                }
            }
        }
    }

    /**
     * Returns the version of the CICS Server API.
     *
     * @return the version of the CICS Server API.
     * @throws CicsException if a problem occurs reading the version from the OSGi manifest
     *
     */
    public static Version getCICSServerApiVersion() throws CicsException {
        // The version comes from the OSGi manifest, so reading it fails outside a bundle that
        // exports this package.
        return new ManifestReader().getExportPackageVersion("com.ibm.cics.server");
    }

}

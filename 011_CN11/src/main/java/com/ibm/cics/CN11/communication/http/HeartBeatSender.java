/*
 * Posts a heartbeat message describing this grid endpoint to each configured scheduler URL,
 * repeatedly on a fixed delay. The single instance comes from getInstance; its constructor reads
 * the interval and the URL list and schedules the inner HeartBeater on the executor from
 * ServicesManager, so creating the instance starts the heartbeats. Each run rebuilds the endpoint
 * description from freshly reloaded configuration in _generateEndpoint, wraps it in a
 * HeartBeatMessage and sends it through HTTPMessager without retries. stopHeartBeating and
 * shutdown both shut that executor down, and restartHeartBeating schedules the task on it again.
 */
package com.ibm.cics.CN11.communication.http;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.communication.AppMetaData;
import com.ibm.ws.gridcontainer.communication.EndpointMetaData;
import com.ibm.ws.gridcontainer.communication.HeartBeatMessage;
import com.ibm.ws.gridcontainer.communication.SchedulerMetaDataStore;
import com.ibm.ws.gridcontainer.services.IExecutorService;
import com.ibm.ws.gridcontainer.services.ServicesManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HeartBeatSender
{
    private final static String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "CICS SupportPac CN11 (c) Copyright IBM Corporation 2010. "
        + "All Rights Reserved US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corporation";
    private final static String CLASSNAME = HeartBeatSender.class.getName();
    private static final String CONTROLLER_SERVLET_CONTEXT = "/PGCController/PGCControllerServlet";

    public static final String GRID_ENDPOINT_APP_NAME = "GEE";

    /**
     * Static but assigned in the constructor, so it stays null until the first instance exists;
     * every instance method and HeartBeater rely on it being set.
     */
    private static Logger logger;

    /**
     * Scheduler URLs the heartbeat goes to; the empty initial list is replaced in the constructor
     * by the list from the metadata store.
     */
    private List<String> _schedulerServerURLList = new ArrayList<String>();
    private String _endpointName = null;
    private HTTPMessager _httpMessager;
    private IPGCConfig _pgcConfig;

    /**
     * The one instance built by getInstance.
     */
    private static HeartBeatSender _heartBeatProducer = null;

    IExecutorService _scheduledThreadPool;

    private HeartBeater _heartBeater = null;
    /**
     * The time, in msecs, between heart beats
     */
    private long _heartBeatInterval = 10000;
    private final SchedulerMetaDataStore _schedulerMetaDataStore;

    /**
     * Private so that getInstance is the only way to build one; the constructor ends by scheduling
     * the heartbeat with zero initial delay, so the first send can start before getInstance
     * returns.
     */
    private HeartBeatSender(IPGCConfig pgcConfig, SchedulerMetaDataStore store)
    {
        super();
        final String method = "HeartBeatProducer ctor";
        _pgcConfig = pgcConfig;
        logger = Logger.getLogger(HeartBeatSender.class.getPackage().getName());
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        _schedulerMetaDataStore = store;
        _schedulerServerURLList = _schedulerMetaDataStore.getSchedulerURLList();

        // The configured interval, in milliseconds, replaces the 10000 default before the schedule
        // below uses it.
        _heartBeatInterval = _pgcConfig.getGridEndpointProperties().getHeartBeatInterval();
        _httpMessager = new HTTPMessager();
        _heartBeater = new HeartBeater();

        // use the scheduled thread pool
        _scheduledThreadPool = ServicesManager.getInstance().getExecutorService(_pgcConfig, 1);

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Initiated heartbeating with " + _heartBeatInterval + " msecs interval");
        }

        _scheduledThreadPool.scheduleWithFixedDelay(_heartBeater, 0, _heartBeatInterval, TimeUnit.MILLISECONDS);
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    public static synchronized HeartBeatSender getInstance(IPGCConfig pgcConfig, SchedulerMetaDataStore store)
    {
        // Only the first call's config and store are used; later calls return the existing
        // instance and ignore their arguments. Synchronization keeps two threads from each
        // building an instance and starting two heartbeat schedules.
        if (_heartBeatProducer == null) {
            _heartBeatProducer = new HeartBeatSender(pgcConfig, store);
        }
        return _heartBeatProducer;
    }

    public void stopHeartBeating()
    {
        final String method = "stopHeartBeating";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // Shuts the executor down exactly as shutdown does.
        _scheduledThreadPool.shutdown();
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    public void restartHeartBeating()
    {
        final String method = "restartHeartBeating";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // Schedules the same HeartBeater again on the same executor, with zero initial delay and
        // the same interval.
        _scheduledThreadPool.scheduleWithFixedDelay(_heartBeater, 0, _heartBeatInterval, TimeUnit.MILLISECONDS);
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    public void shutdown()
    {
        final String method = "shutdown";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        _scheduledThreadPool.shutdown();
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    private EndpointMetaData _generateEndpoint()
    {
        final String method = "_generateEndpoint";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        EndpointMetaData gapEndpoint = new EndpointMetaData();
        // Configuration is reloaded for each heartbeat, so host, ports, version and the
        // application map are read fresh for every message.
        ServicesManager.getInstance().reloadConfiguration();

        String host = _pgcConfig.getGridEndpointProperties().getHost();
        String port = _pgcConfig.getGridEndpointProperties().getPort();
        String securePort = _pgcConfig.getGridEndpointProperties().getSecurePort();

        String endpointName = _pgcConfig.getGridEndpointIdentity().getName();
        // Kept in a field because sendHeartBeat reads it right after this call to name the
        // HeartBeatMessage.
        _endpointName = endpointName;
        String cgVersion = _pgcConfig.getGridEndpointProperties().getVersion();
        // Create a dummy EndpointMetaData for PGC
        gapEndpoint.setHost(host);
        gapEndpoint.setIsActive(true);
        gapEndpoint.setLREEInstalled(true);
        gapEndpoint.setPortActive(true);
        gapEndpoint.setServerType("PORTABLE_GRID_CONTAINER_SERVER");
        // Fixed version strings, unlike the two below, which take the configured version.
        gapEndpoint.setBaseProductVersion("7.0.0.0");
        gapEndpoint.setXdaProductVersion("7.0.0.0");

        gapEndpoint.setXdCGProductVersion(cgVersion);
        gapEndpoint.setXdProductVersion(cgVersion);

        gapEndpoint.setPlatformType(_pgcConfig.getGridEndpointProperties().getPlatform());
        gapEndpoint.setEndpointName(endpointName);
        gapEndpoint.setNode(_pgcConfig.getGridEndpointIdentity().getNodeName());
        gapEndpoint.setServer(_pgcConfig.getGridEndpointIdentity().getServerName());
        gapEndpoint.setCellName(_pgcConfig.getGridEndpointIdentity().getCellName());
        gapEndpoint.setPort(port);
        // set the app map
        Map<String, AppMetaData> appMap = _pgcConfig.getRegisteredGridApplicationsMap();
        gapEndpoint.setApplicationSet(appMap);
        // URL of the controller servlet
        String url = null;
        if (_pgcConfig.getGridEndpointProperties().isSecurityEnabled()) {
            url = "https://" + host + ":" + securePort + CONTROLLER_SERVLET_CONTEXT;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("ep url: " + url);
            }
        } else {
            url = "http://" + host + ":" + port + CONTROLLER_SERVLET_CONTEXT;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("ep url: " + url);
            }
        }

        gapEndpoint.setEndpointURL(url);
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
        return gapEndpoint;
    }

    /**
     * The Runnable handed to the executor; each run sends one round of heartbeats to every URL in
     * the list.
     */
    class HeartBeater implements Runnable
    {
        private String className = "HeartBeater";

        public void sendHeartBeat()
        {
            final String method = "sendHeartBeat";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(className, method);
            }

            // first generate the endpoint
            EndpointMetaData epMetaData = _generateEndpoint();
            // now generate the heartbeat
            HeartBeatMessage heartBeat = new HeartBeatMessage(_endpointName, epMetaData);
            for (Iterator<String> listIt = _schedulerServerURLList.iterator(); listIt.hasNext();) {
                String schedURL = listIt.next();
                // Each URL gets its own try, so a failure for one scheduler is logged as a warning
                // and the rest still receive the heartbeat; catching Throwable also keeps any
                // error from leaving run.
                try {
                    // sendPOSTMessage makes a single attempt, so a failed send is not repeated
                    // until the next scheduled run builds a new message.
                    _httpMessager.sendPOSTMessage(schedURL, heartBeat);
                } catch (Throwable e) {
                    logger.logp(Level.WARNING, className, method, "Could not send heart beat to: " + schedURL, e);
                }
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(className, method);
            }
        }

        public void run()
        {
            sendHeartBeat();
        }
    }

}

/*
 * Runs a daemon thread that serves requests from native code. Each loop iteration blocks in
 * waitForECB, turns the returned integer into a ListenerFunction, and dispatches it in
 * handleListenerFunction. Most functions do their work and then post the ECB with a reply value.
 * The SPI and endpoint functions first read a command natively, pass it to the perform or endpoint
 * controller, and return the result through the native setSPIResponse before posting. The loop
 * ends on LISTENER_EXIT or LISTENER_NOT_NEEDED, after which the ECB is posted once more with 0 and
 * global references are cleaned up.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.common.Logger;
import com.ibm.cics.common.LoggerFactory;
import com.ibm.cics.common.ThreadStopper;
import com.ibm.cics.jvmserver.spi.SPICommand;
import com.ibm.cics.jvmserver.spi.SPIResponse;
import com.ibm.cics.router.Router;
import com.ibm.cics.server.Wrapper;

public class EventResponder implements Runnable {
    static final String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015, 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final Logger logger = LoggerFactory.getLogger(EventResponder.class);
    /**
     * Limits in Java chars, not bytes, that getStringByMaxLen applies to the endpoint name, type
     * and host before they are passed to native code.
     */
    static final int MAX_ENDPOINT_NAME_LEN = 224;
    static final int MAX_ENDPOINT_TYPE_LEN = 64;
    static final int MAX_ENDPOINT_HOST_LEN = 255;
    /**
     * One controller instance serves every PERFORM_JVMSERVER request on this responder, and the
     * endpoint controller likewise serves all five endpoint functions.
     */
    PerformSPIController performController = new PerformSPIController();
    EndpointSPIController endpointController = new EndpointSPIController();

    protected native int waitForECB();
    /**
     * The reply is 0 for most functions, and the thread count for NON_DAEMON_COUNT and
     * NON_DAEMON_COUNT_WAIT.
     */
    protected native int postResponderECB(int reply);
    private final native int selfTerminate();
    private final native int getThreadLimit();
    /**
     * Called once per SPI or endpoint request, after the function code has arrived, and handed
     * straight to a controller.
     */
    protected native SPICommand getSPICommand();
    protected native void setSPIResponse(int response,
                                         int reason,
                                         int browseToken,
                                         String endpointName,
                                         int enableStatus,
                                         String endpointType,
                                         int endpointPort,
                                         int endpointSecurePort,
                                         String endpointHost);
    protected native void cleanupGlobalRefs();

    /**
     * Short form used for perform responses: browse token and enable status are 0, both ports are
     * -1 and all three strings are null.
     */
    void setSPIResponse(int response, int reason) {
        setSPIResponse(response, reason, 0, null, 0, null, -1, -1, null);
    }

    public EventResponder() {
        logger.logDebug("constructor", "EVENT_RESPONDER has been created");
    }

    public void start() {
        logger.logDebug("start", "Started...");
        // As a daemon thread it does not keep the JVM alive. Each call to start launches another
        // thread on this same instance, sharing its controllers.
        Thread srThread = new Thread(this, "EVENT_RESPONDER");
        srThread.setDaemon(true);
        srThread.start();
    }

    /**
     * listen for requests in this method.
     * Terminates when the listener function is LISTENER_EXIT or LISTENER_NOT_NEEDED.
     * <p>
     * This method makes native calls to listen for requests
     */
    @Override
    public void run() {
        int listenerFunction = 0;

        while (true) {
            logger.logDebug("run", "EVENT_RESPONDER waiting for request");
            // The raw code is mapped by getFunction, so any value without a matching constant
            // becomes UNKNOWN.
            listenerFunction = waitForECB();
            ListenerFunction function = ListenerFunction.getFunction(listenerFunction);
            logger.logDebug("run", "EVENT_RESPONDER woken. Function flag = " + function);
            boolean shouldExit;
            try {
                shouldExit = handleListenerFunction(function);
                if (shouldExit) {
                    break;
                }
            } catch (Exception e) {
                logger.logError("run", "Exception in EVENT_RESPONDER", e);
            }
        }

        // finished with the ECB, post it
        postResponderECB(0);

        // Reached only after the loop has ended and the final post has been made.
        cleanupGlobalRefs();

        logger.logDebug("run", "EVENT_RESPONDER terminated");
    }

    /**
     * @param listenerFunction
     * @return should we exit the listener loop
     */
    boolean handleListenerFunction(final ListenerFunction listenerFunction) {
        int threadCount = 0;
        int threadLimit = 0;

        // Every case except the two exit cases and default posts the ECB exactly once. For
        // example, code 8 maps to UNKNOWN and falls to default, which neither posts nor exits, so
        // run simply waits again.
        switch (listenerFunction) {
        case TERMINATE_THREADS:
            Wrapper.jvmServerTerminate(null);

            postResponderECB(0);
            break;

        case LISTENER_EXIT:
            // Returning true skips the post here, because run makes the single final post after
            // the loop.
            return true;

        case NON_DAEMON_COUNT:
            threadCount = ThreadStopper.countNonDaemonThreads(2);
            postResponderECB(threadCount);
            break;

        case SET_JVMSERVER_DISABLING:
            Wrapper.set_jvmserver_disabling(null);
            postResponderECB(0);
            break;

        case NON_DAEMON_COUNT_WAIT:
            // Works like NON_DAEMON_COUNT but passes a different argument to
            // countNonDaemonThreads. The resulting count goes back to native code as the post
            // value.
            threadCount = ThreadStopper.countNonDaemonThreads(25);
            postResponderECB(threadCount);
            break;

        case DISABLE_EVENT:
            try {
                // Any Throwable, errors included, is swallowed so that the post below always
                // happens for this function.
                Activator.setExpectShutDown(true);
            } catch (Throwable e) {
                // ignored, the responder is posted regardless
            }
            postResponderECB(0);
            break;

        case LISTENER_NOT_NEEDED:
            return true;

        case SET_WLP_MAXTHREADS:
            // The limit is read natively before the Router call, and a failure in that call is
            // logged without skipping the post.
            threadLimit = getThreadLimit();

            try {
                logger.logDebug("run", "SET_WLP_MAXTHREADS threadLimit =  " + threadLimit);
                Router.setLibertyMaxThreads(threadLimit);
            } catch (Exception e) {
                logger.logError("run", "Problem detected for SET_WLP_MAXTHREADS", e);
            }
            postResponderECB(0);
            break;
        case PERFORM_JVMSERVER:
            // A null command from getSPICommand is handled by driveSPI, which returns an exception
            // response, so a reply is still set and posted.
            SPIResponse resp = performController.driveSPI(getSPICommand());
            setSPIResponse(resp.getResponse().code, resp.getReason());
            postResponderECB(0);
            break;
        case SET_ENDPOINT:
            // resp was declared in the PERFORM_JVMSERVER case. Switch cases share one scope, so
            // later cases assign it without redeclaring it.
            resp = endpointController.setEndpoint(getSPICommand());
            // Each string is cut to its native limit first. A 300-char host, for example, is
            // passed as its first 255 chars, while null strings pass through unchanged.
            setSPIResponse(resp.getResponse().code, resp.getReason(), resp.getBrowseToken(),
                    getStringByMaxLen(resp.getEndpointName(),
                            MAX_ENDPOINT_NAME_LEN),
                    resp.getEndpointEnableStatus(),
                    getStringByMaxLen(resp.getEndpointType(), MAX_ENDPOINT_TYPE_LEN),
                    resp.getEndpointPort(),
                    resp.getEndpointSecurePort(),
                    getStringByMaxLen(resp.getEndpointHost(),
                            MAX_ENDPOINT_HOST_LEN));
            postResponderECB(0);
            break;
        case INQUIRE_ENDPOINT:
            // Same response shape and truncation as SET_ENDPOINT; only the controller method
            // differs.
            resp = endpointController.inquireEndpoint(getSPICommand());
            setSPIResponse(resp.getResponse().code, resp.getReason(), resp.getBrowseToken(),
                    getStringByMaxLen(resp.getEndpointName(),
                            MAX_ENDPOINT_NAME_LEN),
                    resp.getEndpointEnableStatus(),
                    getStringByMaxLen(resp.getEndpointType(), MAX_ENDPOINT_TYPE_LEN),
                    resp.getEndpointPort(),
                    resp.getEndpointSecurePort(),
                    getStringByMaxLen(resp.getEndpointHost(),
                            MAX_ENDPOINT_HOST_LEN));
            postResponderECB(0);
            break;
        case START_BROWSE_ENDPOINT:
            resp = endpointController.startBrowseEndpoints(getSPICommand());
            // The browse token in the response is passed back along with the first endpoint's
            // fields, as in the other endpoint cases.
            setSPIResponse(resp.getResponse().code, resp.getReason(), resp.getBrowseToken(),
                    getStringByMaxLen(resp.getEndpointName(),
                            MAX_ENDPOINT_NAME_LEN),
                    resp.getEndpointEnableStatus(),
                    getStringByMaxLen(resp.getEndpointType(), MAX_ENDPOINT_TYPE_LEN),
                    resp.getEndpointPort(),
                    resp.getEndpointSecurePort(),
                    getStringByMaxLen(resp.getEndpointHost(),
                            MAX_ENDPOINT_HOST_LEN));
            postResponderECB(0);
            break;
        case GET_NEXT_ENDPOINT:
            resp = endpointController.getNextEndpoint(getSPICommand());
            setSPIResponse(resp.getResponse().code, resp.getReason(), resp.getBrowseToken(),
                    getStringByMaxLen(resp.getEndpointName(),
                            MAX_ENDPOINT_NAME_LEN),
                    resp.getEndpointEnableStatus(),
                    getStringByMaxLen(resp.getEndpointType(), MAX_ENDPOINT_TYPE_LEN),
                    resp.getEndpointPort(),
                    resp.getEndpointSecurePort(),
                    getStringByMaxLen(resp.getEndpointHost(),
                            MAX_ENDPOINT_HOST_LEN));
            postResponderECB(0);
            break;
        case END_BROWSE_ENDPOINT:
            resp = endpointController.endBrowseEndpoints(getSPICommand());
            setSPIResponse(resp.getResponse().code, resp.getReason(), resp.getBrowseToken(),
                    getStringByMaxLen(resp.getEndpointName(),
                            MAX_ENDPOINT_NAME_LEN),
                    resp.getEndpointEnableStatus(),
                    getStringByMaxLen(resp.getEndpointType(), MAX_ENDPOINT_TYPE_LEN),
                    resp.getEndpointPort(),
                    resp.getEndpointSecurePort(),
                    getStringByMaxLen(resp.getEndpointHost(),
                            MAX_ENDPOINT_HOST_LEN));
            postResponderECB(0);
            break;
        default:

        }
        return false;

    }

    /**
     * Truncation keeps the leading chars. A source at or under the limit is returned as is, and
     * null is returned as null.
     */
    private String getStringByMaxLen(String source, int max_len) {
        if (source != null && source.length() > max_len) {
            return source.substring(0, max_len);
        } else {
            return source;
        }
    }

    /**
     * The int returned by the native call is discarded.
     */
    void postSelfTermination() {
        selfTerminate();
    }

    /**
     * the EventResponder thread will listen for events from the native code. the numeric ECB code becomes one of these values.
     */
    enum ListenerFunction {
        /**
         * The codes must match the values native code returns from waitForECB. Codes 8 and 9 have
         * no constant and so map to UNKNOWN.
         */
        TERMINATE_THREADS(0),
        LISTENER_EXIT(1),
        NON_DAEMON_COUNT(2),
        SET_JVMSERVER_DISABLING(3),
        NON_DAEMON_COUNT_WAIT(4),
        DISABLE_EVENT(5),
        LISTENER_NOT_NEEDED(6),
        SET_WLP_MAXTHREADS(7),
        PERFORM_JVMSERVER(10),
        SET_ENDPOINT(11),
        INQUIRE_ENDPOINT(12),
        START_BROWSE_ENDPOINT(13),
        GET_NEXT_ENDPOINT(14),
        END_BROWSE_ENDPOINT(15),
        UNKNOWN(-1);
        public final int code;
        
        ListenerFunction(int code) {
            this.code = code;
        }

        /**
         * Linear scan of all constants. An unmatched code returns UNKNOWN, and so does -1, since
         * that is UNKNOWN's own code.
         */
        public static ListenerFunction getFunction(int functionCode) {
            for (ListenerFunction e : values()) {
                if (e.code == functionCode)
                    return e;
            }
            return UNKNOWN;
        }
    }

}

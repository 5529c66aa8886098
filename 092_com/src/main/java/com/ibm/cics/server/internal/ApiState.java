package com.ibm.cics.server.internal;

import com.ibm.cics.common.CICSThreadLocalManager;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateCicsApiPermissions;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateIsCics;
import com.ibm.cics.osgi.CICSTaskService;
import com.ibm.cics.server.DelegateErrorHandler;
import com.ibm.cics.server.TaskAlreadyBoundRuntimeException;

import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

/**
 * Uses the CICS core or delegate to get and check whether this is a CICS TS
 * environment or not, and whether a specific application is allowed to use CICS
 * API methods or not.
 */
public class ApiState {

	/**
	 * Caches the status per thread, so the delegate is asked at most once per thread unless a
	 * managed-pool override applies first.
	 */
	private static ThreadLocal<Integer> cachedResults = CICSThreadLocalManager.createThreadLocal();

	private static CICSTaskService taskService;
	private static Logger logger;

	/**
	 * Uses the CICS delegate to determine whether this is a CICS TS environment
	 * or not, and whether a specific application is allowed to use CICS API
	 * methods or not.
	 * <p>
	 * For CICS TS environment or a late bind environment, the return value 1
	 * means that this an explicit disallow.
	 * <p>
	 * For CICS TS, the return value 2 means this is allowed.
	 * <p>
	 * For a non-CICS JVM, the return value 0 means that this is an explicit
	 * disallow.
	 * <p>
	 * If the return value -1 is returned, the CICS delegate couldn't
	 * determine the CICS TS API initialization status.
	 *
	 * @param lateBind if true permits a task binding in a managed thread when the API call is made.
	 * @param inLibertyAndThreadPoolActive if true implies managed thread pool is active.
	 * @return the CICS API initialization status
	 */
	public static int getApiStatus(boolean lateBind, boolean inLibertyAndThreadPoolActive) {

		// -1 means no answer yet, and each later step only runs while it is still -1.
		int apiStatus = -1;

		if (logger == null)
			logger = LoggerFactory.getLogger(ApiState.class);

		logger.logEntry("getApiStatus", "lateBind", Boolean.toString(lateBind), "inLibertyAndThreadPoolActive", Boolean.toString(inLibertyAndThreadPoolActive));

		// On a managed pool thread, an API_ALLOWED flag set on the thread overrides both the cache
		// and the delegate.
		if(inLibertyAndThreadPoolActive)
			apiStatus = checkApiAllowedAndThreadLocal(apiStatus);


		if(apiStatus == -1) {

			// we've not got a cached result,
			// so check the cachedResults thread local
			apiStatus = checkCachedResultsStatus(apiStatus);
		}

		try {

			// A -1 from the delegate is cached too, so later calls on this thread return -1
			// without asking again.
			if(apiStatus == -1) {
				// still not got a cached result,
				// so call the underlying CICS native code
				apiStatus = getStatus(callDelegateIsCics());
				// store the result in the cachedResults thread local for next time
				cachedResults.set(apiStatus);
			}

		}
		catch(Exception e){
			logger.logError("getApiStatus", "caught exception", e);
		}
		catch(UnsatisfiedLinkError e){
			// Without the native library the status stays -1 and nothing is cached, so the next
			// call tries again.
			logger.logError("getApiStatus", "native code not available!");
		}


		// In a late bind case in a managed thread, where the API is
		// disallowed on this thread, try to bind a task to it
		if(apiStatus == 1 && lateBind && inLibertyAndThreadPoolActive) {
			apiStatus = doLateBind(apiStatus);
		}

		logger.logExit("getApiStatus", "the apiStatus (value)", Integer.toString(apiStatus),
				"the apiStatus (name)", DelegateCicsApiPermissions.findFromValue(apiStatus).name());
		return apiStatus;
	}

	/**
	 * Do the late binding.
	 *
	 * @param apiStatus the api status
	 * @return the int
	 */
	private static int doLateBind(int apiStatus) {

		logger.logEntry("doLateBind", "apiStatus", Integer.toString(apiStatus));

		// The service is looked up once and kept in a static. If it is not registered yet, the
		// lookup is repeated on the next call.
		if (taskService == null) {
			BundleContext bundleContext = FrameworkUtil.getBundle(CICSTaskService.class).getBundleContext();
			ServiceReference<CICSTaskService> serviceReference = bundleContext.getServiceReference(CICSTaskService.class);

			if (serviceReference != null){
				taskService = bundleContext.getService(serviceReference);
			}
		}
		if (taskService != null) {
			try {
				// If bindTask returns false, the status stays 1.
				boolean isBound = taskService.bindTask();
				if(isBound) {
					logger.logEvent("doLateBind", "Task bound to current thread. Setting CICS_REGION_AND_API_ALLOWED");
					apiStatus = 2;
				}
			} catch (TaskAlreadyBoundRuntimeException e) {
				// A thread that already has a task should not reach this point with status 1, so
				// this is rethrown as unchecked.
				logger.logExit("doLateBind", "exception", e);
				throw new RuntimeException("Unexpected condition", e);
			}
		}

		logger.logExit("doLateBind", "apiStatus", Integer.toString(apiStatus));
		return apiStatus;
	}

	/**
	 * Converts from DelegateCicsApiPermissions to an integer value
	 *
	 * @param permissions
	 * @return the CICS API initialization status
	 */
	private static int getStatus(DelegateCicsApiPermissions permissions) {
		int status;
		// The mapping must match the integer values documented on getApiStatus, for example
		// CICS_REGION_AND_API_ALLOWED gives 2.
		switch (permissions) {
		case NOT_CICS_REGION:
			status = 0;
			break;
		case UNABLE_TO_DETERMINE_STATUS:
			status = -1;
			break;
		case CICS_REGION_BUT_API_DISALLOWED:
			status = 1;
			break;
		case CICS_REGION_AND_API_ALLOWED:
			status = 2;
			break;
		default:
			String s = "Logic error. Unexpected return value from ApiState.getStatus";
			logger.logExit("getStatus", s);
			throw new RuntimeException(s);
		}
		logger.logEvent("getStatus", "permissions", Integer.toString(permissions.getValue()), ": status", Integer.toString(status));
		return status;
	}

	/**
	 * Call delegate's isCics() to see if we're running in CICS TS or not, and
	 * if we're allowed to use the CICS TS API's or not.
	 *
	 * @return DelegateCicsApiPermissions enum value
	 */
	private static DelegateCicsApiPermissions callDelegateIsCics() {
		DelegateIsCics delegateIsCics = DelegateFactoryLoader.getDelegateFactory().getDelegateIsCics();
		// If the delegate error handler returns instead of throwing, the caller sees
		// NOT_CICS_REGION (0).
		DelegateCicsApiPermissions permissions = DelegateCicsApiPermissions.NOT_CICS_REGION;		
		try {
			permissions = delegateIsCics.isCics();
		} catch (DelegateError e) {
			logger.logError("callDelegateIsCics", "exception:", e);

			DelegateErrorHandler.handleUncheckedError(e);
		}
		logger.logEvent("callDelegateIsCics", "permissions.getValue()", Integer.toString(permissions.getValue()));
		return permissions;
	}

	/**
	 * Checking if we have a cached result from an earlier call to
	 * getApiStatus()
	 *
	 * @param apiStatus returned unchanged if no cached result exists.
	 * @return the status
	 */
	private static int checkCachedResultsStatus(int apiStatus) {
		Integer cachedApiStatus = cachedResults.get();
		if (cachedApiStatus != null) {
			apiStatus = cachedApiStatus.intValue();
		}

		logger.logEvent("checkCachedResultsStatus","apiStatus", Integer.toString(apiStatus));
		return apiStatus;
	}

	/**
	 * Check the state of a specific application using CICS API methods.
	 * <p>
	 * The return value 1 means that an application is not allowed to use CICS
	 * API methods.
	 * <p>
	 * The return value 2 means that an application is allowed to use CICS API
	 * methods.
	 * <p>
	 * If the allowed status is not set, the given api status is returned.
	 *
	 * @param apiStatus the api status
	 * @return the CICS API initialization status
	 */
	private static int checkApiAllowedAndThreadLocal(int apiStatus) {
		ThreadLocal<Boolean> threadLocal = null;

		threadLocal = (ThreadLocal<Boolean>) CICSThreadLocalManager.getThreadLocal("API_ALLOWED");
		if (threadLocal != null && threadLocal.get() != null) {

			// The flag is compared by identity with Boolean.TRUE, so a separately boxed true
			// counts as not allowed (1).
			if (threadLocal.get() == Boolean.TRUE) {
				// this application is allowed to use CICS API methods
				apiStatus = 2;
			} else {
				// this application is not allowed to use CICS API methods
				apiStatus = 1;
			}
		}
		logger.logEvent("checkApiAllowedAndThreadLocal", "apiStatus", Integer.toString(apiStatus));
		return apiStatus;
	}

}

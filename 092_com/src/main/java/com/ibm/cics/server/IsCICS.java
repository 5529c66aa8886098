package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.server.internal.ApiState;

/**
 * This utility class makes it possible to determine if the environment is a CICS region or not.
 * 
 * 
 * 
 */
public class IsCICS {

    /**
     * Indicates that the environment cannot be identified. This might be because the method is not
     * being called in the CICS tasking environment, tasks are not being used, the environment
     * cannot be supported, some other error occurred when trying to detect the environment.
     */
    public static final int UNABLE_TO_DETERMINE_STATUS = -1;

    /**
     * Indicates that the environment is not a CICS region, or is a CICS region but SPI is disabled.
     */
    public static final int NOT_CICS_REGION = 0;

    /**
     * Indicates that the environment is a CICS region but does not support this API; that is, SPI is
     * disabled.
     */
    public static final int CICS_REGION_BUT_API_DISALLOWED = 1;

    /**
     * INdicates that the environment supports not only this Base API but also the SPI Advanced API.
     */
    public static final int CICS_REGION_AND_API_ALLOWED = 2;

    /**
     * Determines whether the environment is a CICS region and, if so, whether this API is permitted
     * in the environment. This is the same as calling the method
     * {@link #getApiStatus(boolean checkRunning) getApiStatus(true)}.
     * 
     * @see #getApiStatus(boolean checkRunning)
     * @return an integer value indicating the status of the environment. Constants are provided
     *         which allow you to ascertain which situation exists: 
     *         <ul>
     *         <li> {@link #CICS_REGION_AND_API_ALLOWED CICS_REGION_AND_API_ALLOWED}
     *         <li> {@link #CICS_REGION_BUT_API_DISALLOWED CICS_REGION_BUT_API_DISALLOWED} 
     *         <li> {@link #NOT_CICS_REGION NOT_CICS_REGION} 
     *         <li> {@link #UNABLE_TO_DETERMINE_STATUS UNABLE_TO_DETERMINE_STATUS}
     *         </ul>
     * 
     */
    public static int getApiStatus() {
        // This passes true, the stricter setting. In Liberty, later CICS resource access outside a
        // CICS-started task then throws; callers wanting the relaxed behaviour must call
        // getApiStatus(false) themselves.
        return getApiStatus(true);
    }

    /**
     * Determines whether the environment is a CICS region and, if so, whether this API is permitted
     * in the environment. This is an advanced method intended mainly for internal use, and care
     * should be taken when using it. 
     * <p>
     * In the CICS environment, the value of the checkRunning
     * parameter is not significant. In a Liberty environment, setting checkRunning to
     * <code>true</code> will turn on a restriction whereby methods that attempt to use CICS
     * resources outside of a task currently running in CICS result in an exception. If running in
     * CICS, then this restriction cannot be relaxed.
     * 
     * @param checkRunning
     *            if true, enforces the restriction that methods involving CICS resources must be
     *            called while a task that was started by CICS is running. Does not affect the value
     *            returned by this method if the code is running in a CICS environment.  
     *            <p>
     *            Cannot be set to false if the code is running in CICS.
     * @return an integer value indicating the status of the environment. Constants are provided
     *         which allow you to ascertain which situation exists: 
     *         <ul>
     *         <li> {@link #CICS_REGION_AND_API_ALLOWED CICS_REGION_AND_API_ALLOWED} 
     *         <li> {@link #CICS_REGION_BUT_API_DISALLOWED CICS_REGION_BUT_API_DISALLOWED} 
     *         <li> {@link #NOT_CICS_REGION NOT_CICS_REGION} 
     *         <li> {@link #UNABLE_TO_DETERMINE_STATUS UNABLE_TO_DETERMINE_STATUS}
     *         </ul>
     * 
     * @throws ServerRuntimeException
     *             if running in CICS but unable to determine environment status
     */
    public static int getApiStatus(boolean checkRunning) {

        // Both calls sit inside the try because either EnvironmentConstants or ApiState may fail
        // to load. Only NoClassDefFoundError is caught here; any other Throwable, including the
        // ServerRuntimeException described above, reaches the caller.
        try {
            // This is read first because its value is passed to ApiState. Touching
            // EnvironmentConstants is also where a missing class first surfaces as
            // NoClassDefFoundError.
            boolean inLibertyAndThreadPoolActive = EnvironmentConstants.env.isThreadPoolActive();

            // The result is passed back unchanged. This method does not check that it is one of
            // the four constants -1, 0, 1 or 2.
            return ApiState.getApiStatus(checkRunning, inLibertyAndThreadPoolActive);

        }
        catch (NoClassDefFoundError e) {
            // Without the CICS classes on the classpath this cannot be a CICS region
            return NOT_CICS_REGION;
        }

    }
}

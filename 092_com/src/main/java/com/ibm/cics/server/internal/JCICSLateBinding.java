package com.ibm.cics.server.internal;

import com.ibm.cics.common.Environment;
import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.server.IsCICS;

/**
 * Decides whether the current task needs a late bind before JCICS work is done.
 */
public class JCICSLateBinding {

    /* Bind the current task late, if required */
    public static void bindTaskIfRequired() {
        //Only needed when running with the thread pool active and late binding not in compatibility mode
        if (EnvironmentConstants.env.isThreadPoolActive() &&
            (EnvironmentConstants.env.getLateBinding() != Environment.LateBinding.COMPATIBILITY)) {
            //this will attempt to do a late bind, if required
            IsCICS.getApiStatus();
        }
    }

}

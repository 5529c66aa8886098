/*
 * Builds a DiscoveryModelCommand by copying job card, job-name prefix, console, delay, retry count
 * and system from the given connection details.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.impl.DiscoveryModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;

public class DiscoveryBuilder {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 "
            + "All Rights Reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The connection's job-name prefix becomes the command's job name, and its system becomes the
     * sysid.
     */
    public static DiscoveryModelCommand getDiscoveryModelCommand(IZOSCommandSubmission daConnectionDetails) {

        DiscoveryModelCommand command = new DiscoveryModelCommand();
        command.setJobCardDef(daConnectionDetails.getJobCardDef());
        command.setJobName(daConnectionDetails.getJobNamePrefix());
        command.setConsole(daConnectionDetails.getConsole());
        command.setDelay(daConnectionDetails.getDelay());
        command.setRetryCount(daConnectionDetails.getRetryCount());
        command.setSysid(daConnectionDetails.getSystem());
        return command;
    }
}

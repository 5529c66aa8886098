/*
 * Routes a perform SPI command to a handler and always returns an SPIResponse rather than
 * throwing. A null command yields an exception response. REFRESHPKGS, SERVERDUMP and REFRESH are
 * sent to an OSGi SPIAction service, selected by a filter on its cics.perform.action property. All
 * other actions are handled locally, where only DUMP is supported, through the replaceable
 * dumpAction.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.common.Logger;
import com.ibm.cics.common.LoggerFactory;
import com.ibm.cics.jvmserver.spi.JVMDumpAction;
import com.ibm.cics.jvmserver.spi.SPIAction;
import com.ibm.cics.jvmserver.spi.SPICommand;
import com.ibm.cics.jvmserver.spi.SPIResponse;

import java.util.Optional;

class PerformSPIController {

    static final String COPYRIGHT =
            "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final Logger logger = LoggerFactory.getLogger(PerformSPIController.class);

    /**
     * Can be replaced through setDumpAction, which changes how every later DUMP request is
     * handled.
     */
    private SPIAction dumpAction = new JVMDumpAction();

    public SPIResponse driveSPI(SPICommand command) {
        if (command == null) {
            logger.logError("driveSPI", "Failed to load perform request");
            return SPIResponse.exception(64);
        }
        logger.logEntry("driveSPI", command.toString());

        SPICommand.PerformAction action = command.getAction();

        SPIResponse resp = null;
        // For example, DUMP is not one of the three OSGi actions, so it is driven locally through
        // dumpAction.
        if (isNonOSGi(action)) {
            resp = driveJavaSPICommand(command);
        } else {
            resp = driveOSGiSPICommand(command);
        }
        logger.logExit("driveSPI", resp.toString());
        return resp;
    }


    /**
     * @param action
     * @return whether perform action can be implemented in main bundle
     */
    boolean isNonOSGi(SPICommand.PerformAction action) {
        switch (action) {
        case REFRESHPKGS:
        case SERVERDUMP:
        case REFRESH:
            return false;
        default:
            return true;
        }
    }

    private SPIResponse driveJavaSPICommand(SPICommand command) {
        switch (command.getAction()) {
        case DUMP:
            return dumpAction.driveCommand(command);
        default:
            // Local actions other than DUMP get this distinct exception code rather than a
            // handler.
            return SPIResponse.exception(63);
        }
    }

    private SPIResponse driveOSGiSPICommand(SPICommand command) {
        try {
            // The filter embeds the action's toString() as the property value to match.
            String filter = "(cics.perform.action=" + command.getAction() + ")";
            Optional<SPIAction> action = OSGiUtils.getService(SPIAction.class, filter);
            if (action.isPresent()) {
                SPIAction actionService = action.get();
                SPIResponse response = actionService.driveCommand(command);
                logger.logExit("driveOSGiCommand", response.toString());
                return response;
            } else {
                logger.logError("driveOSGiSPICommand",
                        "Failed to find perform service for perform action: " + filter);
                // A missing service gets its own exception code, separate from the code used when
                // the lookup throws.
                return SPIResponse.exception(74);
            }
        } catch (Exception e) {
            // Errors thrown by the lookup or by the service itself both end here, logged and
            // returned as an exception response.
            logger.logError("driveOSGiSPICommand", "Unexpected exception", e);
            return SPIResponse.exception(64);
        }
    }


    void setDumpAction(SPIAction performAction) {
        this.dumpAction = performAction;
    }
}

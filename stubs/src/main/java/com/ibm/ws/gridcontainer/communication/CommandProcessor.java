// Stand-in for the grid container's command processor (com.ibm.ws.gridcontainer.communication.CommandProcessor):
// carries out a scheduler's command on the controller and returns its result.
package com.ibm.ws.gridcontainer.communication;

import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.IPGCControllerService;

public class CommandProcessor {

    private final IPGCControllerService controller;

    public CommandProcessor(IPGCControllerService controller) {
        this.controller = controller;
    }

    public Object processCommand(CommandMessage command) throws GridContainerServiceException {
        switch (command.getCommand()) {
        case "submitJob":
            return controller.submitJob(command.getArgument());
        case "getAllJobStatus":
            return controller.getAllJobStatus();
        default:
            throw new IllegalArgumentException("Unknown command " + command.getCommand());
        }
    }
}

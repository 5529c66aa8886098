// Stand-in for the grid container's command from the job scheduler (com.ibm.ws.gridcontainer.communication.CommandMessage):
// a command name and its argument (for submitJob, the job's xJCL).
package com.ibm.ws.gridcontainer.communication;

import java.io.Serializable;

public class CommandMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String command;
    private final String argument;

    public CommandMessage(String command, String argument) {
        this.command = command;
        this.argument = argument;
    }

    public String getCommand() {
        return command;
    }

    public String getArgument() {
        return argument;
    }
}

package com.ibm.cics.dbfunc.command;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.Selection;

public class CommandFactory
{
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; 

    /**
     * Obtains a command to run based on the requested from the specified
     * presentation.
     * 
     * @param p
     *            The originating presentation
     * 
     * @return the command that should be run
     */
    public static Command getCommand(Presentation p)
    {
        // Always returns null for any presentation, so callers must handle a null command.
        return null;
    }

    /**
     * Obtains a command to run based on the requested from the specified
     * selection.
     * 
     * @param s
     *            The originating selection
     * 
     * @return the command that should be run
     */
    public static Command getCommand(Selection s)
    {
        // Always returns null for any selection as well; no command is ever built here.
        return null;
    }
}

package com.ibm.cics.dbfunc.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.PlatformObject;

public abstract class Command extends PlatformObject
{
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; 

    /**
     * Various values detailng the current status of the command
     */
    public static final int NEW = -1;
    /**
     * Status codes are plain ints; only NEW is negative, and INPROGRESS through CANCELLED run 0 to
     * 4.
     */
    public static final int INPROGRESS = 0;
    public static final int COMPLETE = 1;
    public static final int ERROR = 2;
    public static final int PAUSED = 3;
    public static final int CANCELLED = 4;
    
    
    /**
     * The name of the command
     */
    private String description;

    /**
     * The current status of the command
     */
    protected int status = NEW;

    /**
     * The results of the command.
     */
    private List<Object> results = new ArrayList<Object>(); 

    public void setDescription(String aName)
    {
        description = aName;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    /**
     * Get the results from the command.  If the command is still running then
     * you may not get the entire results.
     * 
     * @return List<Object>
     */
    public List<Object> getResults()
    {
        // Returns the live list rather than a copy, so callers see items as they are added and any
        // change they make alters the command's own results.
        return results;
    }
    
    /**
     * Actually run the command.  Subclasses must override this method and perform
     * the actual work within the method.
     */
    public abstract void start();
    
    /**
     * Gets the current status of the command
     * 
     * @return the command status
     */
    public int status()
    {
        return status;
    }
    
    /**
     * All command implementions should override this if they can be cancelled in
     * some way.  Override and tidy up any open connections (etc) and then call 
     * super.cancel() to alter the status.
     * 
     */
    public void cancel()
    {
        // Only the status changes here; subclasses release their own resources and then call this.
        status = CANCELLED;
    }
}

/*
 * Base for SQL commands that report progress to registered listeners and keep their state in the
 * status field from Command. pause sets PAUSED and notifies each listener, resume either reverts a
 * live worker thread to INPROGRESS or calls start again, and cancel sets CANCELLED and closes and
 * drops any open result set. The page size is read once per instance from plugin preferences under
 * PAGE_SIZE, defaulting to 10000.
 */
package com.ibm.cics.dbfunc.command;

import com.ibm.cics.dbfunc.DBFuncPlugin;
import com.ibm.cics.dbfunc.DBUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * Base class for sql commands
 * 
 */
public abstract class AbstractSQLCommand extends Command
{
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; 

    /**
     * Internal version of the current setting.
     */
    protected int pageSize = new InstanceScope().getNode(DBFuncPlugin.getDefault().getBundle().getSymbolicName()).getInt("PAGE_SIZE", 10000);

    protected List<Listener> listeners = new ArrayList<Listener>();
    protected ResultSet resultSet;
    protected boolean async = true;
    protected Thread t;

    /**
     * This defines a listener of events from a specific SQL Command.
     */
    public interface Listener
    {
        public void itemsAdded(Collection<Object> newResults);
        public void paused();
        public void completed();
        public void error(Throwable aThrowable);
    }
    
    public int getPageSize()
    {
        return pageSize;
    }

    
    /**
     * Does nothing here; runnable subclasses should override this to ensure that
     * the command is actually run.
     */
    @Override
    public void start()
    {
    }
    
    public void addListener(Listener aListener)
    {
        listeners.add(aListener);
    }
    
    public void removeListener(Listener aListener)
    {
        listeners.remove(aListener);
    }

    /**
     * Returns true when e matches either of the two codes given to DBUtilities.matchSQLException.
     */
    protected boolean isResultSetClosed(SQLException e)
    {
        return DBUtilities.matchSQLException(e, "10120", "10898");
    }

    
    
    public void pause()
    {
        Iterator <Listener> iter = listeners.iterator();
        // Status is set before notifying, so a listener that reads status() inside paused()
        // already sees PAUSED.
        super.status = Command.PAUSED;
        
        while (iter.hasNext())
        {
            iter.next().paused();
        }
    }

    public void resume()
    {
        // While the worker thread is still alive only the status changes; otherwise start runs
        // again, which does nothing unless a subclass overrides it.
        if (t.isAlive()) {
            super.status = Command.INPROGRESS;
        } else {
            this.start();
        }
        
    }
    
    @Override
    public void cancel()
    {
        super.cancel();
        
        if (this.resultSet != null) {
            try {
                this.resultSet.close();
            } catch (SQLException e) {}
        }
        this.resultSet = null;
    }
    
    public void setAsync(boolean isAsync)
    {
        this.async = isAsync;
    }
    
    /*
     * Resets the command status.
     */
    public void reset()
    {
        super.status = Command.NEW;
    }
}

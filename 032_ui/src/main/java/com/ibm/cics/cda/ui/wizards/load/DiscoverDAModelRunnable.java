/*
 * Sends a discovery model command through the given connectable and turns the outcome into a
 * DAMessage, keeping a DiscoveryReport when the response carries one. Callers run it and then read
 * getMessage and getReport. Failures of the caught exception type are reported through the message
 * rather than thrown.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.modelactions.RetrieveModelAction;
import com.ibm.cics.cda.ui.wizards.DiscoveryBuilder;
import com.ibm.cph.common.commands.impl.DiscoveryModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DiscoverDAModelRunnable implements IRunnableWithProgress {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private IDAConnectable connectable;
    /**
     * Result of the last run: INFO from a response code, ERROR when there is no response or code,
     * WARNING from a caught exception, or null if no connectable was set.
     */
    private DAMessage message;
    /**
     * Set only when the response is a DiscoveryResponse.
     */
    private DiscoveryReport report;

    public DiscoverDAModelRunnable(IDAConnectable aConnectable) {
        connectable = aConnectable;
    }
    protected DiscoverDAModelRunnable(IDAConnectable aConnectable, RetrieveModelAction aRetrieveModelAction) {
        this(aConnectable);
    }
    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        message = null; // Clear the message

        // With no connectable, run sends nothing and leaves the message null.
        if (connectable != null) {
            try {
                // The command is built from the default DAConnectable's connection, cast to
                // IDAConnection, while the send below goes through the connectable passed to the
                // constructor.
                IZOSCommandSubmission daConnectionDetails = ((IDAConnection) DAConnectable.getDefault().getConnection()).getDAConnectionDetails();
                DiscoveryModelCommand discoveryModelCommand = DiscoveryBuilder.getDiscoveryModelCommand(daConnectionDetails);
                CPHResponse response = connectable.sendCommand(discoveryModelCommand);
                if (response != null && response.getResponseCode() != null) {
                    // Any response with a code yields an INFO message built from that code and its
                    // insert list.
                    message = DAMessageFactory.createDAMessage(DAMessage.Level.INFO, response.getResponseCode(), response.getInsertList());
                    if (response instanceof DiscoveryResponse) {
                        report = ((DiscoveryResponse) response).getReport();
                    }
                } else {
                    // If there is no response or no response code, set a generic error message.
                    message = DAMessageFactory.createDAMessage(DAMessage.Level.ERROR, "CPHUI0002", new ArrayList<String>());
                }
            } catch (AbstractCPHException ace) {
                // Exceptions of this type become a WARNING carrying the exception's code and
                // inserts, so run returns normally.
                message = DAMessageFactory.createDAMessage(DAMessage.Level.WARNING, ace.getMessageCode(), ace.getInserts());
            }

        }

        // done is called on every path that returns normally, including when no connectable was
        // set.
        monitor.done();
    }

    /**
     * @return the message
     */
    public DAMessage getMessage() {
        return message;
    }
    /**
     * @return the report
     */
    public DiscoveryReport getReport() {
        return report;
    }


}

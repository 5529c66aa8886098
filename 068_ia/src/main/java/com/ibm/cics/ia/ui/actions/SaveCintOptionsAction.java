/*
 * Saves CINT collector options for a content element, first offering to stop the collector when
 * its state is "RUNNING". A warning box lets the user cancel, and confirming sends a stop request
 * through a CollectorAction. A second CollectorAction, carrying the collector and the element,
 * then saves the region options.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.CintCollector;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Action called when invoking the 'save CINT options' feature
 */
public class SaveCintOptionsAction
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-YB1 (c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(SaveCintOptionsAction.class.getPackage().getName());

    /**
     * Set once by the constructor and read on every run call; its state decides whether the stop
     * prompt is shown.
     */
    private CintCollector collector;

    /**
     * Holds the element from the latest run call, and is only read within that same call.
     */
    private AtomContentElement element;

    /**
     * Create the action with the given collector
     * 
     * @param aCollector
     *            the collector
     */
    public SaveCintOptionsAction(CintCollector aCollector)
    {
        collector = aCollector;
    }

    /**
     * Execute the action
     * 
     * @param aElement
     *            the element
     */
    public void run(AtomContentElement aElement)
    {
        Debug.enter(logger, SaveCintOptionsAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

        element = aElement;

        // If the collector is running - ask whether to stop it
        String state = collector.getState();
        // Only the exact string "RUNNING" triggers the prompt; a null state or any other value
        // goes straight to saving.
        if ("RUNNING".equals(state)) //$NON-NLS-1$
        {
            // Display.getCurrent() returns null off the UI thread, so this branch needs run to be
            // called on the UI thread.
            MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
            messageBox.setText(com.ibm.cics.ia.ui.Messages.getString("SaveCintOptionsDialog.title.text")); //$NON-NLS-1$
            String text = com.ibm.cics.ia.ui.Messages.getString("SaveCintOptionsDialog.message.text"); //$NON-NLS-1$
            // The region name fills placeholder {0} of the localised message.
            messageBox.setMessage(MessageFormat.format(text, collector.getRegion().getName()));
            int result = messageBox.open();

            // The user chose not to stop the collector
            if (result == SWT.NO)
            {
                // Returning here skips both the stop and the save, so nothing is changed.
                return;
            }
            else if (result == SWT.YES)
            {
                CollectorAction action = new CollectorAction();
                action.setId(CollectorAction.CINT_STOP_ACTION);
                action.setCintCollector(collector);
                action.run();
            }
        }

        // Reached after the stop when the user answered YES, or directly when the collector was
        // not running. A dialog result other than YES or NO also lands here, without a stop.
        CollectorAction action = new CollectorAction();
        action.setId(CollectorAction.SAVE_REGION_OPTIONS_ACTION);
        action.setCintCollector(collector);
        action.setAtomContent(element);
        action.run();

        Debug.exit(logger, SaveCintOptionsAction.class.getName(), "enclosing_method");
    }
}

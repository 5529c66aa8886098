/*
 * Saves command flow options for a CINC collector and content element, first asking whether to
 * stop the collector if it looks active. A YES sends CINC_STOP_ACTION through a CollectorAction. A
 * separate CollectorAction carrying SAVE_OPTIONS_ACTION, the collector and the element then
 * performs the save.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.CincCollector;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Class is responsible for saving command flow options
 */
public class SaveCommandFlowOptionsAction
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-YB1 (c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(SaveCommandFlowOptionsAction.class.getPackage().getName());

    /**
     * Supplied once by the constructor; every run call reads its state and user id.
     */
    private CincCollector collector;

    private AtomContentElement element;

    /**
     * Constructor for {@link SaveCommandFlowOptionsAction}
     * 
     * @param aCollector
     *            the collector
     */
    public SaveCommandFlowOptionsAction(CincCollector aCollector)
    {
        collector = aCollector;
    }

    /**
     * Run action for given element
     * 
     * @param aElement
     *            to save options for
     */
    public void run(AtomContentElement aElement)
    {
        Debug.enter(logger, SaveCommandFlowOptionsAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

        element = aElement;

        // If the collector is running - ask whether to stop it
        String state = collector.getState();
        // Three states count as active here, not just "RUNNING"; a null or any other state skips
        // the prompt.
        if ("RUNNING".equals(state) || "PARTLY STARTED".equals(state) || "ACTIVE".equals(state)) //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
        {
            // Must run on the UI thread, since Display.getCurrent() returns null elsewhere and the
            // shell lookup would fail.
            MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
            messageBox.setText(com.ibm.cics.ia.ui.Messages.getString("SaveCommandFlowOptionsDialog.title.text")); //$NON-NLS-1$
            String text = com.ibm.cics.ia.ui.Messages.getString("SaveCommandFlowOptionsDialog.message.text"); //$NON-NLS-1$
            // The collector's user id, not a region name, fills placeholder {0} of the message.
            messageBox.setMessage(MessageFormat.format(text, collector.getUserId()));
            int result = messageBox.open();

            // The user chose not to stop the collector
            if (result == SWT.NO)
            {
                // NO abandons the whole save, not just the stop.
                return;
            }
            else if (result == SWT.YES)
            {
                CollectorAction action = new CollectorAction();
                action.setId(CollectorAction.CINC_STOP_ACTION);
                action.setCincCollector(collector);
                action.run();
            }
        }

        // Apply collector action
        CollectorAction action = new CollectorAction();
        // Reached after a YES stop, when no prompt was needed, or for a dialog result that is
        // neither YES nor NO.
        action.setId(CollectorAction.SAVE_OPTIONS_ACTION);
        action.setCincCollector(collector);
        action.setAtomContent(element);
        action.run();

        Debug.exit(logger, SaveCommandFlowOptionsAction.class.getName(), "run");
    }
}

/*
 * Writes a message, with or without an image, to the status line of a workbench part, but only
 * when that part is a view; any other part is ignored. Both overloads clear any error message
 * first and then refresh the action bars.
 */
package com.ibm.cics.pa.ui.views;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Static access to the status bar
 * 
 */
public class ViewHelper
{

    /**
     * Set the status information message
     * 
     * @param aMessage
     */
    public static void setStatusInformationMesssage(Image image, IWorkbenchPart activePart, String aMessage)
    {
        if (activePart instanceof IViewPart)
        {
            IViewPart viewPart = (IViewPart) activePart;
            IViewSite viewSite = viewPart.getViewSite();
            IActionBars actionBars = viewSite.getActionBars();
            // The error message is cleared first, since the status line would otherwise keep
            // showing it instead of the new message.
            actionBars.getStatusLineManager().setErrorMessage(null);
            actionBars.getStatusLineManager().setMessage(image, aMessage);
            // Refreshing the action bars makes the new status line text show up.
            actionBars.updateActionBars();
        }
    }

    /**
     * Set the status information message
     * 
     * @param aMessage
     */
    public static void setStatusInformationMesssage(IWorkbenchPart activePart, String aMessage)
    {
        if (activePart instanceof IViewPart)
        {
            IViewPart viewPart = (IViewPart) activePart;
            IViewSite viewSite = viewPart.getViewSite();
            IActionBars actionBars = viewSite.getActionBars();
            actionBars.getStatusLineManager().setErrorMessage(null);
            actionBars.getStatusLineManager().setMessage(aMessage);
            actionBars.updateActionBars();
        }
    }



}

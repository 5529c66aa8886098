package com.ibm.cics.pa.ui.editors;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Common operations used by editors but unrelated to their internals
 *
*/
public class EditorHelper
{
	/**
	 * Sets the status information
	 * 
	 * @param activePart the active part
	 * @param aMessage the message to be displayed
	 */
	public static void setStatusInformationMesssage(IWorkbenchPart activePart,
			String aMessage)
	{
		// If the active part is an editor
		if (activePart instanceof IEditorPart)
		{
			// Get the parent pages status line
			IActionBars actionBars = ((IEditorPart) activePart).getEditorSite()
					.getActionBars();
			// Clearing the error message first lets the normal message show, since the status line
			// shows an error in place of the message.
			actionBars.getStatusLineManager().setErrorMessage(null);
			actionBars.getStatusLineManager().setMessage(aMessage);
			// Pushes the status line change to the workbench at once.
			actionBars.updateActionBars();
		}
	}
	
	/**
	 * Sets the status information with given image
	 * 
	 * @param image the image to display near the text
	 * @param activePart the active part
	 * @param aMessage the message to be displayed
	 */
	public static void setStatusInformationMesssage(Image image, IWorkbenchPart activePart, String aMessage)
	{
		// If the active part is an editor
		if (activePart instanceof IEditorPart)
		{
			// Get the parent pages status line
			IActionBars actionBars = ((IEditorPart) activePart).getEditorSite()
					.getActionBars();
			// As in the overload above, a leftover error would hide the new message, so it is
			// cleared first.
			actionBars.getStatusLineManager().setErrorMessage(null);
			actionBars.getStatusLineManager().setMessage(image, aMessage);
			actionBars.updateActionBars();
		}
	}
}

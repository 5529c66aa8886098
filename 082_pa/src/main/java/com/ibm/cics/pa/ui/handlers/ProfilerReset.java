/*
 * Resets the profile view when it is the active part and otherwise does nothing. The handler
 * reports itself as always enabled and handled, and its listener methods are empty, so it never
 * tells listeners about enablement changes.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.ui.views.profiler.ProfileView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class ProfilerReset implements IHandler
{
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener)
	{
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose()
	{
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		// Any other active part is ignored without feedback.
		if (part instanceof ProfileView)
		{
			((ProfileView) part).reset();
		}
		
		// The command produces no result value.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled()
	{
		// Enabled whatever part is active, so the command can be run anywhere and only has an
		// effect inside the profile view.
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled()
	{
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener)
	{
	}
	
}

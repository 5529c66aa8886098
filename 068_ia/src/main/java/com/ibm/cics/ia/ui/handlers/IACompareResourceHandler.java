/*
 * Eclipse command handler that opens a CompareCollectionResDialog, but only when
 * Activator.findNavigatorView returns a view. It keeps no state of its own and always reports
 * itself enabled and handled. Listener registration and dispose do nothing, so the platform gets
 * no enablement change events from it.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.NavigatorView;
import com.ibm.cics.ia.ui.compareresources.CompareCollectionResDialog;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.swt.widgets.Display;

public class IACompareResourceHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - (c) Copyright Globex Solutions *2024";
	/**
	 * The logger is keyed by the package name, so every handler in this package that builds its
	 * logger the same way writes to one shared logger.
	 */
	private static final Logger logger = Logger.getLogger(IACompareResourceHandler.class.getPackage().getName());

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	@Override
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {	
		Debug.enter(logger, IACompareResourceHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		// The navigator view is used only as a gate: when it is not found (null), no dialog
		// appears and execute still returns null.
		NavigatorView iaNavigationView = Activator.findNavigatorView();
		if (iaNavigationView != null) {
			// Display.getDefault().getActiveShell() can be null when no shell of this display has
			// focus.
			CompareCollectionResDialog dialog = new CompareCollectionResDialog(Display.getDefault().getActiveShell());
			// The return code of open is ignored, so execute gives null whether the dialog is
			// confirmed or cancelled.
			dialog.open();
		}
		
		Debug.exit(logger, IACompareResourceHandler.class.getName(), "execute");
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	@Override
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {

	}

}

/*
 * Activates this handler for a command only while a given control has focus and deactivates it
 * when focus is lost. When the control is disposed, the handler disposes itself and removes its
 * listeners. Subclasses supply execute; the constructor registers the listeners, so no further
 * setup call is needed.
 */
package com.ibm.cics.core.ui.editors;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Handles the activation and deactivation of handlers based on the focus of a particular control
 */
public abstract class ControlFocusHandler extends AbstractHandler {

	/**
	 * Holds the activation while the control has focus and null otherwise; it is cleared after
	 * deactivation, so a second focus loss or a dispose does nothing.
	 */
	private IHandlerActivation handlerActivation;
	private final IHandlerService handlerService;
	private final String commandId;
	private final Control control;
	
	private final FocusListener focusListener = new FocusListener() {
		@Override
		public void focusLost(FocusEvent e) {
			deactivateHandler();
		}
		
		@Override
		public void focusGained(FocusEvent e) {
			activateHandler();
		}
	};
	
	private final DisposeListener disposeListener = new DisposeListener() {
		@Override
		public void widgetDisposed(DisposeEvent e) {
			// Disposing the control disposes the handler, so no activation outlives the control.
			dispose();
		}
	};
	
	public ControlFocusHandler(IHandlerService handlerService, Control control, String commandId) {
		this.handlerService = handlerService;
		this.control = control;
		this.commandId = commandId;
		
		control.addFocusListener(focusListener);
		control.addDisposeListener(disposeListener);
	}

	private void deactivateHandler() {
		if (handlerActivation != null) {
			handlerService.deactivateHandler(handlerActivation);
			handlerActivation = null;
		}
	}
	
	private IHandlerActivation activateHandler() {
		return handlerActivation = handlerService.activateHandler(commandId, this);
	}

	@Override
	public void dispose() {
		control.removeFocusListener(focusListener);
		control.removeDisposeListener(disposeListener);
		
		// Listeners are removed before deactivating, so no focus event can activate the handler
		// again once it is disposed.
		this.deactivateHandler();
		
		super.dispose();
	}
}

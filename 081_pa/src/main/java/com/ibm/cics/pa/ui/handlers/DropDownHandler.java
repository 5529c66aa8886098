/*
 * Backs a checkable menu entry keyed by the command parameter com.ibm.cics.pa.ui.commands.msg.
 * updateElement shows the entry as checked when CategorisationHelper reports that key ticked, and
 * execute flips that state through CategorisationHelper.toggle and returns whatever the toggle
 * call returns.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.model.definitions.CategorisationHelper;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

/**
 * Handler that toggles a categorisation entry and reflects its ticked state.
 */
public class DropDownHandler extends AbstractHandler implements IElementUpdater {



	/**
	 * @see org.eclipse.ui.commands.IElementUpdater#updateElement(org.eclipse.ui.menus.UIElement,
	 *      java.util.Map)
	 */
	@Override
	public void updateElement(UIElement element, Map parameters) {
		String contextId = (String) parameters.get("com.ibm.cics.pa.ui.commands.msg"); //$NON-NLS-1$
		// Without the parameter the menu element is left as it is rather than being unchecked.
		if (contextId!=null) {
			element.setChecked(CategorisationHelper.isTicked(contextId));
		}
	}
	
	/**
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		String contextId = event.getParameter("com.ibm.cics.pa.ui.commands.msg"); //$NON-NLS-1$
		if (contextId!=null) {
			return CategorisationHelper.toggle(contextId);
		} else {
			// With no parameter nothing is toggled and an autoboxed Boolean false is returned.
			return false;
		}
	}
}

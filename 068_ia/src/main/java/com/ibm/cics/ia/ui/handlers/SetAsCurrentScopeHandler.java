/*
 * Command handler that takes the first element of the current structured selection as a collection
 * id and pushes it into the CollectionIdWidget held by the Activator. Selections of any other kind
 * leave the widget untouched, and execute always returns null.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.CollectionIdWidget;

import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handles the set as current scope action
 */
public class SetAsCurrentScopeHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - " + 
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(SetAsCurrentScopeHandler.class.getPackage().getName());

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, SetAsCurrentScopeHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			// The first element is cast to String, so the handler must be bound only where the
			// selection holds strings; an empty selection yields null, which is passed on as is.
			String collectionId = (String) ((IStructuredSelection)selection).getFirstElement();
			
			// The widget is state shared through the Activator singleton, and
			// getCollectionIdWidget must return a non-null widget here.
			CollectionIdWidget widget = Activator.getDefault().getCollectionIdWidget();
			widget.setCollectionId(collectionId);
		}

		Debug.exit(logger, SetAsCurrentScopeHandler.class.getName(), "execute"); 
		return null;
	}
}

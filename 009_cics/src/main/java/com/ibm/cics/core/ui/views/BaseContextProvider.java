/*
 * Gives context providers a shared event manager: listeners register through addListener and are
 * released together when dispose disposes the manager.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.EventManager;

public abstract class BaseContextProvider implements IBaseContextProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Protected and final so subclasses can reach this same manager but never replace it.
	 */
	protected final EventManager<Event> eventManager = new EventManager<IBaseContextProvider.Event>();

	@Override
	public void addListener(Listener listener) {
		eventManager.addListener(listener);
	}

	@Override
	public void dispose() {
		eventManager.dispose();
	}

}

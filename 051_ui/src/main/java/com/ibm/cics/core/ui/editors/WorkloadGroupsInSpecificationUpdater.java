/*
 * Gives an update provider whose answers never vary: no update is offered, every descriptive
 * string is null, and it matches no other provider. Callers therefore get no property source and
 * no label from it.
 */
package com.ibm.cics.core.ui.editors;

import org.eclipse.ui.views.properties.IPropertySource;

/*
 * Update provider that is never updateable and provides no update.
 */
public class WorkloadGroupsInSpecificationUpdater implements IUpdateProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04" + //$NON-NLS-1$
			" (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public boolean isUpdateable() {
		return false;
	}

	/**
	 * Returns null instead of throwing UpdateException, so a caller that invokes it gets no
	 * property source.
	 */
	public IPropertySource update() throws UpdateException {
		return null;
	}

	public String getName() {
		return null;
	}

	public String getTooltip() {
		return null;
	}

	/**
	 * Returns false even when given this same instance.
	 */
	public boolean matches(IUpdateProvider updateProvider) {
		return false;
	}

	public String getTypeHelpContextId() {
		return null;
	}

}

package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

/**
 * Common base for the handlers that clone a CICS region.
 */
public abstract class AbstractCloneCICSRegionHandler extends AbstractDAIsConnectedHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Currently we have no support for adding
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		// Not supported
	}

	public void dispose() {
		// Nothing to do
	}

	/**
	 * Returns true if the region has a startup policy defined, either explicitly or as a generated one.
	 */
	public boolean isStartPolicySet() {
		// Only an ICICSRegion can carry a start policy; any other element, or none, gives false.
		IModelElement candidate = getModelElement();

		if (candidate instanceof ICICSRegion) {
			String startPolicy = null;
			ICICSRegion region = (ICICSRegion) candidate;

			if (region.getStartPolicy() != null) {
				startPolicy = region.getStartPolicy().getValue();
			}

			// if the explicit is empty, get the generated one:
			if (StringUtil.isEmpty(startPolicy)) {
				if (region.getGeneratedStartPolicy() != null) {
					startPolicy = region.getGeneratedStartPolicy().getValue();

				}
			}

			// A generated policy that is also empty still counts as unset.
			return !StringUtil.isEmpty(startPolicy);
		} else {
			return false;
		}
	}

}

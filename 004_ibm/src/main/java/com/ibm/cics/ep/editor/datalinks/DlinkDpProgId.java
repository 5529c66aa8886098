package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * This class extends {@link AbstractDataLink} class and provides methods to get and set the
 * adapter program id of the dispatcher policy.
 */

public class DlinkDpProgId extends AbstractDataLink  {

	/**
	 * The copyright statement
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Sample Vendor 2009, 2011 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	/**
	 * DlinkDpProgId constructor 
	 * @param eventBinding the eventbinding whose dispatcher policy holds and
	 * validates the program id.
	 */
	public DlinkDpProgId(EMEventBinding eventBinding) {
		// The dispatcher policy must exist when the link is created, since its validator is taken
		// here.
		super(eventBinding, eventBinding.getEMDispatcher().getEventDispatcher().
				getDispatcherPolicy().validateAdapterProgId());
	}

	@Override
	public String getData() { 
		// The program id is read afresh through the chain on each call, never cached.
		return eMeventBinding.getEMDispatcher().getEventDispatcher().
						getDispatcherPolicy().getAdapterProgId();
	}

	@Override
	public void setDataToModel(String newData) {
		// The text is stored as entered; checking is done by the validator taken at construction.
		eMeventBinding.getEMDispatcher().getEventDispatcher().
				getDispatcherPolicy().setAdapterProgId(newData);
	}
}

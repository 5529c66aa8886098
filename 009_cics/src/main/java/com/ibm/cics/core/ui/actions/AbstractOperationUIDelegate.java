/*
 * Base for operation UI delegates that holds the single listener set through setListener and
 * forwards state changes and error, warning and info messages to it. Until a listener is set, or
 * after null is set, each notification is silently dropped.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;

public abstract class AbstractOperationUIDelegate<T> implements IOperationUIDelegate<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Replaced rather than added to: each setListener call discards the previous listener.
	 */
	protected IOperationUIDelegateListener listener;

	@Override
	public void setListener(IOperationUIDelegateListener listener) {
		this.listener = listener;
	}

	protected void stateChanged(){
		if (listener!=null){
			listener.stateChanged();
		}
	}

	protected void error(String errorMessage){
		if (listener!=null){
			listener.error(errorMessage);
		}
	}
	
	protected void warning(String warningMessage){
		if (listener!=null){
			listener.warning(warningMessage);
		}
	}
	
	protected void info(String infoMessage){
		if (listener!=null){
			listener.info(infoMessage);
		}
	}

}

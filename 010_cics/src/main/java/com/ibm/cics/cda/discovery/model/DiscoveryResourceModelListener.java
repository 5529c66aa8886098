/*
 * Records two outcomes from a model listener so they can be polled later: whether the contents
 * were ever marked invalid, and the last exception reported. Size, content change and removal
 * events are ignored.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.model.ICICSObject;

/**
 * Listens for changes to the Resources.
 *
 */
class DiscoveryResourceModelListener implements IModelListener {

	/**
	 * Once contentsInvalid sets this, nothing resets it, so a single invalidation stays visible.
	 */
	private boolean invalid = false;
	private Exception exception;
	
	public void sizeChanged(int newSize, int oldSize) {
	}

	public void contentsChanged(int firstIndex, int lastIndex) {
	}

	public void contentsRemoved(ICICSObject object) {
	}

	public void contentsInvalid() {
		invalid = true;
	}
	
	public boolean isInvalid(){
		return invalid;
	}

	public boolean hasException() {
		if (exception != null){
			return true;
		} else {
			return false;
		}
	}
	
	public void exceptionOccured(Exception exception){
		this.exception = exception;
	}
	
	public Exception getException(){
		return exception;
	}

}

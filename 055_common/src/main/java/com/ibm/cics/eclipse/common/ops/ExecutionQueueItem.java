/*
 * Holds the label, image and progress state of one queue entry, starting as QUEUED. Each setter
 * notifies registered property change listeners under the names "label", "image" and "state".
 */
package com.ibm.cics.eclipse.common.ops;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.swt.graphics.Image;

public class ExecutionQueueItem {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
	
	private ExecutionQueueItemState state;
	private Image image;
	private String label;

	public ExecutionQueueItem(String label, Image image) {
		this.label = label;
		this.image = image;
		// Set directly, without an event, because no listener can be registered before
		// construction ends.
		this.state = ExecutionQueueItemState.QUEUED;
	}
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}
	
	public ExecutionQueueItemState getState() {
		return state;
	}

	public String getLabel() {
		return label;
	}
	
	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		// Arguments are evaluated left to right, so the old value is read before the assignment
		// yields the new one. PropertyChangeSupport fires nothing when both values are equal and
		// non-null.
		pcs.firePropertyChange("image", this.image, this.image = image); //$NON-NLS-1$
	}

	public void setLabel(String label) {
		pcs.firePropertyChange("label", this.label, this.label = label); //$NON-NLS-1$
	}
	
	public void setState(ExecutionQueueItemState state) {
		pcs.firePropertyChange("state", this.state, this.state = state); //$NON-NLS-1$
	}

}

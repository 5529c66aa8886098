package com.ibm.cph.common.model.adapters;

import org.eclipse.emf.common.notify.Notification;

/** Is told of changes to a model element, to the elements it refers to, and of its deletion. */
public interface IModelChangeListener {

	/**
	 * The main element itself changed.
	 */
	void notifyMainModelElementChanged(Notification notification);

	/**
	 * An element that a tracked reference points to changed.
	 */
	void notifyReferencedModelElementChanged(Notification notification);

	/**
	 * The main element was taken out of its container.
	 */
	void notifyMainModelElementDeleted(Notification notification);
}

package com.ibm.cph.common.model.damodel.create;

import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.StartStopPolicyType;

import java.util.Date;

/**
 * Creates model elements for the commands that change the model, and stamps what they change
 * with the modification date of the server's response.
 */
public class DAModelElementCreationFactory {

	private final DAModelFactory factory = DAModelFactory.eINSTANCE;

	/**
	 * Defaults to the time this factory was made, so elements get a date even when no response
	 * date is ever set.
	 */
	private long modificationDate = System.currentTimeMillis();

	public void setModificationDate(Date date) {
		// A null date keeps the previous value rather than clearing it.
		if (date != null) {
			modificationDate = date.getTime();
		}
	}

	public long getModificationDate() {
		return modificationDate;
	}

	/** Marks the element, and the root it is in, as changed at the modification date. */
	public void modified(IModelElement element, RootModelElement root) {
		if (element != null) {
			element.setLastModifiedDate(modificationDate);
		}
		if (root != null) {
			root.setLastModifiedDate(modificationDate);
		}
	}

	/** Adds a new element with a new ID to the root. */
	public <T extends IModelElement> T add(T element, RootModelElement root) {
		// The ID is set before the element joins the root's list. A null element or root throws
		// NullPointerException.
		element.createAndSetID();
		element.setRoot(root);
		root.getModelElements().add(element);
		modified(element, root);
		return element;
	}

	/**
	 * Start and stop policies are built the same way. Only the slot the caller puts the result in
	 * differs.
	 */
	public IStartStopPolicy createStartPolicy(StartStopPolicyType type, String value) {
		return createPolicy(type, value);
	}

	public IStartStopPolicy createStopPolicy(StartStopPolicyType type, String value) {
		return createPolicy(type, value);
	}

	/**
	 * valueOf needs the exact constant name. It throws IllegalArgumentException for an unknown or
	 * lower-case name, and NullPointerException for null.
	 */
	public IStartStopPolicy createStartPolicy(String type, String value) {
		return createPolicy(StartStopPolicyType.valueOf(type), value);
	}

	public IStartStopPolicy createStopPolicy(String type, String value) {
		return createPolicy(StartStopPolicyType.valueOf(type), value);
	}

	private IStartStopPolicy createPolicy(StartStopPolicyType type, String value) {
		// Any type other than BATCH_JOB, null included, yields a started-task policy.
		IStartStopPolicy policy = type == StartStopPolicyType.BATCH_JOB ? factory.createBatchJobStartStopPolicy()
				: factory.createStartedTaskStartStopPolicy();
		policy.setValue(value);
		return policy;
	}
}

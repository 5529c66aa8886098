package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.model.IJVMPoolReference;

/**
 * Generated class for JVMPoolReference
 * 
 * @see JVMPool
 * @see MutableJVMPool
 * 
 */
public class JVMPoolReference extends CICSResourceReference<IJVMPool> implements IJVMPoolReference {

	/**
	 * Construct a reference from its parts
	 * 
	 * @param container
	 */
	public JVMPoolReference(ICICSResourceContainer container) {
		// No key values are passed, so a pool reference is identified only by its container.
		super(JVMPoolType.getInstance(), container);
	}

	/**
	 * Construct a reference from an existing object
	 * 
	 * @param container
	 * @param cicsObject
	 */
	public JVMPoolReference(ICICSResourceContainer container, IJVMPool cicsObject) {
		// cicsObject is ignored because there are no key attributes to read from it.
		super(JVMPoolType.getInstance(), container);
	}

	/**
	 * The return type is narrowed to JVMPoolType so callers can use it without a cast.
	 */
	@Override
	public JVMPoolType getObjectType() {
		return JVMPoolType.getInstance();
	}
}

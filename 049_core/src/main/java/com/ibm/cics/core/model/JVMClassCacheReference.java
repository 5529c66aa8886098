package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IJVMClassCache;
import com.ibm.cics.model.IJVMClassCacheReference;

/**
 * Generated class for JVMClassCacheReference
 * 
 * @see JVMClassCache
 * @see MutableJVMClassCache
 * 
 */
public class JVMClassCacheReference extends CICSResourceReference<IJVMClassCache> implements IJVMClassCacheReference {

	/**
	 * Construct a reference from its parts
	 * 
	 * @param container
	 */
	public JVMClassCacheReference(ICICSResourceContainer container) {
		// No key attribute is passed, because JVMClassCacheType declares an empty key set; the
		// reference is identified by its container alone.
		super(JVMClassCacheType.getInstance(), container);
	}

	/**
	 * Construct a reference from an existing object
	 * 
	 * @param container
	 * @param cicsObject
	 */
	public JVMClassCacheReference(ICICSResourceContainer container, IJVMClassCache cicsObject) {
		// cicsObject is not read, since there are no key values to copy from it; the result
		// matches the one-argument constructor.
		super(JVMClassCacheType.getInstance(), container);
	}

	/**
	 * The return type is narrowed to JVMClassCacheType so callers can reach its attribute
	 * constants without a cast.
	 */
	@Override
	public JVMClassCacheType getObjectType() {
		return JVMClassCacheType.getInstance();
	}
}

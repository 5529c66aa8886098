package com.ibm.cics.model;

import com.ibm.cics.model.meta.IAttribute;

/**
 * The attribute's value is a reference to the target type, and Ref fixes the exact reference type
 * that getTo returns.
 */
public interface IToReferenceAttribute<From extends ICICSObject, To extends ICICSObject, Ref extends ICICSObjectReference<To>> extends IAttribute<ICICSObjectReference<To>> {
	
	/**
	 * Gives the type that the reference points to, for use without an instance.
	 */
	public ICICSType<To> getToType();
	
	/**
	 * Convenience method to return the reference from a given From type
	 */
	public Ref getTo(From o);

}

/*
 * Narrows the generic readable container to text, so get returns a String and no longer declares
 * IOException.
 */
package com.ibm.cics.jcicsx;

public interface ReadableCHARContainer extends ReadableContainer<String> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.jcicsx.ReadableContainer#get()
	 */
	@Override
	public String get() throws CICSConditionException;

	public ReadableBITContainer asReadableBITContainer();

}

package com.ibm.cics.model;

/**
 * A bundle part is located by three keys together: Bundle, BundlePart and Seqnumber. Any one of
 * them alone is not enough.
 */
public interface IBundlePartReference extends ICICSResourceReference<IBundlePart> {

	/**
	 * Returns the key attribute "Bundle".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 * @see #getBundle()
	 */
	public String getBundle();

	/**
	 * Returns the key attribute "BundlePart".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 * @see #getBundlePart()
	 */
	public String getBundlePart();

	/**
	 * Returns the key attribute "Seqnumber".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 * @see #getSeqnumber()
	 */
	public Long getSeqnumber();

	/**
	 * Typed to IBundlePart.
	 */
	public ICICSType<IBundlePart> getObjectType();

}

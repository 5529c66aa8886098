package com.ibm.cics.dbfunc.model;

/**
 * This is the second half of a union: the selection joined to the owning Selection, plus whether
 * duplicates are kept.
 */
public interface Union {

	/**
	 * Standard copyright statement.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * @return the selection i.e. the other part of the union
	 */
	public Selection getSelection();

	/**
	 * @param selection
	 *            the selection to set
	 */
	public void setSelection(Selection selection);

	/**
	 * @return the all
	 */
	public boolean isAll();

	/**
	 * @param all
	 *            the all to set
	 */
	public void setAll(boolean all);
}

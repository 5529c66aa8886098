package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the command action; the 76-character limit on cmdtext is documented only and is
 * not checked here.
 */
public interface ICMASDetailsCommand extends ITypedObject {
	/**
	 * Returns the <code>cmdtext</code> attribute value.
	 * <p>Specifies a complete command to be sent to the CMAS for processing.
	 * Maximum length is 76 characters.</p>
	 *
	 * @see #setCmdtext(String cmdtext)
	 */
	public String getCmdtext();

	/**
	 * Sets the <code>cmdtext</code> attribute value.
	 * <p>Specifies a complete command to be sent to the CMAS for processing.
	 * Maximum length is 76 characters.
	 * 
	 * @see #getCmdtext()
	 */
	public void setCmdtext(String cmdtext);
}

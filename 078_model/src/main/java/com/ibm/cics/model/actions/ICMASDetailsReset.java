package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the reset action; a blank user ID is rejected by the CMAS and is not caught here.
 */
public interface ICMASDetailsReset extends ITypedObject {
	/**
	 * Gets the <code>userid</code> attribute value.
	 * <p>This user ID is logged by CMAS as the originator of this command.
	 * Maximum length is 8 characters.
	 * A blank USERID (USER(' ')) causes the command to be rejected with the NODFHSD message. </p>
	 * <p>The default value is the LOGONPTR-relative user ID.</p>
	 * @see #setUserid(String userid)
	 */
	public String getUserid();
	
	/**
	 * Sets the <code>userid</code> attribute value.
	 * <p>This user ID is logged by CMAS as the originator of this command.
	 * Maximum length is 8 characters.
	 * A blank USERID (USER(' ')) causes the command to be rejected with the NODFHSD message. </p>
	 * <p>The default value is the LOGONPTR-relative user ID.</p>
	 * @see #getUserid()
	 */
	public void setUserid(String userid);
}

package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the execute action; they match the check action one for one, so keep the two in
 * step. The 44 and 8 character limits are documented only and are not enforced here.
 */
public interface IBatchedRepositoryUpdateRequestExecute extends ITypedObject {

	/**
	 * <p>The name of the partitioned data set that is to be used as the input source for the 
	 * batch-mode repository updates.</p>
	 * <p>The name can be up to 44 characters.</p>
	 * 
	 * @param dsn
	 * @see #getInputdsn()
	 */
	public void setInputdsn(String dsn);

	/**
	 * <p>The member in the data set.</p>
	 * <p>The name can be up  to 8 characters.</p>
	 * 
	 * @param member
	 * @see #getInputmember()
	 */
	public void setInputmember(String member);

	/**
	 * <p>The CICS user ID of the CICS region that is to be sent a copy of the batch updates report.
	 * 
	 * @param userID
	 * @see #getOutputuser()
	 */
	public void setOutputuser(String userID);

	/**
	 * <p>The name of the spool destination where you want the batch updates report to be printed.</p>
	 * 
	 * @param printClass
	 * @see #getPrintclass()
	 */
	public void setPrintclass(String printClass);

	/**
	 * <p>The node, or remote system, where the spool destination exists.</p>
	 * 
	 * @param node
	 * @see #getPrintnode()
	 */
	public void setPrintnode(String node);

	/**
	 * <p>Data set name of the partitioned data set that is to be used as the input source for the 
	 * batch-mode repository updates. The name can have up to 44 characters.</p>
	 * 
	 * @see #setInputdsn(String)
	 */
	public String getInputdsn();

	/**
	 * <p>Member name in the data set. The name can have up to 8 characters.</p>
	 * 
	 * @see #setInputmember(String)
	 */
	public String getInputmember();

	/**
	 * <p>CICS user ID of the CICS region that is to be sent a copy of the batch updates report.</p>
	 * 
	 * @see #setOutputuser(String)
	 */
	public String getOutputuser();

	/**
	 * <p>The name of the spool destination where you want the batch updates report to be printed.</p>
	 * 
	 * @see #setPrintclass(String)
	 */
	public String getPrintclass();

	/**
	 * <p>The node, or remote system, where the spool destination exists.</p>
	 * 
	 * @see #setPrintnode(String)
	 */
	public String getPrintnode();
}

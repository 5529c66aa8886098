/*
 * Declares accessors for a transaction resource, offering string getters such as getPurgeability
 * and getDumping next to boolean getters such as isPurgeable and isDump.
 */
package com.ibm.cics.model;

public interface ITransaction extends ICICSResource {

	String getStatus();

	boolean isEnabled();

	String getProgramName();

	int getUseCount();

	int getPriority();

	String getPurgeability();

	String getDumping();

	String getRouting();

	boolean isPurgeable();

	boolean isShutdown();

	boolean isDump();

	String getTracing();

	String getTransactionClass();

	String getRunaway();

	String getRemoteName();

	String getRemoteSystemName();

	int getRemoteUseCount();

	String getTransactionRoutingProfile();

}

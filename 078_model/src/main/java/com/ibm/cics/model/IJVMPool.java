/*
 * Declares the pool resource's attributes as getters on top of ICICSResource. Its status uses the
 * shared ICICSEnums.EnablementValue, and both getObjectType and getCICSObjectReference are
 * narrowed to pool-specific types.
 */
package com.ibm.cics.model;

public interface IJVMPool extends ICICSResource {

	@Override
	ICICSType<IJVMPool> getObjectType();

	Long getPhasingOut();

	ICICSEnums.EnablementValue getStatus();

	Long getTotal();

	Long getCurrent();

	Long getSjgpeakjvms();

	Long getSjgreqstotal();

	Long getSjgreqsreuse();

	Long getSjgreqsinit();

	Long getSjgreqsmisma();

	Long getSjgreqstermi();

	String getJvmlvl0trace();

	String getJvmlvl1trace();

	String getJvmlvl2trace();

	String getJvmusertrace();

	Long getSjgcurrcache();

	Long getSjgpeakcache();

	Long getSjgreqscache();

	Long getSjgreqsreset();

	String getProfiledir();

	IJVMPoolReference getCICSObjectReference();
}

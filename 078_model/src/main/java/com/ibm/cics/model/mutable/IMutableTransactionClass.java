/*
 * Adds setters for the maximum active count and the purge threshold, both boxed Long, to the
 * read-only transaction class.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITransactionClass;

public interface IMutableTransactionClass extends ITransactionClass, IMutableCICSResource {

	public void setMaxActiveTrans(Long maxActiveTrans);
	public void setPurgethresh(Long purgeThresh);

}

/*
 * Extends the core object contract with three accessors, for the backing connection record, a
 * dirty flag and the context; it declares no behaviour and leaves all three to implementers.
 */
package com.ibm.cics.core.model.mutable;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public interface IMutableCoreObject extends ICoreObject {
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users " + 
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public SMConnectionRecord getRecord();
	
	public boolean isDirty();

	public IContext getIContext();

}

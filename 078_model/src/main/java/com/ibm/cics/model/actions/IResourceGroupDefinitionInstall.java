/*
 * Declares the parameters for installing a resource group definition. Closed choices are modelled
 * as nested enums, so a caller can only pick one of the listed constants, while free-form values
 * such as criteria, override, assignment, related and target are plain Strings. Each getter has a
 * matching setter of the same type, and the interface keeps no state and sets no call order.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the INSTALL action on a CICSDefinitionResourceGroup
 */
public interface IResourceGroupDefinitionInstall extends ITypedObject {

	
	public enum ForceinsValue {
		YES, NO
	}
	
	public enum ModeValue {
		DYNAM, STAT, INTRA, EXTRA, IND
	}
	
	public enum NotifyValue {
		NO, INACTIVE, RELEASE, FULL
	}
	
	public enum OvertypeValue {
		TARGET, RELATED, BOTH, NONE
	}
	
	/**
	 * Lists the resource definition types a caller may pick for restype; supporting another type
	 * means adding a constant here.
	 */
	public enum RestypeValue {
		ATOMDEF, BUNDDEF, CONNDEF, DB2CDEF, DB2EDEF, DB2TDEF, 
		DOCDEF, EJCODEF, EJDJDEF, ENQMDEF, 
		FENODDEF, FEPOODEF, FEPRODEF, FETRGDEF, FILEDEF, 
		FSEGDEF, IPCONDEF, 
		JRNLDEF, JRNMDEF, JVMSVDEF, LIBDEF, LSRDEF, 
		MAPDEF, MQCONDEF, 
		PARTDEF, PIPEDEF, PROCDEF, PROFDEF, PROGDEF, PRTNDEF, 
		RQMDEF, 
		SESSDEF, 
		TCPDEF, TDQDEF, TERMDEF, TRANDEF, TRNCLDEF, TSMDEF, TYPTMDEF, 
		URIMPDEF, WEBSVDEF
	}
	
	public enum StatechkValue {
		YES, NO
	}
	
	public enum UsageValue {
		LOCAL, REMOTE
	}
	
	
	
	public String getCriteria();
	
	
	
	public ForceinsValue getForceins();
	
	
	
	public ModeValue getMode();
	
	
	
	public NotifyValue getNotify();
	
	
	
	public OvertypeValue getOvertype();
	
	
	
	public String getOverride();
	
	
	
	public String getAssignment();
	
	
	
	public String getRefassign();
	
	
	
	/**
	 * Returns the enum above rather than a String, so only the listed definition types can be
	 * carried.
	 */
	public RestypeValue getRestype();
	
	
	
	public String getRelated();
	
	
	
	public StatechkValue getStatechk();
	
	
	
	public String getTarget();
	
	
	
	public UsageValue getUsage();
	
	
	
	public void setCriteria(String value);
	
	
	
	public void setForceins(ForceinsValue value);
	
	
	
	public void setMode(ModeValue value);
	
	
	
	public void setNotify(NotifyValue value);
	
	
	
	public void setOvertype(OvertypeValue value);
	
	
	
	public void setOverride(String value);
	
	
	
	public void setAssignment(String value);
	
	
	
	public void setRefassign(String value);
	
	
	
	public void setRestype(RestypeValue value);
	
	
	
	public void setRelated(String value);
	
	
	
	public void setStatechk(StatechkValue value);
	
	
	
	public void setTarget(String value);
	
	
	
	public void setUsage(UsageValue value);
	

}

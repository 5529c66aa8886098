/*
 * Declares setters for the editable fields of a connection definition, under the
 * IMutableCICSDefinition marker. Most choice fields take value types named without an import,
 * which resolve as member types of a supertype or as types in this package. Only setInservice uses
 * ICICSEnums.YesNoValue, which is why ICICSEnums is imported.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IConnectionDefinition;

public interface IMutableConnectionDefinition extends IConnectionDefinition,
		IMutableCICSDefinition {

	public void setAccessmethod(AccessmethodValue accessmethod);

	public void setAttachsec(AttachsecValue attachsec);

	public void setAutoconnect(AutoconnectValue autoconnect);

	public void setBindsecurity(BindsecurityValue bindsecurity);

	public void setConntype(ConntypeValue conntype);

	public void setDatastream(DatastreamValue datastream);

	public void setIndsys(String indsys);

	public void setInservice(ICICSEnums.YesNoValue inservice);

	/**
	 * Like setQueuelimit, this takes a boxed Long, so the type admits null.
	 */
	public void setMaxqtime(Long maxqtime);

	public void setNetname(String netname);

	public void setProtocol(ProtocolValue protocol);

	public void setPsrecovery(PsrecoveryValue psrecovery);

	public void setQueuelimit(Long queuelimit);

	public void setRecordformat(RecordformatValue recordformat);

	public void setRemotename(String remotename);

	public void setRemotesysnet(String remotesysnet);

	public void setRemotesystem(String remotesystem);

	public void setSecurityname(String securityname);

	public void setSinglesess(SinglesessValue singlesess);

	public void setXlnaction(XlnactionValue xlnaction);

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

	public void setUsedfltuser(UsedfltuserValue usedfltuser);

}

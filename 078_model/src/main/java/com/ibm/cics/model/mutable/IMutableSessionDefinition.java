/*
 * Pairs the read-only session definition with IMutableCICSDefinition and adds one void setter per
 * editable attribute. Yes/no attributes share ICICSEnums.YesNoValue, other choices use their own
 * value types, sizes and counts take boxed Long, and names take String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ISessionDefinition;

public interface IMutableSessionDefinition extends ISessionDefinition, IMutableCICSDefinition {

	public void setAutoconnect(AutoconnectValue autoconnect);
	/**
	 * YesNoValue is reached through the imported ICICSEnums. AutoconnectValue, ProtocolValue and
	 * RecovoptionValue are unqualified, so they come from this package or from a supertype.
	 */
	public void setBuildchain(ICICSEnums.YesNoValue buildchain);
	public void setConnection(String connection);
	public void setDiscreq(ICICSEnums.YesNoValue discreq);
	public void setIoarealen(Long ioarealen);
	public void setIoarealen2(Long ioarealen2);
	public void setMaxingrp(Long maxingrp);
	public void setMaxctwin(Long maxctwin);
	public void setModename(String modename);
	public void setNepclass(Long nepclass);
	public void setNetnameq(String netnameq);
	public void setProtocol(ProtocolValue protocol);
	public void setReceivecount(Long receivecount);
	public void setReceivesize(Long receivesize);
	public void setRecovoption(RecovoptionValue recovoption);
	public void setRelreq(ICICSEnums.YesNoValue relreq);
	public void setSendcount(Long sendcount);
	public void setSendsize(Long sendsize);
	public void setSessname(String sessname);
	public void setSesspriority(Long sesspriority);
	public void setUserarealen(Long userarealen);
	public void setUserid(String userid);
	public void setReceivepfx(String receivepfx);
	public void setSendpfx(String sendpfx);
	public void setUserdata1(String userdata);
	public void setUserdata2(String userdata);
	public void setUserdata3(String userdata);
}

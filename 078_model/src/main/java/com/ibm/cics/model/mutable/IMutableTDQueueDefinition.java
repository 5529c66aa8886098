/*
 * Makes a TD queue definition editable by pairing its read interface with IMutableCICSDefinition.
 * The setters mostly come in three runs: enumerated options, then boxed Long sizes and counts,
 * then String names and user data.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITDQueueDefinition;

public interface IMutableTDQueueDefinition extends ITDQueueDefinition, IMutableCICSDefinition {

	/**
	 * The twelve option setters use value types that are not imported, so each one resolves in
	 * this package or as a member type inherited from a supertype.
	 */
	public void setBlockformat(BlockformatValue blockformat);
	public void setRecordformat(RecordformatValue recordformat);
	public void setDisposition(DispositionValue disposition);
	public void setErroroption(ErroroptionValue erroroption);
	public void setOpentime(OpentimeValue opentime);
	public void setPrintcontrol(PrintcontrolValue printcontrol);
	public void setRewind(RewindValue rewind);
	public void setAtifacility(AtifacilityValue atifacility);
	public void setRecovstatus(RecovstatusValue recovstatus);
	public void setWait(WaitValue wait);
	public void setWaitaction(WaitactionValue waitaction);
	public void setTypefile(TypefileValue typefile);
	/**
	 * These five numeric settings take Long rather than long, so a caller can pass null; what a
	 * null means is left to the implementing class.
	 */
	public void setBlocksize(Long blocksize);
	public void setRecordsize(Long recordsize);
	public void setDatabuffers(Long databuffers);
	public void setTriggerlevel(Long triggerlevel);
	public void setRemotelength(Long remotelength);
	/**
	 * setTDQType sits between the numeric and String setters but takes an enumerated value type,
	 * like the options above.
	 */
	public void setTDQType(TDQTypeValue tdqType);
	/**
	 * The remaining thirteen setters all take String, so the signatures impose no length or
	 * character rules.
	 */
	public void setSysoutclass(String sysoutclass);
	public void setDdname(String ddname);
	public void setDsname(String dsname);
	public void setFacilityid(String facilityid);
	public void setTransid(String transid);
	public void setUserid(String userid);
	public void setIndirectname(String indirectname);
	public void setRemotename(String remotename);
	public void setRemotesystem(String remotesystem);
	public void setTermid(String termid);
	public void setUserdata1(String userdata1);
	public void setUserdata2(String userdata2);
	public void setUserdata3(String userdata3);

}

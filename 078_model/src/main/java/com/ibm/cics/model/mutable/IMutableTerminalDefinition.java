/*
 * Makes a terminal definition editable through IMutableCICSDefinition with 30 void setters. Four
 * yes/no settings share ICICSEnums.YesNoValue, three choices use their own value types, and the
 * console number, task limit and priority take boxed Long. The other twenty values, from names to
 * the bind password, are String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITerminalDefinition;

public interface IMutableTerminalDefinition extends ITerminalDefinition, IMutableCICSDefinition {
	public void setAlternatePrinterName(String name);
	/**
	 * altprintcopy and the other three yes/no setters use the member type ICICSEnums.YesNoValue
	 * rather than a type of their own, so each accepts the same set of values.
	 */
	public void setAltprintcopy(ICICSEnums.YesNoValue altprintcopy);
	public void setAttachsec(AttachsecValue attachsec);
	public void setAutoinsmodel(AutoinsmodelValue autoinsmodel);
	public void setAutoinsname(String autoinsname);
	public void setBindsecurity(ICICSEnums.YesNoValue bindsecurity);
	public void setConsole(Long console);
	public void setConsname(String consname);
	public void setModename(String modename);
	public void setNetname(String netname);
	public void setPool(String pool);
	public void setPrinter(String printer);
	public void setRemotesystem(String remotesystem);
	public void setRemotesysnet(String remotesysnet);
	public void setRemotename(String remotename);
	public void setSecurityname(String realm);
	public void setTransaction(String transaction);
	public void setTypeterm(String typeterm);
	public void setUserid(String userid);
	public void setBindpassword(String bindpassword);
	public void setTasklimit(Long tasklimit);
	public void setTermpriority(Long termpriority);
	public void setPrintercopy(ICICSEnums.YesNoValue printercopy);
	public void setInservice(ICICSEnums.YesNoValue inservice);
	public void setNatlang(String natlang);
	public void setAssocprntr(String assocprntr);
	public void setUserdata1(String userdata1);
	public void setUserdata2(String userdata2);
	public void setUserdata3(String userdata3);
	public void setUsedfltuser(UsedfltuserValue cntrlusedfltuser);
}

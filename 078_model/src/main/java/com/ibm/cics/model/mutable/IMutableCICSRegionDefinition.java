/*
 * Declares one setter for each editable attribute of a CICS region definition, under the
 * IMutableCPSMDefinition marker. Numeric attributes take a boxed Long, so the type admits null,
 * and the interface leaves the meaning of null to implementers. Switches and modes take value
 * types named without an import, which resolve either as member types inherited from a supertype
 * or as types in this package.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSRegionDefinition;

public interface IMutableCICSRegionDefinition extends ICICSRegionDefinition,
		IMutableCPSMDefinition {

	public void setDynroute(DynrouteValue dynroute);

	/**
	 * This setter and the sampling setters that follow it, through setTransamp, all take Long.
	 */
	public void setRetention(Long retention);

	public void setCicssamp(Long cicssamp);

	public void setGlblsamp(Long glblsamp);

	public void setDbxsamp(Long dbxsamp);

	public void setConnsamp(Long connsamp);

	public void setFilesamp(Long filesamp);

	public void setJrnlsamp(Long jrnlsamp);

	public void setProgsamp(Long progsamp);

	public void setTermsamp(Long termsamp);

	public void setTdqsamp(Long tdqsamp);

	public void setTransamp(Long transamp);

	public void setMonstatus(MonstatusValue monstatus);

	public void setRtastatus(RtastatusValue rtastatus);

	public void setWlmstatus(WlmstatusValue wlmstatus);

	public void setSeccmdchk(SeccmdchkValue seccmdchk);

	public void setSecreschk(SecreschkValue secreschk);

	public void setSecbypass(SecbypassValue secbypass);

	/**
	 * Each typed severity setter from here on has a String action setter with the same prefix
	 * further down, such as setSamsev with setSamaction. The nrm pair sits at the end of the
	 * interface.
	 */
	public void setSamsev(SamsevValue samsev);

	public void setSossev(SossevValue sossev);

	public void setSdmsev(SdmsevValue sdmsev);

	public void setTdmsev(TdmsevValue tdmsev);

	public void setMxtsev(MxtsevValue mxtsev);

	public void setStlsev(StlsevValue stlsev);

	public void setSamaction(String samaction);

	public void setSosaction(String sosaction);

	public void setSdmaction(String sdmaction);

	public void setTdmaction(String tdmaction);

	public void setMxtaction(String mxtaction);

	public void setStlaction(String stlaction);

	public void setPricmas(String pricmas);

	public void setActvtime(String actvtime);

	public void setDescription(String description);

	/**
	 * The timezone is split across a Long setter, setTmezoneo, and a String setter, setTmezone,
	 * with daylight saving as a third, typed setter.
	 */
	public void setTmezoneo(Long tmezoneo);

	public void setTmezone(String tmezone);

	public void setDaylghtsv(DaylghtsvValue daylghtsv);

	public void setApplID(String applID);

	public void setAutoinst(AutoinstValue autoinst);

	public void setAinsfail(AinsfailValue ainsfail);

	public void setSysID(String sysID);

	public void setNetworkID(String networkID);

	public void setPort(Long port);

	public void setReadrs(Long readrs);

	public void setUpdaters(Long updaters);

	public void setMpcmasid(String mpcmasid);

	public void setContext(String context);

	public void setToprsupd(Long toprsupd);

	public void setBotrsupd(Long botrsupd);

	public void setWlmthrsh(Long wlmthrsh);

	public void setWlmqmode(WlmqmodeValue wlmqmode);

	public void setWlmopten(WlmoptenValue wlmopten);

	public void setNrmsev(NrmsevValue nrmsev);

	public void setNrmaction(String nrmaction);

}

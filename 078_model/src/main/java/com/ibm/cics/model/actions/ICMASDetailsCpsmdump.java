package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the dump action. Every area flag is a nullable Boolean, so null leaves that option
 * unset rather than switching it off. Asid is a single String even though up to 10 identifiers may
 * be given.
 */
public interface ICMASDetailsCpsmdump extends ITypedObject {
	/**
	 * Returns the <code>asid</code> attribute value.
	 * The zOS address space identifier of the system for which a dump is required. A maximum of 10 address space identifiers can be specified.
	 */
	public String getAsid();
	
	/**
	 * Returns the <code>bas</code> attribute value.
	 * Specifies whether a dump of CAS (chunk element) storage is to be taken.
	 */
	public Boolean getBas();
	
	/**
	 * Returns the <code>che</code> attribute value.
	 * Specifies whether a dump of CHE (chunk header) storage is to be taken.
	 */
	public Boolean getChe();
	
	/**
	 * Returns the <code>com</code> attribute value.
	 * Specifies whether CPSM communications information is to be dumped.
	 */
	public Boolean getCom();
	
	/**
	 * Returns the <code>dat</code> attribute value.
	 * Specifies whether a dump of CPSM region data is to be taken.
	 */
	public Boolean getDat();
	
	/**
	 * Returns the <code>knl</code> attribute value.
	 * Specifies whether CPSM kernel information is to be dumped.
	 */
	public Boolean getKnl();
	
	/**
	 * Returns the <code>mas</code> attribute value.
	 * Specifies whether CPSM MAS details are to be dumped.
	 */
	public Boolean getMas();
	
	/**
	 * Returns the <code>mon</code> attribute value.
	 * Specifies whether CPSM-API monitoring information is to be dumped.
	 */
	public Boolean getMon();
	
	/**
	 * Returns the <code>msg</code> attribute value.
	 * Specifies whether CPSM message log information is to be dumped.
	 */
	public Boolean getMsg();
	
	
	/**
	 * Returns the <code>que</code> attribute value.
	 * Specifies whether CPSM request queue information is to be dumped.
	 */
	public Boolean getQue();
	
	
	/**
	 * Returns the <code>rta</code> attribute value.
	 * Specifies whether RTA information is to be dumped.
	 */
	public Boolean getRta();
	
	
	/**
	 * Returns the <code>sim</code> attribute value.
	 * Specifies whether CPSM simulator information is to be dumped.
	 */
	public Boolean getSim();
	
	
	/**
	 * Returns the <code>slm</code> attribute value.
	 * Specifies whether SLM information is to be dumped.
	 */
	public Boolean getSlm();
	
	
	/**
	 * Returns the <code>srv</code> attribute value.
	 * Specifies whether CPSM service information is to be dumped.
	 */
	public Boolean getSrv();
	
	
	/**
	 * Returns the <code>top</code> attribute value.
	 * Specifies whether CPSM topology information is to be dumped.
	 */
	public Boolean getTop();
	
	
	/**
	 * Returns the <code>trc</code> attribute value.
	 * Specifies whether CPSM trace information is to be dumped.
	 */
	public Boolean getTrc();
	
	
	/**
	 * Returns the <code>wlm</code> attribute value.
	 * Specifies whether zOS/WLM information is to be dumped.
	 */
	public Boolean getWlm();
	

	/**
	 * Sets the <code>asid</code> attribute value.
	 * The zOS address space identifier of the system for which a dump is required. A maximum of 10 address space identifiers can be specified.
	 * @param asid the <code>asid</code> for the dump
	 */
	public void setAsid(String asid);

	/**
	 * Sets the <code>bas</code> attribute value.
	 * Specifies whether a dump of CAS (chunk element) storage is to be taken.
	 * @param bas the <code>bas</code> for the dump
	 */
	public void setBas(Boolean bas);

	/**
	 * Sets the <code>che</code> attribute value.
	 * Specifies whether a dump of CHE (chunk header) storage is to be taken.
	 * @param che the <code>che</code> for the dump
	 */
	public void setChe(Boolean che);

	/**
	 * Sets the <code>com</code> attribute value.
	 * Specifies whether CPSM communications information is to be dumped.
	 * @param com the <code>com</code> for the dump
	 */
	public void setCom(Boolean com);

	/**
	 * Sets the <code>dat</code> attribute value.
	 * Specifies whether a dump of CPSM region data is to be taken.
	 * @param dat the <code>dat</code> for the dump
	 */
	public void setDat(Boolean dat);

	/**
	 * Sets the <code>knl</code> attribute value.
	 * Specifies whether CPSM kernel information is to be dumped.
	 * @param knl the <code>knl</code> for the dump
	 */
	public void setKnl(Boolean knl);

	/**
	 * Sets the <code>mas</code> attribute value.
	 * Specifies whether CPSM MAS details are to be dumped.
	 * @param mas the <code>mas</code> for the dump
	 */
	public void setMas(Boolean mas);

	/**
	 * Sets the <code>mon</code> attribute value.
	 * Specifies whether CPSM-API monitoring information is to be dumped.
	 * @param mon the <code>mon</code> for the dump
	 */
	public void setMon(Boolean mon);

	/**
	 * Sets the <code>msg</code> attribute value.
	 * Specifies whether CPSM message log information is to be dumped.
	 * @param msg the <code>msg</code> for the dump
 	 */
	public void setMsg(Boolean msg);

	/**
	 * Sets the <code>que</code> attribute value.
	 * Specifies whether CPSM request queue information is to be dumped.
	 * @param que the <code>que</code> for the dump
	 */
	public void setQue(Boolean que);

	/**
	 * Sets the <code>rta</code> attribute value.
	 * Specifies whether RTA information is to be dumped.
	 * @param rta the <code>rta</code> for the dump
	 */
	public void setRta(Boolean rta);

	/**
	 * Sets the <code>sim</code> attribute value.
	 * Specifies whether CPSM simulator information is to be dumped.
	 * @param sim the <code>sim</code> for the dump
	 */
	public void setSim(Boolean sim);

	/**
	 * Sets the <code>slm</code> attribute value.
	 * Specifies whether SLM information is to be dumped.
	 * @param slm the <code>slm</code> for the dump
	 */
	public void setSlm(Boolean slm);

	/**
	 * Sets the <code>srv</code> attribute value.
	 * Specifies whether CPSM service information is to be dumped.
	 * @param srv the <code>srv</code> for the dump
	 */
	public void setSrv(Boolean srv);

	/**
	 * Sets the <code>top</code> attribute value.
	 * Specifies whether CPSM topology information is to be dumped.
	 * @param top the <code>top</code> for the dump
	 */
	public void setTop(Boolean top);

	/**
	 * Sets the <code>trc</code> attribute value.
	 * Specifies whether CPSM trace information is to be dumped.
	 * @param trc the <code>trc</code> for the dump
	 */
	public void setTrc(Boolean trc);

	/**
	 * Sets the <code>wlm</code> attribute value.
	 * Specifies whether zOS/WLM information is to be dumped.
	 * @param wlm the <code>wlm</code> for the dump
	 */
	public void setWlm(Boolean wlm);
}

/*
 * Holds the options for a dump action as getter and setter pairs: one String asid and sixteen
 * Boolean flags, one for each dump area. Each flag is a boxed Boolean, so it can be null as well
 * as true or false.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICMASListCpsmdump extends ITypedObject {
	/**
	 * asid is a single String, so the type puts no format or count limit on it.
	 */
	public String getAsid();
	
	public Boolean getBas();
	
	public Boolean getChe();
	
	public Boolean getCom();
	
	public Boolean getDat();
	
	public Boolean getKnl();
	 
	public Boolean getMas();
	
	public Boolean getMon();
	
	public Boolean getMsg();
	
	public Boolean getQue();
	
	public Boolean getRta();
	
	public Boolean getSim();
	
	public Boolean getSlm();
	
	public Boolean getSrv();
	
	public Boolean getTop();
	
	public Boolean getTrc();
	
	public Boolean getWlm();

	/**
	 * Each setter pairs with the getter of the same suffix declared above.
	 */
	public void setAsid(String asid);

	public void setBas(Boolean bas);

	public void setChe(Boolean che);

	public void setCom(Boolean com);

	public void setDat(Boolean dat);

	public void setKnl(Boolean knl);

	public void setMas(Boolean mas);

	public void setMon(Boolean mon);

	public void setMsg(Boolean msg);

 	public void setQue(Boolean que);

	public void setRta(Boolean rta);

	public void setSim(Boolean sim);

	public void setSlm(Boolean slm);

	public void setSrv(Boolean srv);

	public void setTop(Boolean top);

	public void setTrc(Boolean trc);

	public void setWlm(Boolean wlm);
}

/*
 * Exposes sixteen Boolean flags on a typed object, each read by a getter and written by a matching
 * setter. Nothing in this interface links one flag to another.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IManagedRegionCpsmdump extends ITypedObject {

	/**
	 * Each flag is a boxed Boolean, so it can be true, false or null. Unboxing a null flag into a
	 * primitive boolean throws a NullPointerException, so callers must check for null first.
	 */
	Boolean getBas();

	Boolean getChe();

	Boolean getCom();

	Boolean getDat();

	Boolean getKnl();

	Boolean getMas();

	Boolean getMon();

	Boolean getMsg();

	Boolean getQue();

	Boolean getRta();

	Boolean getSim();

	Boolean getSlm();

	Boolean getSrv();

	Boolean getTop();

	Boolean getTrc();

	Boolean getWlm();

	/**
	 * Each setter takes the same boxed type that its getter returns, so null can be stored as well
	 * as read back.
	 */
	void setBas(Boolean bas);

	void setChe(Boolean che);

	void setCom(Boolean com);

	void setDat(Boolean dat);

	void setKnl(Boolean knl);

	void setMas(Boolean mas);

	void setMon(Boolean mon);

	void setMsg(Boolean msg);

	void setQue(Boolean que);

	void setRta(Boolean rta);

	void setSim(Boolean sim);

	void setSlm(Boolean slm);

	void setSrv(Boolean srt);

	void setTop(Boolean top);

	void setTrc(Boolean trc);

	void setWlm(Boolean wlm);

}

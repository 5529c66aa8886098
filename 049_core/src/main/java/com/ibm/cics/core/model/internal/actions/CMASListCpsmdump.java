/*
 * Carries the parameters of a CMASListCpsmdumpType action in seventeen public fields, one String
 * and sixteen Boolean, with a matching getter and setter for each. Callers set the values first;
 * generic code later fetches them by attribute through getAttributeValue, which links each
 * CMASListCpsmdumpType constant to one field. No field has a default, so anything left unset is
 * returned as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASListCpsmdumpType;
import com.ibm.cics.model.actions.ICMASListCpsmdump;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListCpsmdump implements ICMASListCpsmdump {
	
	/**
	 * This is the one String field; the sixteen that follow are Boolean wrappers that may also
	 * hold null.
	 */
	public String _asid;
	
	public Boolean _bas;
	
	public Boolean _che;
	
	public Boolean _com;
	
	public Boolean _dat;
	
	public Boolean _knl;
	
	public Boolean _mas;
	
	public Boolean _mon;
	
	public Boolean _msg;
	
	public Boolean _que;
	
	public Boolean _rta;
	
	public Boolean _sim;
	
	public Boolean _slm;
	
	public Boolean _srv;
	
	public Boolean _top;
	
	public Boolean _trc;
	
	public Boolean _wlm;
	
	public String getAsid() {
		return _asid;
	}
	
	public Boolean getBas() {
		return _bas;
	}
	
	public Boolean getChe() {
		return _che;
	}
	
	public Boolean getCom() {
		return _com;
	}
	
	public Boolean getDat() {
		return _dat;
	}
	
	public Boolean getKnl() {
		return _knl;
	}
	
	public Boolean getMas() {
		return _mas;
	}
	
	public Boolean getMon() {
		return _mon;
	}
	
	public Boolean getMsg() {
		return _msg;
	}
	
	public Boolean getQue() {
		return _que;
	}
	
	public Boolean getRta() {
		return _rta;
	}
	
	public Boolean getSim() {
		return _sim;
	}
	
	public Boolean getSlm() {
		return _slm;
	}
	
	public Boolean getSrv() {
		return _srv;
	}
	
	public Boolean getTop() {
		return _top;
	}
	
	public Boolean getTrc() {
		return _trc;
	}
	
	public Boolean getWlm() {
		return _wlm;
	}
	
	public void setAsid(String _asid) {
		this._asid = _asid;
	}
	
	public void setBas(Boolean _bas) {
		this._bas = _bas;
	}
	
	public void setChe(Boolean _che) {
		this._che = _che;
	}
	
	public void setCom(Boolean _com) {
		this._com = _com;
	}
	
	public void setDat(Boolean _dat) {
		this._dat = _dat;
	}
	
	public void setKnl(Boolean _knl) {
		this._knl = _knl;
	}
	
	public void setMas(Boolean _mas) {
		this._mas = _mas;
	}
	
	public void setMon(Boolean _mon) {
		this._mon = _mon;
	}
	
	public void setMsg(Boolean _msg) {
		this._msg = _msg;
	}
	
	public void setQue(Boolean _que) {
		this._que = _que;
	}
	
	public void setRta(Boolean _rta) {
		this._rta = _rta;
	}
	
	public void setSim(Boolean _sim) {
		this._sim = _sim;
	}
	
	public void setSlm(Boolean _slm) {
		this._slm = _slm;
	}
	
	public void setSrv(Boolean _srv) {
		this._srv = _srv;
	}
	
	public void setTop(Boolean _top) {
		this._top = _top;
	}
	
	public void setTrc(Boolean _trc) {
		this._trc = _trc;
	}
	
	public void setWlm(Boolean _wlm) {
		this._wlm = _wlm;
	}
	
	/**
	 * getAttributeValue includes this value in its IllegalArgumentException message.
	 */
	public CMASListCpsmdumpType getObjectType() {
		return CMASListCpsmdumpType.getInstance();
	}
	
	/**
	 * Walks the constants in order and returns the first field whose constant is the same object
	 * as attribute. The cast to T cannot be checked at runtime because of erasure, so a wrong T
	 * only fails as a ClassCastException later in the caller's code.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (CMASListCpsmdumpType.ASID == attribute) {
			return (T)_asid;
		} else if (CMASListCpsmdumpType.BAS == attribute) {
			return (T)_bas;
		} else if (CMASListCpsmdumpType.CHE == attribute) {
			return (T)_che;
		} else if (CMASListCpsmdumpType.COM == attribute) {
			return (T)_com;
		} else if (CMASListCpsmdumpType.DAT == attribute) {
			return (T)_dat;
		} else if (CMASListCpsmdumpType.KNL == attribute) {
			return (T)_knl;
		} else if (CMASListCpsmdumpType.MAS == attribute) {
			return (T)_mas;
		} else if (CMASListCpsmdumpType.MON == attribute) {
			return (T)_mon;
		} else if (CMASListCpsmdumpType.MSG == attribute) {
			return (T)_msg;
		} else if (CMASListCpsmdumpType.QUE == attribute) {
			return (T)_que;
		} else if (CMASListCpsmdumpType.RTA == attribute) {
			return (T)_rta;
		} else if (CMASListCpsmdumpType.SIM == attribute) {
			return (T)_sim;
		} else if (CMASListCpsmdumpType.SLM == attribute) {
			return (T)_slm;
		} else if (CMASListCpsmdumpType.SRV == attribute) {
			return (T)_srv;
		} else if (CMASListCpsmdumpType.TOP == attribute) {
			return (T)_top;
		} else if (CMASListCpsmdumpType.TRC == attribute) {
			return (T)_trc;
		} else if (CMASListCpsmdumpType.WLM == attribute) {
			return (T)_wlm;
		} else {
			// Reached by any attribute that is not one of the seventeen constants. For a null
			// attribute that matches none of them, getPropertyId throws NullPointerException
			// first.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}

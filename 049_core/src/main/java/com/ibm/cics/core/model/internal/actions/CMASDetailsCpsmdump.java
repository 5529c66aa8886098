/*
 * Holds the parameter values for an action of the CMASDetailsCpsmdumpType object type in seventeen
 * public fields: one String and sixteen Boolean, each with a plain getter and setter. A caller
 * fills the fields through the setters or by direct assignment. Generic code then reads them back
 * through getAttributeValue, which maps each attribute constant of CMASDetailsCpsmdumpType to its
 * field. Nothing is validated or defaulted, so a field that was never set reads back as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASDetailsCpsmdumpType;
import com.ibm.cics.model.actions.ICMASDetailsCpsmdump;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsCpsmdump implements ICMASDetailsCpsmdump {
	
	/**
	 * This is the only String field; every other parameter is a Boolean wrapper, so each one can
	 * be true, false, or null when unset.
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
	 * The same value is used in the exception message that getAttributeValue builds for an unknown
	 * attribute.
	 */
	public CMASDetailsCpsmdumpType getObjectType() {
		return CMASDetailsCpsmdumpType.getInstance();
	}
	
	/**
	 * Picks the field by reference comparison (==) against the type's constants, so only those
	 * exact attribute objects match, and an equal but distinct attribute object falls through to
	 * the exception. The cast to T is unchecked and erased at runtime, so if a caller's T does not
	 * match the field's type, the error only shows up as a ClassCastException where the caller
	 * uses the result.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (CMASDetailsCpsmdumpType.ASID == attribute) {
			return (T)_asid;
		} else if (CMASDetailsCpsmdumpType.BAS == attribute) {
			return (T)_bas;
		} else if (CMASDetailsCpsmdumpType.CHE == attribute) {
			return (T)_che;
		} else if (CMASDetailsCpsmdumpType.COM == attribute) {
			return (T)_com;
		} else if (CMASDetailsCpsmdumpType.DAT == attribute) {
			return (T)_dat;
		} else if (CMASDetailsCpsmdumpType.KNL == attribute) {
			return (T)_knl;
		} else if (CMASDetailsCpsmdumpType.MAS == attribute) {
			return (T)_mas;
		} else if (CMASDetailsCpsmdumpType.MON == attribute) {
			return (T)_mon;
		} else if (CMASDetailsCpsmdumpType.MSG == attribute) {
			return (T)_msg;
		} else if (CMASDetailsCpsmdumpType.QUE == attribute) {
			return (T)_que;
		} else if (CMASDetailsCpsmdumpType.RTA == attribute) {
			return (T)_rta;
		} else if (CMASDetailsCpsmdumpType.SIM == attribute) {
			return (T)_sim;
		} else if (CMASDetailsCpsmdumpType.SLM == attribute) {
			return (T)_slm;
		} else if (CMASDetailsCpsmdumpType.SRV == attribute) {
			return (T)_srv;
		} else if (CMASDetailsCpsmdumpType.TOP == attribute) {
			return (T)_top;
		} else if (CMASDetailsCpsmdumpType.TRC == attribute) {
			return (T)_trc;
		} else if (CMASDetailsCpsmdumpType.WLM == attribute) {
			return (T)_wlm;
		} else {
			// Any attribute other than the seventeen constants ends here. If attribute is null and
			// matches no constant, the getPropertyId call throws NullPointerException before this
			// exception is built.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}

package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ManagedRegionCpsmdumpType;
import com.ibm.cics.model.actions.IManagedRegionCpsmdump;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds one Boolean flag per named option of the dump action. Each flag is a boxed Boolean, so
 * there are three states: true, false, and null for not set. Callers that unbox a flag must handle
 * null, or they will get a NullPointerException. The fields are public, so they can be set
 * directly as well as through the setters.
 */
public class ManagedRegionCpsmdump implements IManagedRegionCpsmdump {

	/**
	 * The bas value.
	 */
	public Boolean _bas;
	
	/**
	 * The che value.
	 */
	public Boolean _che;
	
	/**
	 * The com value.
	 */
	public Boolean _com;
	
	/**
	 * The dat value.
	 */
	public Boolean _dat;
	
	/**
	 * The knl value.
	 */
	public Boolean _knl;
	
	/**
	 * The mas value.
	 */
	public Boolean _mas;
	
	/**
	 * The mon value.
	 */
	public Boolean _mon;
	
	/**
	 * The msg value.
	 */
	public Boolean _msg;
	
	/**
	 * The que value.
	 */
	public Boolean _que;
	
	/**
	 * The rta value.
	 */
	public Boolean _rta;
	
	/**
	 * The sim value.
	 */
	public Boolean _sim;
	
	/**
	 * The slm value.
	 */
	public Boolean _slm;
	
	/**
	 * The srv value.
	 */
	public Boolean _srv;
	
	/**
	 * The top value.
	 */
	public Boolean _top;
	
	/**
	 * The trc value.
	 */
	public Boolean _trc;
	
	/**
	 * The wlm value.
	 */
	public Boolean _wlm;
	
	/**
	 * Retrieves the value of the <code>bas</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getBas() {
		return _bas;
	}

	public void setBas(Boolean bas) {
				this._bas = bas;
	}
	
	/**
	 * Retrieves the value of the <code>che</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getChe() {
		return _che;
	}

	public void setChe(Boolean che) {
				this._che = che;
	}
	
	/**
	 * Retrieves the value of the <code>com</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getCom() {
		return _com;
	}

	public void setCom(Boolean com) {
				this._com = com;
	}
	
	/**
	 * Retrieves the value of the <code>dat</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getDat() {
		return _dat;
	}

	public void setDat(Boolean dat) {
				this._dat = dat;
	}
	
	/**
	 * Retrieves the value of the <code>knl</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getKnl() {
		return _knl;
	}

	public void setKnl(Boolean knl) {
				this._knl = knl;
	}
	
	/**
	 * Retrieves the value of the <code>mas</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getMas() {
		return _mas;
	}

	public void setMas(Boolean mas) {
				this._mas = mas;
	}
	
	/**
	 * Retrieves the value of the <code>mon</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getMon() {
		return _mon;
	}

	public void setMon(Boolean mon) {
				this._mon = mon;
	}
	
	/**
	 * Retrieves the value of the <code>msg</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getMsg() {
		return _msg;
	}

	public void setMsg(Boolean msg) {
				this._msg = msg;
	}
	
	/**
	 * Retrieves the value of the <code>que</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getQue() {
		return _que;
	}

	public void setQue(Boolean que) {
				this._que = que;
	}
	
	/**
	 * Retrieves the value of the <code>rta</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getRta() {
		return _rta;
	}

	public void setRta(Boolean rta) {
				this._rta = rta;
	}
	
	/**
	 * Retrieves the value of the <code>sim</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getSim() {
		return _sim;
	}

	public void setSim(Boolean sim) {
				this._sim = sim;
	}
	
	/**
	 * Retrieves the value of the <code>slm</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getSlm() {
		return _slm;
	}

	public void setSlm(Boolean slm) {
				this._slm = slm;
	}
	
	/**
	 * Retrieves the value of the <code>srv</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getSrv() {
		return _srv;
	}

	public void setSrv(Boolean srv) {
				this._srv = srv;
	}
	
	/**
	 * Retrieves the value of the <code>top</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getTop() {
		return _top;
	}

	public void setTop(Boolean top) {
				this._top = top;
	}
	
	/**
	 * Retrieves the value of the <code>trc</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getTrc() {
		return _trc;
	}

	public void setTrc(Boolean trc) {
				this._trc = trc;
	}
	
	/**
	 * Retrieves the value of the <code>wlm</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link Boolean} object containing the attribute value
	 */
	public Boolean getWlm() {
		return _wlm;
	}

	public void setWlm(Boolean wlm) {
				this._wlm = wlm;
	}


	/**
	 * {@inheritDoc}
	 */
	public ManagedRegionCpsmdumpType getObjectType() {
		return ManagedRegionCpsmdumpType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// There is one identity-compared branch per flag, in the same order as the fields. When a
		// flag is added, it needs a matching constant in the type and a branch here; otherwise
		// reading it through this method throws even though its getter works.
		if (ManagedRegionCpsmdumpType.BAS == attribute) {
			return (T) _bas;
		} else if (ManagedRegionCpsmdumpType.CHE == attribute) {
			return (T) _che;
		} else if (ManagedRegionCpsmdumpType.COM == attribute) {
			return (T) _com;
		} else if (ManagedRegionCpsmdumpType.DAT == attribute) {
			return (T) _dat;
		} else if (ManagedRegionCpsmdumpType.KNL == attribute) {
			return (T) _knl;
		} else if (ManagedRegionCpsmdumpType.MAS == attribute) {
			return (T) _mas;
		} else if (ManagedRegionCpsmdumpType.MON == attribute) {
			return (T) _mon;
		} else if (ManagedRegionCpsmdumpType.MSG == attribute) {
			return (T) _msg;
		} else if (ManagedRegionCpsmdumpType.QUE == attribute) {
			return (T) _que;
		} else if (ManagedRegionCpsmdumpType.RTA == attribute) {
			return (T) _rta;
		} else if (ManagedRegionCpsmdumpType.SIM == attribute) {
			return (T) _sim;
		} else if (ManagedRegionCpsmdumpType.SLM == attribute) {
			return (T) _slm;
		} else if (ManagedRegionCpsmdumpType.SRV == attribute) {
			return (T) _srv;
		} else if (ManagedRegionCpsmdumpType.TOP == attribute) {
			return (T) _top;
		} else if (ManagedRegionCpsmdumpType.TRC == attribute) {
			return (T) _trc;
		} else if (ManagedRegionCpsmdumpType.WLM == attribute) {
			return (T) _wlm;
		} else {
			// Reached for any attribute not listed above. A null attribute instead fails with a
			// NullPointerException when the message is built.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}

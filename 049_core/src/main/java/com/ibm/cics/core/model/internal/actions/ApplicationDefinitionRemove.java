/*
 * Carries the five string parameters of an application-definition remove action. They can be set
 * through public fields or setters and read through getters or getAttributeValue. Nothing is
 * validated or defaulted, so any value never set stays null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ApplicationDefinitionRemoveType;
import com.ibm.cics.model.actions.IApplicationDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationDefinitionRemove implements IApplicationDefinitionRemove {

	/**
	 * These fields are public, so direct writes skip the setters but are still seen by the getters
	 * and by getAttributeValue.
	 */
	public String _appldef;
	public String _majorver;
	public String _microver;
	public String _minorver;
	public String _platdef;

	public String getAppldef() {
		return _appldef;
	}

	public String getMajorver() {
		return _majorver;
	}

	public String getMicrover() {
		return _microver;
	}

	public String getMinorver() {
		return _minorver;
	}

	public String getPlatdef() {
		return _platdef;
	}

	

	public void setAppldef(String value) {
		this._appldef = value;
	}

	public void setMajorver(String value) {
		this._majorver = value;
	}

	public void setMicrover(String value) {
		this._microver = value;
	}

	public void setMinorver(String value) {
		this._minorver = value;
	}

	public void setPlatdef(String value) {
		this._platdef = value;
	}

  @Override
  public ApplicationDefinitionRemoveType getObjectType() {
    return ApplicationDefinitionRemoveType.getInstance();
  }

  /**
   * Matches by reference equality against the five ApplicationDefinitionRemoveType constants and
   * returns the raw field through an unchecked cast. An unset parameter comes back as null, and
   * any other attribute throws IllegalArgumentException.
   */
  public <T> T getAttributeValue(IAttribute<T> attribute) {
    if (ApplicationDefinitionRemoveType.APPLDEF == attribute) {
      return (T) _appldef;
    }
    if (ApplicationDefinitionRemoveType.MAJORVER == attribute) {
      return (T) _majorver;
    }
    if (ApplicationDefinitionRemoveType.MICROVER == attribute) {
      return (T) _microver;
    }
    if (ApplicationDefinitionRemoveType.MINORVER == attribute) {
      return (T) _minorver;
    }
    if (ApplicationDefinitionRemoveType.PLATDEF == attribute) {
      return (T) _platdef;
    }
  
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}

/*
 * Holds the same five string parameters as the check request, but for the execute form of a
 * batched repository update. Plain setters and getters store and return them unchanged, and
 * getAttributeValue exposes them by attribute. Any parameter left unset reads as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.BatchedRepositoryUpdateRequestExecuteType;
import com.ibm.cics.model.actions.IBatchedRepositoryUpdateRequestExecute;
import com.ibm.cics.model.meta.IAttribute;

public class BatchedRepositoryUpdateRequestExecute implements IBatchedRepositoryUpdateRequestExecute {

	/**
	 * These fields are public, so code can write them without the setters. Both the getters and
	 * getAttributeValue return the field directly, so either path sees such writes.
	 */
	public String _inputdsn;
	public String _inputmember;
	public String _outputuser;
	public String _printclass;
	public String _printnode;

	public String getInputdsn() {
		return _inputdsn;
	}

	public String getInputmember() {
		return _inputmember;
	}

	public String getOutputuser() {
		return _outputuser;
	}

	public String getPrintclass() {
		return _printclass;
	}

	public String getPrintnode() {
		return _printnode;
	}

	

	public void setInputdsn(String value) {
		this._inputdsn = value;
	}

	public void setInputmember(String value) {
		this._inputmember = value;
	}

	public void setOutputuser(String value) {
		this._outputuser = value;
	}

	public void setPrintclass(String value) {
		this._printclass = value;
	}

	public void setPrintnode(String value) {
		this._printnode = value;
	}

  @Override
  public BatchedRepositoryUpdateRequestExecuteType getObjectType() {
    return BatchedRepositoryUpdateRequestExecuteType.getInstance();
  }

  /**
   * Identity checks against the five BatchedRepositoryUpdateRequestExecuteType constants select
   * the field, returned through an unchecked cast. Any other attribute, including one from the
   * check request's type, throws IllegalArgumentException.
   */
  public <T> T getAttributeValue(IAttribute<T> attribute) {
    if (BatchedRepositoryUpdateRequestExecuteType.INPUTDSN == attribute) {
      return (T) _inputdsn;
    }
    if (BatchedRepositoryUpdateRequestExecuteType.INPUTMEMBER == attribute) {
      return (T) _inputmember;
    }
    if (BatchedRepositoryUpdateRequestExecuteType.OUTPUTUSER == attribute) {
      return (T) _outputuser;
    }
    if (BatchedRepositoryUpdateRequestExecuteType.PRINTCLASS == attribute) {
      return (T) _printclass;
    }
    if (BatchedRepositoryUpdateRequestExecuteType.PRINTNODE == attribute) {
      return (T) _printnode;
    }
  
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}

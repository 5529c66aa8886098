/*
 * Holds five string parameters for a batched repository update check: inputdsn, inputmember,
 * outputuser, printclass and printnode. Each can be set through a public field or a setter and
 * read back through a getter or getAttributeValue. Values are stored exactly as given, with no
 * checks, and stay null until set.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.BatchedRepositoryUpdateRequestCheckType;
import com.ibm.cics.model.actions.IBatchedRepositoryUpdateRequestCheck;
import com.ibm.cics.model.meta.IAttribute;

public class BatchedRepositoryUpdateRequestCheck implements IBatchedRepositoryUpdateRequestCheck {

	/**
	 * These fields are public and mutable, so a caller may assign them directly. getAttributeValue
	 * reads the fields themselves, so it reflects such writes at once.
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
  public BatchedRepositoryUpdateRequestCheckType getObjectType() {
    return BatchedRepositoryUpdateRequestCheckType.getInstance();
  }

  /**
   * Each branch compares by identity with a BatchedRepositoryUpdateRequestCheckType constant. An
   * attribute object that is equal but not the same instance therefore falls through to the
   * IllegalArgumentException at the end.
   */
  public <T> T getAttributeValue(IAttribute<T> attribute) {
    if (BatchedRepositoryUpdateRequestCheckType.INPUTDSN == attribute) {
      return (T) _inputdsn;
    }
    if (BatchedRepositoryUpdateRequestCheckType.INPUTMEMBER == attribute) {
      return (T) _inputmember;
    }
    if (BatchedRepositoryUpdateRequestCheckType.OUTPUTUSER == attribute) {
      return (T) _outputuser;
    }
    if (BatchedRepositoryUpdateRequestCheckType.PRINTCLASS == attribute) {
      return (T) _printclass;
    }
    if (BatchedRepositoryUpdateRequestCheckType.PRINTNODE == attribute) {
      return (T) _printnode;
    }
  
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}

/*
 * Gives an editable view of a CORBA server definition by layering pending changes over the wrapped
 * definition object. Each setter validates a typed value, converts it with the matching
 * CorbaServerDefinitionType attribute and the record's normalizers, and stores the resulting
 * string in record under a fixed key. Each getter reads that key first and falls back to the
 * delegate when nothing is stored there. isDirty and getRecord expose the pending changes for
 * saving, and getAttributeValue routes generic attribute lookups to the same getters so both paths
 * return the same values.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.ICorbaServerDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCorbaServerDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable instances of {@link ICorbaServerDefinition}.
 */
public class MutableCorbaServerDefinition extends MutableCICSDefinition implements IMutableCorbaServerDefinition {
	
	/**
	 * The definition this object edits; a getter returns the delegate's value whenever record
	 * holds no entry for that getter's key.
	 */
	private final ICorbaServerDefinition delegate;
	/**
	 * Holds only the attributes changed through the setters, as connection-specific strings keyed
	 * by attribute name; it is the state that isDirty, getRecord and every getter and setter
	 * share.
	 */
	private final MutableSMRecord record;

	/**
	 * The same cicsObject is passed to the superclass and kept as delegate. A new record is
	 * created for each instance, so edits made on one instance never appear in another.
	 */
	public MutableCorbaServerDefinition(ICPSM cpsm, IContext context, ICorbaServerDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("EJCODEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The result is built from record and then given this definition's key values, so the
		// returned record carries both the changed attributes and what identifies the definition.
		// The key values are added to result, not to the record field.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * A call to any setter adds an entry to record, so this becomes true after the first set. No
	 * comparison with the delegate is made, so setting a value equal to the original still counts
	 * as dirty.
	 */
	@Override
	public boolean isDirty() {
		if (record.size() != 0) {
		    return true;
		}
		return false;
	}

	/**
	 * Every getter follows the same pattern: a null from record means the attribute was never set,
	 * so the delegate's value is returned. Otherwise the stored string is converted back through
	 * the attribute's get using the same normalizers the setter used. For example, after
	 * setUserdata1 stores its converted string under "USERDATA1", this returns the converted-back
	 * value instead of delegate.getUserdata1().
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
	    if (result == null) {
	    	return delegate.getUserdata1();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}
	public String getUserdata2() {
		String result = record.get("USERDATA2");
	    if (result == null) {
	    	return delegate.getUserdata2();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}
	public String getUserdata3() {
		String result = record.get("USERDATA3");
	    if (result == null) {
	    	return delegate.getUserdata3();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}
	/**
	 * Overrides the superclass getter, so description edits stored under "DESCRIPTION" take
	 * precedence over the delegate here too.
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
	    if (result == null) {
	    	return delegate.getDescription();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	public String getJndiprefix() {
		String result = record.get("JNDIPREFIX");
	    if (result == null) {
	    	return delegate.getJndiprefix();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.JNDIPREFIX).get(result, record.getNormalizers());
	}
	public String getSessbeantime() {
		String result = record.get("SESSBEANTIME");
	    if (result == null) {
	    	return delegate.getSessbeantime();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.SESSBEANTIME).get(result, record.getNormalizers());
	}
	public String getShelf() {
		String result = record.get("SHELF");
	    if (result == null) {
	    	return delegate.getShelf();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.SHELF).get(result, record.getNormalizers());
	}
	public String getHost() {
		String result = record.get("HOST");
	    if (result == null) {
	    	return delegate.getHost();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.HOST).get(result, record.getNormalizers());
	}
	public String getCertificate() {
		String result = record.get("CERTIFICATE");
	    if (result == null) {
	    	return delegate.getCertificate();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.CERTIFICATE).get(result, record.getNormalizers());
	}
	public String getDjardir() {
		String result = record.get("DJARDIR");
	    if (result == null) {
	    	return delegate.getDjardir();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.DJARDIR).get(result, record.getNormalizers());
	}
	/**
	 * Enumerated attributes use the same lookup; the attribute's get turns the stored string back
	 * into an AutopublishValue, which the cast relies on.
	 */
	public com.ibm.cics.model.ICorbaServerDefinition.AutopublishValue getAutopublish() {
		String result = record.get("AUTOPUBLISH");
	    if (result == null) {
	    	return delegate.getAutopublish();
	    }
	    return (com.ibm.cics.model.ICorbaServerDefinition.AutopublishValue) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.AUTOPUBLISH).get(result, record.getNormalizers());
	}
	public String getUnauth() {
		String result = record.get("UNAUTH");
	    if (result == null) {
	    	return delegate.getUnauth();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.UNAUTH).get(result, record.getNormalizers());
	}
	public String getClientcert() {
		String result = record.get("CLIENTCERT");
	    if (result == null) {
	    	return delegate.getClientcert();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.CLIENTCERT).get(result, record.getNormalizers());
	}
	public String getSslunauth() {
		String result = record.get("SSLUNAUTH");
	    if (result == null) {
	    	return delegate.getSslunauth();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.SSLUNAUTH).get(result, record.getNormalizers());
	}
	/**
	 * STATUS is read like the other attributes; once setStatus has run, the delegate's status is
	 * no longer consulted.
	 */
	public com.ibm.cics.model.ICorbaServerDefinition.StatusValue getStatus() {
		String result = record.get("STATUS");
	    if (result == null) {
	    	return delegate.getStatus();
	    }
	    return (com.ibm.cics.model.ICorbaServerDefinition.StatusValue) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.STATUS).get(result, record.getNormalizers());
	}
	public String getAsserted() {
		String result = record.get("ASSERTED");
	    if (result == null) {
	    	return delegate.getAsserted();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.ASSERTED).get(result, record.getNormalizers());
	}
	/**
	 * The stored string is converted back into an OutprivacyValue, the same type that
	 * setOutprivacy accepts.
	 */
	public com.ibm.cics.model.ICorbaServerDefinition.OutprivacyValue getOutprivacy() {
		String result = record.get("OUTPRIVACY");
	    if (result == null) {
	    	return delegate.getOutprivacy();
	    }
	    return (com.ibm.cics.model.ICorbaServerDefinition.OutprivacyValue) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.OUTPRIVACY).get(result, record.getNormalizers());
	}
	public String getCiphers() {
		String result = record.get("CIPHERS");
	    if (result == null) {
	    	return delegate.getCiphers();
	    }
	    return (String) ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.CIPHERS).get(result, record.getNormalizers());
	}
	

	
	/**
	 * Validation runs before conversion and storage, so if validate throws, record keeps its
	 * previous entry for this key and the object stays unchanged. The converted string, not the
	 * caller's value, is what gets stored.
	 */
	public void setUserdata1(String _userdata1) {
		CorbaServerDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		// This key must match the one getUserdata1 reads; with any other key the getter would miss
		// the entry and keep returning the delegate's value.
		record.set("USERDATA1", connectionSpecificExternalValue);
	}
	public void setUserdata2(String _userdata2) {
		CorbaServerDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}
	public void setUserdata3(String _userdata3) {
		CorbaServerDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}
	/**
	 * Stores under "DESCRIPTION", the key getDescription checks first.
	 */
	public void setDescription(String _description) {
		CorbaServerDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}
	public void setJndiprefix(String _jndiprefix) {
		CorbaServerDefinitionType.JNDIPREFIX.validate(_jndiprefix);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.JNDIPREFIX).set(_jndiprefix, record.getNormalizers());
		record.set("JNDIPREFIX", connectionSpecificExternalValue);
	}
	public void setSessbeantime(String _sessbeantime) {
		CorbaServerDefinitionType.SESSBEANTIME.validate(_sessbeantime);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.SESSBEANTIME).set(_sessbeantime, record.getNormalizers());
		record.set("SESSBEANTIME", connectionSpecificExternalValue);
	}
	public void setShelf(String _shelf) {
		CorbaServerDefinitionType.SHELF.validate(_shelf);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.SHELF).set(_shelf, record.getNormalizers());
		record.set("SHELF", connectionSpecificExternalValue);
	}
	public void setHost(String _host) {
		CorbaServerDefinitionType.HOST.validate(_host);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.HOST).set(_host, record.getNormalizers());
		record.set("HOST", connectionSpecificExternalValue);
	}
	public void setCertificate(String _certificate) {
		CorbaServerDefinitionType.CERTIFICATE.validate(_certificate);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.CERTIFICATE).set(_certificate, record.getNormalizers());
		record.set("CERTIFICATE", connectionSpecificExternalValue);
	}
	public void setDjardir(String _djardir) {
		CorbaServerDefinitionType.DJARDIR.validate(_djardir);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.DJARDIR).set(_djardir, record.getNormalizers());
		record.set("DJARDIR", connectionSpecificExternalValue);
	}
	/**
	 * The enum value is converted to its connection-specific string before storage, so record
	 * holds only strings, whatever the attribute's Java type.
	 */
	public void setAutopublish(com.ibm.cics.model.ICorbaServerDefinition.AutopublishValue _autopublish) {
		CorbaServerDefinitionType.AUTOPUBLISH.validate(_autopublish);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.AUTOPUBLISH).set(_autopublish, record.getNormalizers());
		record.set("AUTOPUBLISH", connectionSpecificExternalValue);
	}
	public void setUnauth(String _unauth) {
		CorbaServerDefinitionType.UNAUTH.validate(_unauth);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.UNAUTH).set(_unauth, record.getNormalizers());
		record.set("UNAUTH", connectionSpecificExternalValue);
	}
	public void setClientcert(String _clientcert) {
		CorbaServerDefinitionType.CLIENTCERT.validate(_clientcert);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.CLIENTCERT).set(_clientcert, record.getNormalizers());
		record.set("CLIENTCERT", connectionSpecificExternalValue);
	}
	public void setSslunauth(String _sslunauth) {
		CorbaServerDefinitionType.SSLUNAUTH.validate(_sslunauth);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.SSLUNAUTH).set(_sslunauth, record.getNormalizers());
		record.set("SSLUNAUTH", connectionSpecificExternalValue);
	}
	/**
	 * Once this runs, getStatus returns the stored value converted back rather than the delegate's
	 * status.
	 */
	public void setStatus(com.ibm.cics.model.ICorbaServerDefinition.StatusValue _status) {
		CorbaServerDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue);
	}
	public void setAsserted(String _asserted) {
		CorbaServerDefinitionType.ASSERTED.validate(_asserted);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.ASSERTED).set(_asserted, record.getNormalizers());
		record.set("ASSERTED", connectionSpecificExternalValue);
	}
	/**
	 * As with the other enumerated attributes, validation happens on the enum value itself, before
	 * conversion.
	 */
	public void setOutprivacy(com.ibm.cics.model.ICorbaServerDefinition.OutprivacyValue _outprivacy) {
		CorbaServerDefinitionType.OUTPRIVACY.validate(_outprivacy);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.OUTPRIVACY).set(_outprivacy, record.getNormalizers());
		record.set("OUTPRIVACY", connectionSpecificExternalValue);
	}
	/**
	 * The last setter; like the others it overwrites any earlier entry for "CIPHERS", so only the
	 * most recent value is kept.
	 */
	public void setCiphers(String _ciphers) {
		CorbaServerDefinitionType.CIPHERS.validate(_ciphers);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.CorbaServerDefinitionType.CIPHERS).set(_ciphers, record.getNormalizers());
		record.set("CIPHERS", connectionSpecificExternalValue);
	}
	

	/**
	 * Matches attributes by reference identity against the CorbaServerDefinitionType constants, so
	 * only those exact instances are routed to this class's getters. The unchecked cast to V
	 * relies on each constant's type parameter matching the return type of the getter it is paired
	 * with. Because the getters consult record first, values read here reflect pending edits.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.JNDIPREFIX) {
			return (V)getJndiprefix();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.SESSBEANTIME) {
			return (V)getSessbeantime();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.SHELF) {
			return (V)getShelf();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.HOST) {
			return (V)getHost();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.CERTIFICATE) {
			return (V)getCertificate();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.DJARDIR) {
			return (V)getDjardir();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.AUTOPUBLISH) {
			return (V)getAutopublish();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.UNAUTH) {
			return (V)getUnauth();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.CLIENTCERT) {
			return (V)getClientcert();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.SSLUNAUTH) {
			return (V)getSslunauth();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.ASSERTED) {
			return (V)getAsserted();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.OUTPRIVACY) {
			return (V)getOutprivacy();
		}
		if (attribute == com.ibm.cics.core.model.CorbaServerDefinitionType.CIPHERS) {
			return (V)getCiphers();
		}		
		// Any attribute not matched above, DESCRIPTION included, is resolved by the superclass
		// rather than by this class's getters.
		return super.getAttributeValue(attribute);
	}

	@Override
	public CorbaServerDefinitionType getObjectType() {
		// The type object returned here is also passed to getCICSObjectReference when the
		// reference to this definition is built.
		return CorbaServerDefinitionType.getInstance();
	}

	/**
	 * Builds a list factory for the referring object type over the same CPSM connection and
	 * context, then has the reference attribute add a filter that selects objects pointing at this
	 * definition. The factory is returned after the filter is added.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ICorbaServerDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<ICorbaServerDefinition> getCICSObjectReference() {
		// The reference combines the object type and context with the name, version and CSD group
		// inherited from the superclass, and findReferences uses it as the filter target.
		return new CICSDefinitionReference<ICorbaServerDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}

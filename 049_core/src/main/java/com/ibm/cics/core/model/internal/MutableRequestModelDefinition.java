/*
 * Wraps an existing request model definition so that attribute edits can be staged without
 * changing it. Each setter validates the new value, turns it into a connection-specific string
 * with the record's normalizers, and stores that string in a MutableSMRecord under the attribute's
 * record name. Each getter returns the staged value, converted back, or falls back to the wrapped
 * definition when nothing is staged for that name. getRecord hands out a new record built from the
 * staged changes plus this object's key values, and isDirty reports whether anything has been
 * staged. getAttributeValue sends generic lookups for the listed attributes through the same
 * getters, so staged edits show there too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.IRequestModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRequestModelDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableRequestModelDefinition extends MutableCICSDefinition implements
		IMutableRequestModelDefinition {

	/**
	 * The unmodified definition passed in at construction. Every getter reads from it when its
	 * record entry is null, and this class never writes to it.
	 */
	private IRequestModelDefinition delegate;

	/**
	 * Holds only the staged edits, keyed by names such as "TRANSID". These names must match
	 * between each getter and its setter, or a staged value would never be read back.
	 */
	private MutableSMRecord record;

	public MutableRequestModelDefinition(ICPSM cpsm,
			IContext context, IRequestModelDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		// The record starts empty, so a freshly wrapped object reports not dirty and every getter
		// returns the delegate's value until a setter runs.
		record = new MutableSMRecord("RQMDEF");
	}
	
	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new MutableSMRecord from the staged one and sets the key values on that new
		// record. The key values are never added to the staged record itself, so they do not count
		// as edits in isDirty.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty means at least one entry is stored. Nothing is compared with the delegate, so
		// setting an attribute to the value it already had still makes the object dirty.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * A null from the record means no edit is staged, and the delegate's value is returned
	 * unchanged. Otherwise the stored string is converted back through the attribute's get with
	 * the same normalizers used when it was stored. For example, before any call to setOmgmodule
	 * this returns delegate.getOmgmodule(); after one, it returns the converted staged value.
	 */
	public java.lang.String getOmgmodule() {
		java.lang.String result = record.get("OMGMODULE");		
		if (result == null) {
			return delegate.getOmgmodule();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.OMGMODULE).get(result, record.getNormalizers());
	}

	public java.lang.String getOmginterface() {
		java.lang.String result = record.get("OMGINTERFACE");		
		if (result == null) {
			return delegate.getOmginterface();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.OMGINTERFACE).get(result, record.getNormalizers());
	}

	public java.lang.String getOmgoperation() {
		java.lang.String result = record.get("OMGOPERATION");		
		if (result == null) {
			return delegate.getOmgoperation();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.OMGOPERATION).get(result, record.getNormalizers());
	}

	public java.lang.String getTransid() {
		java.lang.String result = record.get("TRANSID");		
		if (result == null) {
			return delegate.getTransid();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.TRANSID).get(result, record.getNormalizers());
	}

	public java.lang.String getUserdata1() {
		java.lang.String result = record.get("USERDATA1");		
		if (result == null) {
			return delegate.getUserdata1();
		}
		// The attribute constant is USERDATA_1 while the record key is "USERDATA1"; setUserdata1
		// uses the same key, which keeps the read and the write paired.
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public java.lang.String getUserdata2() {
		java.lang.String result = record.get("USERDATA2");		
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public java.lang.String getUserdata3() {
		java.lang.String result = record.get("USERDATA3");		
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/**
	 * Overrides the superclass getter, so a staged description is also seen by callers that hold
	 * this object through a supertype.
	 */
	@Override
	public java.lang.String getDescription() {
		java.lang.String result = record.get("DESCRIPTION");		
		if (result == null) {
			return delegate.getDescription();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public java.lang.String getCorbaserver() {
		java.lang.String result = record.get("CORBASERVER");		
		if (result == null) {
			return delegate.getCorbaserver();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.CORBASERVER).get(result, record.getNormalizers());
	}

	/**
	 * Enum-valued attributes are staged as strings like the others. The cast to RtypeValue holds
	 * only if RTYPE's get turns the stored string back into that enum type.
	 */
	public com.ibm.cics.model.IRequestModelDefinition.RtypeValue getRtype() {
		java.lang.String result = record.get("RTYPE");		
		if (result == null) {
			return delegate.getRtype();
		}
		return (com.ibm.cics.model.IRequestModelDefinition.RtypeValue) ((CICSAttribute) RequestModelDefinitionType.RTYPE).get(result, record.getNormalizers());
	}

	public com.ibm.cics.model.IRequestModelDefinition.IntfacetypeValue getIntfacetype() {
		java.lang.String result = record.get("INTFACETYPE");		
		if (result == null) {
			return delegate.getIntfacetype();
		}
		return (com.ibm.cics.model.IRequestModelDefinition.IntfacetypeValue) ((CICSAttribute) RequestModelDefinitionType.INTFACETYPE).get(result, record.getNormalizers());
	}

	public java.lang.String getBeanname() {
		java.lang.String result = record.get("BEANNAME");		
		if (result == null) {
			return delegate.getBeanname();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.BEANNAME).get(result, record.getNormalizers());
	}

	public java.lang.String getModule() {
		java.lang.String result = record.get("MODULE");		
		if (result == null) {
			return delegate.getModule();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.MODULE).get(result, record.getNormalizers());
	}

	public java.lang.String getInterface() {
		java.lang.String result = record.get("INTERFACE");		
		if (result == null) {
			return delegate.getInterface();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.INTERFACE).get(result, record.getNormalizers());
	}

	public java.lang.String getOperation() {
		java.lang.String result = record.get("OPERATION");		
		if (result == null) {
			return delegate.getOperation();
		}
		return (java.lang.String) ((CICSAttribute) RequestModelDefinitionType.OPERATION).get(result, record.getNormalizers());
	}

	/**
	 * Setter pattern: validate runs before anything is stored, so a value that validate rejects by
	 * throwing never reaches the record. The validated value is then converted to its external
	 * string form with the record's normalizers, so the getter can undo the conversion with the
	 * same normalizers.
	 */
	public void setOmgmodule(java.lang.String _omgmodule) {
		RequestModelDefinitionType.OMGMODULE.validate(_omgmodule);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.OMGMODULE).set(_omgmodule, record.getNormalizers());
		record.set("OMGMODULE", connectionSpecificExternalValue);
	}		
	
	public void setOmginterface(java.lang.String _omginterface) {
		RequestModelDefinitionType.OMGINTERFACE.validate(_omginterface);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.OMGINTERFACE).set(_omginterface, record.getNormalizers());
		record.set("OMGINTERFACE", connectionSpecificExternalValue);
	}		
	
	public void setOmgoperation(java.lang.String _omgoperation) {
		RequestModelDefinitionType.OMGOPERATION.validate(_omgoperation);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.OMGOPERATION).set(_omgoperation, record.getNormalizers());
		record.set("OMGOPERATION", connectionSpecificExternalValue);
	}		
	
	public void setTransid(java.lang.String _transid) {
		RequestModelDefinitionType.TRANSID.validate(_transid);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.TRANSID).set(_transid, record.getNormalizers());
		record.set("TRANSID", connectionSpecificExternalValue);
	}		
	
	public void setUserdata1(java.lang.String _userdata1) {
		RequestModelDefinitionType.USERDATA_1.validate(_userdata1);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}		
	
	public void setUserdata2(java.lang.String _userdata2) {
		RequestModelDefinitionType.USERDATA_2.validate(_userdata2);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}		
	
	public void setUserdata3(java.lang.String _userdata3) {
		RequestModelDefinitionType.USERDATA_3.validate(_userdata3);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}		
	
	public void setDescription(java.lang.String _description) {
		RequestModelDefinitionType.DESCRIPTION.validate(_description);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}		
	
	public void setCorbaserver(java.lang.String _corbaserver) {
		RequestModelDefinitionType.CORBASERVER.validate(_corbaserver);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.CORBASERVER).set(_corbaserver, record.getNormalizers());
		record.set("CORBASERVER", connectionSpecificExternalValue);
	}		
	
	/**
	 * The enum is converted to its external string through the attribute's set before it is
	 * stored, because the record holds only strings.
	 */
	public void setRtype(com.ibm.cics.model.IRequestModelDefinition.RtypeValue _rtype) {
		RequestModelDefinitionType.RTYPE.validate(_rtype);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.RTYPE).set(_rtype, record.getNormalizers());
		record.set("RTYPE", connectionSpecificExternalValue);
	}		
	
	public void setIntfacetype(com.ibm.cics.model.IRequestModelDefinition.IntfacetypeValue _intfacetype) {
		RequestModelDefinitionType.INTFACETYPE.validate(_intfacetype);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.INTFACETYPE).set(_intfacetype, record.getNormalizers());
		record.set("INTFACETYPE", connectionSpecificExternalValue);
	}		
	
	public void setBeanname(java.lang.String _beanname) {
		RequestModelDefinitionType.BEANNAME.validate(_beanname);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.BEANNAME).set(_beanname, record.getNormalizers());
		record.set("BEANNAME", connectionSpecificExternalValue);
	}		
	
	public void setModule(java.lang.String _module) {
		RequestModelDefinitionType.MODULE.validate(_module);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.MODULE).set(_module, record.getNormalizers());
		record.set("MODULE", connectionSpecificExternalValue);
	}		
	
	public void setInterface(java.lang.String _interface) {
		RequestModelDefinitionType.INTERFACE.validate(_interface);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.INTERFACE).set(_interface, record.getNormalizers());
		record.set("INTERFACE", connectionSpecificExternalValue);
	}		
	
	public void setOperation(java.lang.String _operation) {
		RequestModelDefinitionType.OPERATION.validate(_operation);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute) RequestModelDefinitionType.OPERATION).set(_operation, record.getNormalizers());
		record.set("OPERATION", connectionSpecificExternalValue);
	}		

	/**
	 * Matches attributes by identity (==) against the RequestModelDefinitionType constants, so
	 * only those exact instances take a branch. Each unchecked cast to V holds because each
	 * constant's value type matches the return type of the getter it is paired with.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		V result;
		if (attribute == RequestModelDefinitionType.OMGMODULE) { 
			result = (V) getOmgmodule();
		} else 	
		if (attribute == RequestModelDefinitionType.OMGINTERFACE) { 
			result = (V) getOmginterface();
		} else 	
		if (attribute == RequestModelDefinitionType.OMGOPERATION) { 
			result = (V) getOmgoperation();
		} else 	
		if (attribute == RequestModelDefinitionType.TRANSID) { 
			result = (V) getTransid();
		} else 	
		if (attribute == RequestModelDefinitionType.USERDATA_1) { 
			result = (V) getUserdata1();
		} else 	
		if (attribute == RequestModelDefinitionType.USERDATA_2) { 
			result = (V) getUserdata2();
		} else 	
		if (attribute == RequestModelDefinitionType.USERDATA_3) { 
			result = (V) getUserdata3();
		} else 	
		if (attribute == RequestModelDefinitionType.CORBASERVER) { 
			result = (V) getCorbaserver();
		} else 	
		if (attribute == RequestModelDefinitionType.RTYPE) { 
			result = (V) getRtype();
		} else 	
		if (attribute == RequestModelDefinitionType.INTFACETYPE) { 
			result = (V) getIntfacetype();
		} else 	
		if (attribute == RequestModelDefinitionType.BEANNAME) { 
			result = (V) getBeanname();
		} else 	
		if (attribute == RequestModelDefinitionType.MODULE) { 
			result = (V) getModule();
		} else 	
		if (attribute == RequestModelDefinitionType.INTERFACE) { 
			result = (V) getInterface();
		} else 	
		if (attribute == RequestModelDefinitionType.OPERATION) { 
			result = (V) getOperation();
		} else 	
		{
			// Any attribute not matched above, such as one defined on a parent type, is resolved
			// by the superclass lookup.
			result = super.getAttributeValue(attribute);
		}
		
		return result;
	}

	/**
	 * Returns the shared type instance; getCICSObjectReference uses it as the type for this
	 * definition's reference.
	 */
	@Override
	public RequestModelDefinitionType getObjectType() {
		return RequestModelDefinitionType.getInstance();
	}
	
	/**
	 * Creates a list factory for the type that holds the reference, in this object's context. The
	 * reference attribute then adds a filter that selects only objects referring to this
	 * definition.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IRequestModelDefinition> referenceAttribute) {
		// getCPSM() and context come from the superclass, so the list is built on the same
		// connection that this definition was read through.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The filter is keyed on the reference built by getCICSObjectReference, so its name,
		// version and CSD group decide which referring objects match.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	@Override
	public CICSDefinitionReference<IRequestModelDefinition> getCICSObjectReference() {
		// Identifies this definition by its type, context, name, version and CSD group. Those
		// three identifying values come from the superclass getters.
		return new CICSDefinitionReference<IRequestModelDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}

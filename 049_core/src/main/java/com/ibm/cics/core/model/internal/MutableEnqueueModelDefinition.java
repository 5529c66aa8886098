/*
 * Wraps an enqueue model definition so that its attributes can be edited before the changes are
 * sent. Each edit is held as an external string in a MutableSMRecord keyed by attribute name. Each
 * getter returns the edited value if one exists and otherwise falls back to the wrapped
 * definition. Each setter validates its value, converts it with the record's normalizers and
 * stores it. getRecord then packages those edits with the object's key values, and findReferences
 * builds a filtered list of objects that point at this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IEnqueueModelDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableEnqueueModelDefinition extends MutableCICSDefinition implements IMutableEnqueueModelDefinition {

	/**
	 * The definition as it was read; getters return its values for any attribute that has no
	 * pending edit.
	 */
	private IEnqueueModelDefinition delegate;

	/**
	 * Pending edits only, keyed by attribute names such as "ENQSCOPE" and stored in
	 * connection-specific external form; it stays empty until a setter runs.
	 */
	private MutableSMRecord record;

	public MutableEnqueueModelDefinition(ICPSM cpsm, IContext context, IEnqueueModelDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		// The record is created empty under the "ENQMDEF" record type, so isDirty is false until
		// the first setter call.
		record = new MutableSMRecord("ENQMDEF"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Key values are set on the new record rather than on the field, so the field keeps only
		// the edits that isDirty counts.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty as soon as any attribute has been set, even to the value it already had, because
		// the record is never compared with the delegate.
		if (record.size() != 0)
			return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getEnqscope()
	 */
	public String getEnqscope() {

		// A null lookup means this attribute was never set, so the delegate's value is used;
		// otherwise the stored external string is turned back into a typed value with the same
		// normalizers that set used.
		String result = record.get("ENQSCOPE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getEnqscope();
		return ((CICSAttribute<String>) EnqueueModelDefinitionType.ENQSCOPE).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getStatus()
	 */
	public IEnqueueModelDefinition.StatusValue getStatus() {

		// Same pattern as getEnqscope, but the stored string is converted back into a StatusValue.
		String result = record.get("STATUS"); //$NON-NLS-1$
		if (result == null)
			return delegate.getStatus();
		return ((CICSAttribute<IEnqueueModelDefinition.StatusValue>) EnqueueModelDefinitionType.STATUS).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getEnqname()
	 */
	public String getEnqname() {

		String result = record.get("ENQNAME"); //$NON-NLS-1$
		if (result == null)
			return delegate.getEnqname();
		return ((CICSAttribute<String>) EnqueueModelDefinitionType.ENQNAME).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getUserdata1()
	 */
	public String getUserdata1() {

		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if (result == null)
			return delegate.getUserdata1();
		return ((CICSAttribute<String>) EnqueueModelDefinitionType.USERDATA_1).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getUserdata2()
	 */
	public String getUserdata2() {

		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if (result == null)
			return delegate.getUserdata2();
		return ((CICSAttribute<String>) EnqueueModelDefinitionType.USERDATA_2).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getUserdata3()
	 */
	public String getUserdata3() {

		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if (result == null)
			return delegate.getUserdata3();
		return ((CICSAttribute<String>) EnqueueModelDefinitionType.USERDATA_3).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IEnqueueModelDefinition#getDescription()
	 */
	@Override
	public String getDescription() {

		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if (result == null)
			return delegate.getDescription();
		return ((CICSAttribute<String>) EnqueueModelDefinitionType.DESCRIPTION).get(result,
				record.getNormalizers());

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setEnqscope(java.lang.String)
	 */
	public void setEnqscope(String _enqscope) {

		// Validation comes first, so the record is written only after validate returns for the
		// given value.
		EnqueueModelDefinitionType.ENQSCOPE.validate(_enqscope);
		// The typed value is converted into the external string form the connection expects, using
		// the record's normalizers; the getters reverse this when reading it back.
		String connectionSpecificExternalValue = ((CICSAttribute<String>) EnqueueModelDefinitionType.ENQSCOPE).set(_enqscope, record.getNormalizers());
		record.set("ENQSCOPE", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setStatus(com.ibm.cics.model.IEnqueueModelDefinition.StatusValue)
	 */
	public void setStatus(IEnqueueModelDefinition.StatusValue _status) {

		// As with the string setters, the enum value is validated and then stored in its external
		// string form under "STATUS".
		EnqueueModelDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute<IEnqueueModelDefinition.StatusValue>) EnqueueModelDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setEnqname(java.lang.String)
	 */
	public void setEnqname(String _enqname) {

		EnqueueModelDefinitionType.ENQNAME.validate(_enqname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) EnqueueModelDefinitionType.ENQNAME).set(_enqname, record.getNormalizers());
		record.set("ENQNAME", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setUserdata1(java.lang.String)
	 */
	public void setUserdata1(String _userdata1) {

		EnqueueModelDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) EnqueueModelDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setUserdata2(java.lang.String)
	 */
	public void setUserdata2(String _userdata2) {

		EnqueueModelDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) EnqueueModelDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setUserdata3(java.lang.String)
	 */
	public void setUserdata3(String _userdata3) {

		EnqueueModelDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) EnqueueModelDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition#setDescription(java.lang.String)
	 */
	public void setDescription(String _description) {

		// Unlike the other setters, this one has no @Override, although getDescription does.
		EnqueueModelDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) EnqueueModelDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$

	}

	/**
	 * Each branch matches attribute constants by identity (==), not by equals, and routes to the
	 * getter that already checks pending edits first.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if(attribute == EnqueueModelDefinitionType.ENQSCOPE){
			return (V)getEnqscope();
		}
		if(attribute == EnqueueModelDefinitionType.STATUS){
			return (V)getStatus();
		}
		if(attribute == EnqueueModelDefinitionType.ENQNAME){
			return (V)getEnqname();
		}
		if(attribute == EnqueueModelDefinitionType.USERDATA_1){
			return (V)getUserdata1();
		}
		if(attribute == EnqueueModelDefinitionType.USERDATA_2){
			return (V)getUserdata2();
		}
		if(attribute == EnqueueModelDefinitionType.USERDATA_3){
			return (V)getUserdata3();
		}

		// Any attribute not matched above, description included, is resolved by the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public EnqueueModelDefinitionType getObjectType() {
		// Returns the shared type instance, which getCICSObjectReference also uses to identify
		// this definition.
		return EnqueueModelDefinitionType.getInstance();
	}
	
	/**
	 * Finds objects of the reference attribute's source type that refer to this definition.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IEnqueueModelDefinition> referenceAttribute) {
		
		// The factory lists objects of the referring type, using this object's CPSM and context.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);

		// The attribute adds a filter that matches this definition's reference, so the factory
		// lists only objects that point at it.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		
		return references;
	}
	
	@Override
	public CICSDefinitionReference<IEnqueueModelDefinition> getCICSObjectReference(){
		// Builds the reference from the type, context, name, version and CSD group; a pending name
		// edit is not included because getName comes from the superclass.
		return new CICSDefinitionReference<IEnqueueModelDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}

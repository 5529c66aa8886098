package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICSDDefinitionContainer;
import com.ibm.cics.model.ICSDResourceDefinition;
import com.ibm.cics.model.ICSDResourceDefinitionReference;

/**
 * Reference to a {@link ICSDResourceDefinition}.
 */
public class CSDResourceDefinitionReference extends CSDDefinitionReference<ICSDResourceDefinition> implements ICSDResourceDefinitionReference {

	/**
	 * Create a new reference
	 * 
	 * @param container	Container for this resource
	 * @param _csdgroup
	 * @param _defname
	 * @param _deftype
	 */
	public CSDResourceDefinitionReference(ICSDDefinitionContainer container, String _csdgroup, String _defname, ICSDResourceDefinition.DeftypeValue _deftype) {
		// Group, name and type together form the key. Two definitions with the same name in the
		// same group are therefore distinct if their types differ.
		super(CSDResourceDefinitionType.getInstance(), 
				container, 
				AttributeValue.av(CSDResourceDefinitionType.CSDGROUP, _csdgroup), AttributeValue.av(CSDResourceDefinitionType.DEFNAME, _defname), AttributeValue.av(CSDResourceDefinitionType.DEFTYPE, _deftype));
	}

	/**
	 * Create a new reference from an existing ICSDResourceDefinition object
	 * 
	 * @param container	Container for this resource
	 * @param cicsObject the ICSDResourceDefinition object
	 */
	public CSDResourceDefinitionReference(ICSDDefinitionContainer container, ICSDResourceDefinition cicsObject) {
		// Each key value is copied from the object with a cast to that attribute's type. A value
		// of any other type throws ClassCastException, and the container is taken from the
		// argument.
		super(CSDResourceDefinitionType.getInstance(), 
				container, 
				AttributeValue.av(CSDResourceDefinitionType.CSDGROUP, cicsObject.getAttributeValue(CSDResourceDefinitionType.CSDGROUP)),AttributeValue.av(CSDResourceDefinitionType.DEFNAME, cicsObject.getAttributeValue(CSDResourceDefinitionType.DEFNAME)),AttributeValue.av(CSDResourceDefinitionType.DEFTYPE, cicsObject.getAttributeValue(CSDResourceDefinitionType.DEFTYPE)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CSDResourceDefinitionType getObjectType() {
		return CSDResourceDefinitionType.getInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getCsdgroup() {
		return getAttributeValue(CSDResourceDefinitionType.CSDGROUP);
	}
	/**
	 * {@inheritDoc}
	 */
	public String getDefname() {
		return getAttributeValue(CSDResourceDefinitionType.DEFNAME);
	}
	/**
	 * {@inheritDoc}
	 */
	public ICSDResourceDefinition.DeftypeValue getDeftype() {
		return getAttributeValue(CSDResourceDefinitionType.DEFTYPE);
	}

}

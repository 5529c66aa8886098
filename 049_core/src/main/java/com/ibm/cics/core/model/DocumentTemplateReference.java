package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDocumentTemplate;
import com.ibm.cics.model.IDocumentTemplateReference;

/**
 * A reference to a CICS Document Template.
 */
public class DocumentTemplateReference extends CICSResourceReference<IDocumentTemplate> implements IDocumentTemplateReference {
	
	/**
	 * Creates a reference to a resource
	 * 
	 * @param container a container that this reference comes from
	 * @param _name a name for this reference
	 */
	public DocumentTemplateReference(ICICSResourceContainer container, String _name) {
		super(DocumentTemplateType.getInstance(), container, AttributeValue.av(DocumentTemplateType.NAME, _name));
	}

	
	/**
	 * Creates a reference to a resource
	 * 
	 * @param container a container that this reference comes from
	 * @param cicsObject the object which should be referenced
	 */
	public DocumentTemplateReference(ICICSResourceContainer container, IDocumentTemplate cicsObject) {
		// Keeps only the object's NAME value, so later changes to cicsObject are not seen. A null
		// cicsObject throws NullPointerException.
		super(DocumentTemplateType.getInstance(), container, AttributeValue.av(DocumentTemplateType.NAME, cicsObject.getAttributeValue(DocumentTemplateType.NAME)));
	}

	/**
	 * Narrows the return type. It is the same singleton passed to both constructors.
	 */
	@Override
	public DocumentTemplateType getObjectType() {
		return DocumentTemplateType.getInstance();
	}
	

	public String getName() {
		return getAttributeValue(DocumentTemplateType.NAME);
	}

}

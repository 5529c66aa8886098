/*
 * Holds the one AbstractType instance for IDocumentTemplateDiscard, which is created at class
 * initialization and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDocumentTemplateDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for the document template discard action
 */
public class DocumentTemplateDiscardType extends AbstractType<IDocumentTemplateDiscard> {

	private static final DocumentTemplateDiscardType INSTANCE = new DocumentTemplateDiscardType();

	public static DocumentTemplateDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Being private, this leaves INSTANCE as the only object of the class.
	 */
	private DocumentTemplateDiscardType() {
		super(IDocumentTemplateDiscard.class);
	}

}

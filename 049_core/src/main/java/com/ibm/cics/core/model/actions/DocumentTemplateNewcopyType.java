/*
 * Holds the one AbstractType instance for IDocumentTemplateNewcopy, which is created at class
 * initialization and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDocumentTemplateNewcopy;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for the document template newcopy action
 */
public class DocumentTemplateNewcopyType extends AbstractType<IDocumentTemplateNewcopy> {

	private static final DocumentTemplateNewcopyType INSTANCE = new DocumentTemplateNewcopyType();

	public static DocumentTemplateNewcopyType getInstance() {
		return INSTANCE;
	}

	/**
	 * Being private, this leaves INSTANCE as the only object of the class.
	 */
	private DocumentTemplateNewcopyType() {
		super(IDocumentTemplateNewcopy.class);
	}

}

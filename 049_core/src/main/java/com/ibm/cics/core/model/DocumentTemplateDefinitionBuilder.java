/*
 * Builder that hands only its context string to DefinitionBuilder and stores nothing else.
 */
package com.ibm.cics.core.model;

public class DocumentTemplateDefinitionBuilder extends DefinitionBuilder implements
		IDefinitionBuilder {

	public DocumentTemplateDefinitionBuilder(String context, String programName, long version) {
		super(context);
	}

}

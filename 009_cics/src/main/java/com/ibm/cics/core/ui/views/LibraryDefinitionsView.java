/*
 * Supplies ResourcesView with the library definition type, a help id and five default columns, all
 * as constants. Nothing depends on call order.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the library definition resources. 
 */
public class LibraryDefinitionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public LibraryDefinitionsView() {
		// LibraryDefinitionType appears only in this call; the column list does not use it.
		super(LibraryDefinitionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		// The id is a constant literal returned unchanged on every call.
		return "com.ibm.cics.core.ui.view_libraryDefinitions";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Uses the same five AbstractCICSDefinitionType attributes as the LSR pool and map set
		// definition views. Each view builds its own array, so editing one leaves the others
		// unchanged.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME,
				AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION				
		});		
	}	
}

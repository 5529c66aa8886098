/*
 * Binds ResourcesView to journal model definition resources and returns constants for the help id
 * and the five default columns. No fields are kept and call order doesn't matter.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JournalModelDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the Journal model definition resources. 
 */
public class JournalModelDefinitionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JournalModelDefinitionsView() {
		// The JournalModelDefinitionType singleton chooses which resources the inherited view
		// handles.
		super(JournalModelDefinitionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_journalModelDefinitions";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Each call allocates a new five-element array, so callers never share one list. There is
		// no region name entry here.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				JournalModelDefinitionType.NAME,
				JournalModelDefinitionType.VERSION,
				JournalModelDefinitionType.CREATE_TIME,
				JournalModelDefinitionType.CHANGE_TIME,
				JournalModelDefinitionType.DESCRIPTION				
		});		
	}	
}

/*
 * Gives ResourcesView the LSR pool definition type, a help id and a default column list. Each
 * override returns constants and holds no state.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.LSRPoolDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the LSR pool definition resources. 
 */
public class LSRPoolDefinitionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public LSRPoolDefinitionsView() {
		// LSRPoolDefinitionType is used only here, to fix the view's resource type; the columns
		// come from another class.
		super(LSRPoolDefinitionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		// Returns the same literal each time.
		return "com.ibm.cics.core.ui.view_lsrPoolDefinitions";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// All five attributes come from AbstractCICSDefinitionType, so this list matches the one
		// in the library and map set definition views. Changing one of those lists does not change
		// the others.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME,
				AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION				
		});		
	}	
}

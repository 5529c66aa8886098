/*
 * Gives ResourcesView the map set definition type, a help id and five default columns, all fixed
 * values. No state is shared.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.MapSetDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the Map set definition resources. 
 */
public class MapSetDefinitionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public MapSetDefinitionsView() {
		// MapSetDefinitionType is used only to set the view's resource type.
		super(MapSetDefinitionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		// Returns the same literal on every call.
		return "com.ibm.cics.core.ui.view_mapSetDefinitions";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// The same five AbstractCICSDefinitionType attributes appear in the LSR pool and library
		// definition views. This array is separate, so changing it leaves those lists as they are.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME,
				AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION				
		});		
	}	
}

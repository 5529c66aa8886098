/*
 * Configures ResourcesView for library resources with a fixed help id and eight default columns.
 * Nothing is stored, so the methods may run in any order.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.LibraryType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the libraries resources. 
 */
public class LibrariesView extends ResourcesView {

	/**
	 * Constructor
	 */
	public LibrariesView() {
		// The LibraryType singleton given here sets the view's resource type.
		super(LibraryType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_libraries";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// A new fixed-size list of eight attributes is built per call, region name first and
		// install time last.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				LibraryType.REGION_NAME,
				LibraryType.NAME,				
				LibraryType.SEARCH_POSITION,
				LibraryType.RANKING,
				LibraryType.CRITICAL_STATUS,
				LibraryType.ENABLE_STATUS,
				LibraryType.NUMDSNAMES,
				LibraryType.INSTALL_TIME				
		});		
	}	
}

/*
 * Ties ResourcesView to library data set name resources, with a constant help id and five default
 * columns. No state is held.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.LibraryDSNameType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the library DSName resources. 
 */
public class LibraryDSNamesView extends ResourcesView {

	/**
	 * Constructor
	 */
	public LibraryDSNamesView() {
		// The view's resource type is fixed to the LibraryDSNameType singleton when it is created.
		super(LibraryDSNameType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_libraryDSNames";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// The region name comes from AbstractCICSResourceType and the rest from LibraryDSNameType.
		// The ICICSAttribute<?> array accepts both.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSResourceType.REGION_NAME,
				LibraryDSNameType.NAME,
				LibraryDSNameType.DS_NUMBER,
				LibraryDSNameType.DS_NAME,
				LibraryDSNameType.DS_NAME_SEARCH_POSITION
		});		
	}	
}

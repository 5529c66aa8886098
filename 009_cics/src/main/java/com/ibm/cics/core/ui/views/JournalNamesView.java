/*
 * Connects ResourcesView to journal name resources, returning a constant help id and four default
 * columns. No state is shared between the methods.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JournalNameType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the Journal name resources. 
 */
public class JournalNamesView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JournalNamesView() {
		// The JournalNameType singleton decides the view's resource type.
		super(JournalNameType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_journalNames";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// This list carries no region name entry. Its four attributes keep the order given, and
		// the list cannot be resized.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				JournalNameType.JOURNALNAME,
				JournalNameType.STATUS,
				JournalNameType.STREAMNAME,
				JournalNameType.TYPE
		});		
	}	
}

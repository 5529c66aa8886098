/*
 * Sets ResourcesView up for journal model resources with a fixed help id and five default columns.
 * The overrides read only constants.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JournalModelType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the Journal model resources. 
 */
public class JournalModelsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JournalModelsView() {
		// The journal model type is passed up at construction and is the only input to the
		// superclass here.
		super(JournalModelType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_journalModels";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Returns five JournalModelType attributes in the order written, in a fixed-size list.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				JournalModelType.JOURNALMODEL,
				JournalModelType.JOURNALNAME,
				JournalModelType.TYPE,
				JournalModelType.STREAMNAME,
				JournalModelType.INSTALL_TIME
		});		
	}	
}

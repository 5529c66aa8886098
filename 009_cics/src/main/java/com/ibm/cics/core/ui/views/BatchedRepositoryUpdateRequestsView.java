/*
 * Binds a resources view to the batched repository update request type, passing that type to the
 * superclass and supplying a matching help context identifier.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSType;

/**
 * Describes CICS Batched Repository Update Requests view
 * 
 *
 */
public class BatchedRepositoryUpdateRequestsView extends ResourcesView {

	/**
	 * Constructor
	 * 
	 */
	public BatchedRepositoryUpdateRequestsView() {
		super(CICSTypes.BatchedRepositoryUpdateRequest);
	}
	
	@Override
	protected ICICSType getElementType() {
		// Returns the same constant that the constructor passes to the superclass.
		return CICSTypes.BatchedRepositoryUpdateRequest;
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_batchedRepositoryUpdateRequests";
	}

}

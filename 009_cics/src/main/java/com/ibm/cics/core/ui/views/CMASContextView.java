package com.ibm.cics.core.ui.views;

import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * An abstract view that manages the requirements of CICSplex level resources.
 * <p>
 * This view will supply a CMASSelectionContextProvider to list the resources.
 * </p>
 */
public abstract class CMASContextView extends ResourcesView {

	/**
	 * Create a new instance of the CMASContextView.
	 */
	public CMASContextView(ICICSType<?> type) {
		super(type);
	}

	/**
	 * This is final, so every CICSplex-level view lists its resources through a CMAS selection
	 * context and subclasses cannot change it.
	 */
	@Override
	protected final SelectionContextProvider.IContextProviderAdapter getContextProviderAdapter() {
		return new CMASSelectionContextProvider();
	}

	@Override
	protected Class<? extends IContext> getContextType() {
		return ICMASContext.class;
	}
}

/*
 * Exposes one shared type object for the pipeline discard action, bound to IPipelineDiscard and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPipelineDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the discard action command. 
 */
public class PipelineDiscardType extends AbstractType<IPipelineDiscard> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PipelineDiscardType INSTANCE = new PipelineDiscardType();
	
	public static PipelineDiscardType getInstance() {
		return INSTANCE;
	}
	
	private PipelineDiscardType() {
		super(IPipelineDiscard.class);
	}

}

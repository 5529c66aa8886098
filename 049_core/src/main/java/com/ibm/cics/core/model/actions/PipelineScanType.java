/*
 * Exposes one shared type object for the pipeline scan action, bound to IPipelineScan and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPipelineScan;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the scan action command. 
 */
public class PipelineScanType extends AbstractType<IPipelineScan> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object each time.
	 */
	private static final PipelineScanType INSTANCE = new PipelineScanType();
	
	public static PipelineScanType getInstance() {
		return INSTANCE;
	}
	
	private PipelineScanType() {
		super(IPipelineScan.class);
	}

}

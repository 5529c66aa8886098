package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Map;

/**
 * Represents a discovered TSQueueServer running on zOS.
 */
public class CICSTSQSubSystem extends SubSystem {

	private String fileName;

	/**
	 * Create a new CICS TSQueueServer from a zOS response.
	 * @param response 
	 * @param parent 
	 */
	public CICSTSQSubSystem(ZOSConnectionResponse response, MVSImage parent) {
		super(response, parent);
	}

	/**
	 * Create a new CICS TSQueueServer from a map of attributes.
	 * @param attributes - attribute map to use
	 * @param parent 
	 * 
	 */
	public CICSTSQSubSystem(Map<String, Object> attributes, MVSImage parent) {
		super(attributes, parent);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cda.discovery.model.SubSystem#getFileType()
	 */
	@Override
	public String getFileType() {
		return "cicstsqueueserver";
	}
	
	@Override
	public String getFileName() {
		// The name is computed once and cached, so later changes to the name or parent are not
		// reflected.
		if (fileName == null){
			fileName = getName() +"_" + getParent().getFileName();
		}
		return fileName;
	}
}

/*
 * Subsystem with file type "cicsnamecounter" whose file name joins its own name and the parent MVS
 * image's file name.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Map;

public class CICSNameCounterSubSystem extends SubSystem {

	
	public CICSNameCounterSubSystem(ZOSConnectionResponse zosConnectionResponse, MVSImage anMVSImage) {
		super(zosConnectionResponse, anMVSImage);
	}
	
	public CICSNameCounterSubSystem(Map<String, Object> aMap, MVSImage anMVSImage) {
		super(aMap, anMVSImage);
	}

	public String getFileType() {
		return "cicsnamecounter";
	}

	private String fileName;

	/**
	 * Computed on the first call and then cached, so later name or parent changes don't alter it;
	 * name NC1 with parent file name SYSA gives NC1_SYSA.
	 */
	public String getFileName() {
		if (fileName == null) {
			fileName = getName() + "_" + getParent().getFileName();
		}
		return fileName;
	}
}

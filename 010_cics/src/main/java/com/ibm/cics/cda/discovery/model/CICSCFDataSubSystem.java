/*
 * Subsystem with file type "cicscfdatatable" whose file name joins its own name and the parent MVS
 * image's file name.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Map;

public class CICSCFDataSubSystem extends SubSystem {

	
	public CICSCFDataSubSystem(ZOSConnectionResponse zosConnectionResponse, MVSImage anMVSImage) {
		super(zosConnectionResponse, anMVSImage);
	}
	
	public CICSCFDataSubSystem(Map<String, Object> aMap, MVSImage anMVSImage) {
		super(aMap, anMVSImage);
	}

	public String getFileType() {
		return "cicscfdatatable";
	}

	private String fileName;

	/**
	 * Computed on the first call and then cached, so later name or parent changes don't alter it;
	 * name CF1 with parent file name SYSA gives CF1_SYSA.
	 */
	public String getFileName() {
		if (fileName == null) {
			fileName = getName() + "_" + getParent().getFileName();
		}
		return fileName;
	}
}

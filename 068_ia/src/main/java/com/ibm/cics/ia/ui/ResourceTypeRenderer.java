/*
 * Maps resource type codes to localized display words through Messages keys, and returns the code
 * unchanged when it has no mapping. asImage gives every element the folder icon.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.swt.graphics.Image;

public class ResourceTypeRenderer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public static String asText(String element) {

		// A null code gives the generic resource word, so callers such as asQualifiedName still
		// get a label for typeless resources.
		if (element == null) {
			return Messages.getString("ResourceTypeRenderer.type.resource");
		}
		if ("OPERATION".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.operation");
		}
		if ("PLATFORM".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.platform");
		}
		// Both application codes share one label.
		if ("TS_APPLICATION".equals(element) || "IA_APPLICATION".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.application");
		}
		if ("FILE".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.file");
		}
		if ("MAP".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.map");
		}
		if ("PROGRAM".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.program");
		}
		if ("TRANSID".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.trans");
		}
		if ("SERVICE".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.service");
		}
		if ("WEBSERVICE".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.webserv");
		}
		// The prefix tests depend on their order. TS_APPLICATION is matched above before this test
		// is reached, so only the remaining codes starting with TS, for example TSQUEUE, get the
		// ts label; TD codes behave the same way.
		if (element.startsWith("TS")) {
			return Messages.getString("ResourceTypeRenderer.type.ts");
		}
		if (element.startsWith("TD")) {
			return Messages.getString("ResourceTypeRenderer.type.td");
		}
		if ("CURSOR".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.cursor");
		}
		if ("VIEW".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.view");
		}
		if ("TABLE".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.table");
		}
		if ("STATEMENT".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.statement");
		}
		if ("QUEUE".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.queue");
		}
		if ("PSB".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.psb");
		}
		if ("PCB".equals(element)) {
			return Messages.getString("ResourceTypeRenderer.type.pcb");
		}

		// An unmapped code is returned as-is; for example, IPCONN is shown as IPCONN.
		return element.toString();
	}

	/**
	 * The element is ignored.
	 */
	public static Image asImage(Object element) {
		return ImageFactory.getFolderImage();
	}

}

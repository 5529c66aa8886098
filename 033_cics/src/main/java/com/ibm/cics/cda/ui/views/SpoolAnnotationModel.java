/*
 * Subclasses JFace's AnnotationModel without overriding anything, so it behaves exactly like the
 * base model, adding only a package-visible string constant.
 */
package com.ibm.cics.cda.ui.views;

import org.eclipse.jface.text.source.AnnotationModel;

public class SpoolAnnotationModel extends AnnotationModel {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

}

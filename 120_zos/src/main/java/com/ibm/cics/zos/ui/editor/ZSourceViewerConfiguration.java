/*
 * Configures source viewers so that hyperlink detectors registered for the z/OS editor target run
 * alongside the text-editor targets that the superclass supplies.
 */
package com.ibm.cics.zos.ui.editor;

import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

public class ZSourceViewerConfiguration extends TextSourceViewerConfiguration {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655EX1 (c) Copyright Acme Software 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	public ZSourceViewerConfiguration(IPreferenceStore preferenceStore) {
		super(preferenceStore);
	}

	/**
	 * @see org.eclipse.ui.editors.text.TextSourceViewerConfiguration#getHyperlinkDetectorTargets(org.eclipse.jface.text.source.ISourceViewer)
	 */
	protected Map getHyperlinkDetectorTargets(ISourceViewer sourceViewer) {
		Map targets = super.getHyperlinkDetectorTargets(sourceViewer);
		// Adds the z/OS target to the superclass map under a null value, so its detectors join the
		// inherited ones instead of replacing them.
		targets.put(ZOS_HYPERLINK_TARGET, null);
		return targets;
	}

	/**
	 * Target id that hyperlink detectors must declare to be active in viewers using this
	 * configuration.
	 */
	public static final String ZOS_HYPERLINK_TARGET = "com.ibm.cics.zos.ui.ZEditor"; //$NON-NLS-1$
}

package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Preference page for the details view highlight color. The value is kept in the plug-in
 * preference store under DETAILS_VIEW_HIGHLIGHT_COLOR_PREF as an RGB, and getHighlightColor reads
 * it back for other code to use.
 */
public class DetailsViewPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2013 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(DetailsViewPreferencePage.class.getPackage().getName());

	/**
	 * The details view highlight color preference name.
	 */
	public static final String DETAILS_VIEW_HIGHLIGHT_COLOR_PREF = "DETAILS_VIEW_HIGHLIGHT_COLOR_PREF"; //$NON-NLS-1$

	/**
	 * The default highlight color (the system info background color).
	 */
	private static final Color DEFAULT_HIGHLIGHT_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_INFO_BACKGROUND);

	private ColorSelector colorSelector;

	public void init(IWorkbench workbench) {
		// Nothing
	}

	/**
	 * The store is fetched when the page is constructed, so the plug-in activator must already be
	 * running before this page is created.
	 */
	private IPreferenceStore ps = Activator.getDefault().getPreferenceStore();

	/*
	 * Build the main contents of the Preference page
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets .Composite)
	 */
	protected Control createContents(Composite parent) {
		Debug.enter(logger, DetailsViewPreferencePage.class.getName(), "createContents", "Thread ID: " + Thread.currentThread().getId());

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(2, false));

		// Add a control for the highlighter color.
		Label colorLabel = new Label(container, SWT.LEFT);
		colorLabel.setText(Messages.getString("DetailsViewPreferencePage.label.highlightColor"));
		colorSelector = new ColorSelector(container);

		// Set the default color if there is not one set.
		if (!ps.contains(DETAILS_VIEW_HIGHLIGHT_COLOR_PREF)) {
			// This registers only a default value and does not write a stored value. Because of
			// that, contains() can still return false later, and getColor falls back to this
			// default.
			PreferenceConverter.setDefault(ps, DETAILS_VIEW_HIGHLIGHT_COLOR_PREF, DEFAULT_HIGHLIGHT_COLOR.getRGB());
		}

		// Set the color value in the selector.
		colorSelector.setColorValue(PreferenceConverter.getColor(ps, DETAILS_VIEW_HIGHLIGHT_COLOR_PREF));

		// Set the help for this panel.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(getControl(), "com.ibm.cics.ia.help.details_preference_page"); //$NON-NLS-1$

		Debug.exit(logger, DetailsViewPreferencePage.class.getName(), "createContents");

		return container;
	}

	/*
	 * Store the selected color in the preference store.
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	@Override
	public boolean performOk() {
		Debug.enter(logger, DetailsViewPreferencePage.class.getName(), "performOk", "Thread ID: " + Thread.currentThread().getId());

		// Update preference store with the new color.
		PreferenceConverter.setValue(ps, DETAILS_VIEW_HIGHLIGHT_COLOR_PREF, colorSelector.getColorValue());

		Debug.exit(logger, DetailsViewPreferencePage.class.getName(), "performOk");
		// The color is written before the superclass runs, so the stored value is already current
		// when the page closes with OK.
		return super.performOk();
	}

	/* 
	 * Over-ride the default behaviour of the Defaults button to
	 * get actual defaults.
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
	 */
	@Override
	protected void performDefaults()
	{
		Debug.enter(logger, DetailsViewPreferencePage.class.getName(), "performDefaults", "Thread ID: "
				+ Thread.currentThread().getId());

		// Set the color in the preference store.
		PreferenceConverter.setValue(ps, DETAILS_VIEW_HIGHLIGHT_COLOR_PREF, DEFAULT_HIGHLIGHT_COLOR.getRGB());

		// Set the color in the selector.
		colorSelector.setColorValue(DEFAULT_HIGHLIGHT_COLOR.getRGB());

		// Call the superclass to do any other defaulting.
		super.performDefaults();

		Debug.exit(logger, DetailsViewPreferencePage.class.getName(), "performDefaults");
	}

	/**
	 * Get the highlight color from the preference store. If it's not there, set it and then give you it.
	 */
	public static Color getHighlightColor() {
		// Static so that views can call it without a page instance. It returns the system color
		// while no value is stored, and otherwise returns a newly created Color.
		Debug.enter(logger, DetailsViewPreferencePage.class.getName(), "getHighlightColor", "Thread ID: "
				+ Thread.currentThread().getId());

		// Get the current highlight color preference.
		IPreferenceStore prefStore = Activator.getDefault().getPreferenceStore();
		// When nothing is stored yet, it registers the default and returns the shared system
		// color, so the caller must not dispose that Color.
		if (!prefStore.contains(DETAILS_VIEW_HIGHLIGHT_COLOR_PREF)) {
			PreferenceConverter.setDefault(prefStore, DETAILS_VIEW_HIGHLIGHT_COLOR_PREF,
					DEFAULT_HIGHLIGHT_COLOR.getRGB());
			Debug.exit(logger, DetailsViewPreferencePage.class.getName(), "getHighlightColor");
			return DEFAULT_HIGHLIGHT_COLOR;
		}

		Debug.exit(logger, DetailsViewPreferencePage.class.getName(), "getHighlightColor");
		// This path creates a new Color on the current display, so it must be called on the UI
		// thread, where Display.getCurrent() is not null. The caller then owns this Color and
		// should dispose it.
		return new Color(Display.getCurrent(), PreferenceConverter.getColor(prefStore,
				DETAILS_VIEW_HIGHLIGHT_COLOR_PREF));
	}
}

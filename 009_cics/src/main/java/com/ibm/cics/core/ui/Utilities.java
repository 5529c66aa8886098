package com.ibm.cics.core.ui;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.properties.AttributePropertyHelper;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Common Utilities
 */
public class Utilities {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * An empty string
	 */
	public final static String EMPTY_STRING = "".intern(); //$NON-NLS-1$

	/**
	 * The "new line" character to place in multi-line strings
	 */
	public final static String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * The key under which a control's error decoration is stored
	 */
	public final static String ERROR_DECORATION = "ERROR_DECORATION"; //$NON-NLS-1$

	/**
	 * Indicates whether the text contains anything other than spaces.
	 * 
	 * @param text
	 *            The text control to check
	 * @return true if there is non-space content, false otherwise
	 */
	public static boolean hasContent(Text text) {
		// Only surrounding whitespace is trimmed, so any visible character counts as content.
		return text.getText() != null && !text.getText().trim().equals(""); //$NON-NLS-1$
	}

	/**
	 * Create the Connection Preferences Page
	 */
	public static PreferenceDialog createConnectionPreferencesDialog() {
		return ConnectionsPlugin.createConnectionPreferencesDialog();
	}

	/**
	 * Indicates whether the string contains anything other than spaces
	 * 
	 * @param value
	 *            The string to check
	 * @return true if there is non-space content, false otherwise
	 */
	public static boolean hasContent(String value) {
		if (value != null) {
			return value.trim().length() > 0;
		}
		return false;
	}

	/**
	 * A convenience method to set the button dimension hint to ensure it stays a uniform size throughout the
	 * preference page and also supports internationalized locales when rendering all of the button sizes.
	 * 
	 * @param button
	 *            The button whose size you wish to fix
	 * @deprecated Use com.ibm.cics.eclipse.common.Utilities.setButtonDimensionHint(button) instead
	 */
	@Deprecated
	public static void setButtonDimensionHint(Button button) {
		com.ibm.cics.eclipse.common.Utilities.setButtonDimensionHint(button);
	}

	/**
	 * Calculate the width hint desired for the button specified supporting multiple locales
	 * 
	 * @param button
	 *            The button whose size you wish to fix
	 */
	public static int getButtonWidthHint(Button button) {

		button.setFont(JFaceResources.getDialogFont());
		com.ibm.cics.eclipse.common.Utilities.PixelConverter converter = new com.ibm.cics.eclipse.common.Utilities.PixelConverter(button);

		int widthHint = converter
				.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		// Widens to the text's own size when a translated label exceeds the standard button width.
		return Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT,
				true).x);
	}

	/**
	 * Recursively set enabled on all controls in the Composite
	 * 
	 * @param group
	 *            The group to enable/disable
	 * @param enabled
	 *            true if enabling, false if disabling.
	 */
	public static void recursiveSetEnabled(final Composite group,
			final boolean enabled) {
		group.setEnabled(enabled);
		for (Control aControl : group.getChildren()) {
			// Composites are descended into; labels are left as they are so their text keeps its
			// normal look.
			if (aControl instanceof Composite) {
				recursiveSetEnabled((Composite) aControl, enabled);
			} else if (!(aControl instanceof Label)) {
				aControl.setEnabled(enabled);
			}
		}
	}

	/**
	 * Highlight this control as having an error
	 * 
	 * @param aControl
	 *            The control to highlight
	 * @param anErrorMessage
	 *            The explanation of the error
	 */
	public static void errorControl(Control aControl, String anErrorMessage) {
		// The decoration is created once per control and stored under ERROR_DECORATION, so
		// repeated errors reuse it and hasError and clearError can find it.
		ControlDecoration controlDecoration = (ControlDecoration) aControl
				.getData(ERROR_DECORATION);
		
		if (null == controlDecoration) {
			controlDecoration = new ControlDecoration(aControl, SWT.LEFT
					| SWT.CENTER);
			aControl.setData(ERROR_DECORATION, controlDecoration);
		}
		
		aControl.setBackground(EditorHelper.getErrorColor());
		controlDecoration.setImage(UIPlugin
				.getImage(UIPlugin.IMGD_ERROR_CONTENT_OVERLAY));
		controlDecoration.setDescriptionText(anErrorMessage);
		
		EditorHelper.announceError(aControl, anErrorMessage);
		
	}

	/**
	 * Clear any error highlighting for the control
	 * 
	 * @param aControl
	 *            The control to be cleared
	 */
	public static void clearError(final Control aControl) {
		final ControlDecoration controlDecoration = (ControlDecoration) aControl
				.getData(ERROR_DECORATION);
		if (null != controlDecoration) {
			controlDecoration.dispose();
			// Both ancestors are redrawn so the removed decoration, painted outside the control,
			// is erased; this assumes the control has a grandparent.
			aControl.getParent().getParent().redraw();
			aControl.getParent().redraw();
			aControl.setData(ERROR_DECORATION, null);
		}

		// A null background restores the default even when no decoration was present.
		aControl.setBackground(null);
	}

	/**
	 * Return true if the control has an error set against it
	 * 
	 * @param control
	 *            The control to check
	 * @return true if the control has an error, false otherwise.
	 */
	public static boolean hasError(final Control control) {
		if (control.getData(ERROR_DECORATION) != null) {
			return true;
		}
		return false;
	}

	/**
	 * The keys under which a control keeps its edited flag and its required-field marker
	 */
	public final static String DIRTY = "DIRTY"; //$NON-NLS-1$
	public final static String REQUIRED_DECORATION = "REQUIRED_DECORATION"; //$NON-NLS-1$
	public final static String CONTENT_ASSIST = "HAS_CONTENT_ASSIST"; //$NON-NLS-1$

	public static boolean isEmpty(Text text) {
		return !hasContent(text);
	}

	/** Marks the control as edited by the user. */
	public static void setDirty(Control control) {
		control.setData(DIRTY, Boolean.TRUE);
	}

	public static void clearDirty(Control control) {
		control.setData(DIRTY, null);
	}

	public static boolean isDirty(Control control) {
		return Boolean.TRUE.equals(control.getData(DIRTY));
	}

	/** Marks the control as one with content assist (its proposals are offered as it is typed in). */
	public static void setContentAssistAvailable(Control control) {
		control.setData(CONTENT_ASSIST, Boolean.TRUE);
	}

	public static void warningControl(Control control, String warningMessage) {
		UIHelper.warningControl(control, warningMessage);
	}

	public static void clearWarning(Control control) {
		UIHelper.clearWarning(control);
	}

	/** The label of the attribute as the property source shows it. */
	public static String getDisplayName(AttributePropertyHelper propertySource, ICICSAttribute<?> attribute) {
		return propertySource.getPropertyDescriptor(attribute.getPropertyId()).getDisplayName();
	}

	/** Aligns the label with the first line of a control taller than one line. */
	public static void setLabelVerticalTop(Label label) {
		GridData data = label.getLayoutData() instanceof GridData ? (GridData) label.getLayoutData() : new GridData();
		data.verticalAlignment = SWT.TOP;
		label.setLayoutData(data);
	}

	/** F1 on the control shows the help of the attribute, or of the type when there is none. */
	public static void bindFieldLevelHelp(Control control, ICICSAttribute<?> attribute, ICICSType<?> type) {
		CICSTypePropertySource source = new CICSTypePropertySource(type);
		Object id = attribute == null ? source.getTypeHelpContextId()
				: source.getPropertyDescriptor(attribute.getPropertyId()).getHelpContextIds();
		if (id instanceof String && PlatformUI.isWorkbenchRunning()) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(control, (String) id);
		}
	}

	/** Marks a control of a field that must be filled in, right of it. */
	public static void addRequiredControlDecoration(Control control) {
		addRequiredControlDecoration(control, SWT.RIGHT | SWT.TOP);
	}

	public static void addRequiredControlDecorationToLeft(Control control) {
		addRequiredControlDecoration(control, SWT.LEFT | SWT.TOP);
	}

	private static void addRequiredControlDecoration(Control control, int position) {
		ControlDecoration decoration = new ControlDecoration(control, position);
		decoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_REQUIRED).getImage());
		decoration.setMarginWidth(2);
		control.setData(REQUIRED_DECORATION, decoration);
	}

	public static void showRequiredControlDecoration(Control control) {
		showRequiredControlDecoration(control, true);
	}

	public static void hideRequiredControlDecoration(Control control) {
		showRequiredControlDecoration(control, false);
	}

	/** Shows or hides the required-field marker of the control, if it has one. */
	public static void showRequiredControlDecoration(Control control, boolean show) {
		ControlDecoration decoration = (ControlDecoration) control.getData(REQUIRED_DECORATION);
		if (decoration != null) {
			if (show) {
				decoration.show();
			} else {
				decoration.hide();
			}
		}
	}

}

package com.ibm.cics.core.ui.editors;

import com.ibm.cics.eclipse.common.editor.FormEditorConstants;

import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Constants which are relevant to the Editors plugin
 */
public interface EditorConstants extends FormEditorConstants {

	/** copyright notice */
	static final String COPYRIGHT=
	"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
	"5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright Example Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/** key for descriptor */
	public static final String DESCRIPTOR_KEY = "DESCRIPTOR_KEY";  //$NON-NLS-1$
	
	/** attribute value key */
	public static final String ATTRIBUTE_VALUE = "ATTRIBUTE_VALUE"; //$NON-NLS-1$
	/** CICS attribute key */
	public static final String CICS_ATTRIBUTE = "CICS_ATTRIBUTE"; //$NON-NLS-1$
	
	/**
	 * Markers for boolean attribute values.
	 */
	public static final String ATTRIBUTE_VALUE_TRUE = "ATTRIBUTE_VALUE_TRUE";  //$NON-NLS-1$
	public static final String ATTRIBUTE_VALUE_FALSE = "ATTRIBUTE_VALUE_FALSE";  //$NON-NLS-1$
	
	/**
	 * The image is read from FieldDecorationRegistry once, when this interface is initialised, and
	 * is shared by all users of the constant.
	 */
	public static final Image PAGE_ERROR_IMAGE = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage();

	/**
	 * Indent applied to radio buttons.
	 */
	public static final int RADIO_INDENT = 5;
	
	/**
	 * Localised unit labels, loaded once from Messages when the interface is initialised.
	 */
	public static final String UNITS_MILLISECOND_STRING  = Messages.getString("EditorConstants.unitsMillisecond.string");  //$NON-NLS-1$
	public static final String UNITS_HHMMSS  = Messages.getString("EditorConstants.unitsHHMMSS.string");  //$NON-NLS-1$
	public static final String UNITS_DDHHMM  = Messages.getString("EditorConstants.unitsDDHHMM.string");  //$NON-NLS-1$
	public static final String UNITS_BYTES  = Messages.getString("EditorConstants.unitsBytes.string");  //$NON-NLS-1$
	public static final String SYSTEM = "SYSTEM"; //$NON-NLS-1$
	public static final String NO = "NO"; //$NON-NLS-1$
	public static final String NONE = "NONE"; //$NON-NLS-1$
	public static final String YES = "YES"; //$NON-NLS-1$
	public static final String N_A = "N_A"; //$NON-NLS-1$
	public static final String ZERO = "ZERO"; //$NON-NLS-1$
	/**
	 * Boxed zero for comparing against Long attribute values.
	 */
	public static final Long LONG_ZERO = new Long(0);
	
	/**
	 * Page identifiers used by the resource editors.
	 */
	public static final String OVERVIEW_PAGE_ID = "OVERVIEW_PAGE_ID"; //$NON-NLS-1$
	public static final String VSAM_PAGE_ID = "VSAM_PAGE_ID"; //$NON-NLS-1$
	public static final String RUNTIME_PAGE_ID = "RUNTIME_PAGE_ID"; //$NON-NLS-1$
	public static final String JAVA_PAGE_ID = "JAVA_PAGE_ID"; //$NON-NLS-1$
	public static final String REMOTE_PAGE_ID = "REMOTE_PAGE_ID"; //$NON-NLS-1$
	public static final String SIZE_PAGE_ID = "SIZE_PAGE_ID"; //$NON-NLS-1$
	public static final String TERMINATION_ID = "TERMINATION_PAGE_ID"; //$NON-NLS-1$
	public static final String RECOVERY_PAGE_ID = "RECOVERY_PAGE_ID"; //$NON-NLS-1$
	public static final String TYPE_PAGE_ID = "TYPE_PAGE_ID"; //$NON-NLS-1$
	public static final String PRINTER_PAGE_ID = "PRINTER_PAGE_ID"; //$NON-NLS-1$
	public static final String ATTRIBUTES_PAGE_ID = "ATTRIBUTES_PAGE_ID"; //$NON-NLS-1$
	public static final String ALIAS_PAGE_ID = "ALIAS_PAGE_ID";
	public static final String OPTIONS_PAGE_ID = "OPTIONS_PAGE_ID";
	
	/**
	 * Property through which clients of the create resource wizards can provide
	 * dynamic Help context information.
	 */	
	public static final String CREATE_DEFINITION_WIZARD_HELP_PROPERTY = "com.ibm.cics.core.CreateDefinitionWizardHelpContext"; //$NON-NLS-1$

}

package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupMember;
import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This class is a collection of utilities that are used in the
 * UI
 * 
 */
public class CMUIUtilities implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Empty array
	 */
	public static final Object[] EMPTY_ARRAY = new Object[0];

	/**
	 * The three lookup caches are filled lazily and never cleared, so they reflect the release
	 * check made on first use. Nothing here synchronizes them.
	 */
	private static HashMap<ICICSType<?>, String> typesToDescriptiveNames;
	private static HashMap<String, ICICSType> descriptiveNamesToTypes;
	private static String[] descriptiveNames;
	
	/**
	 * Configure a horizontal separator line
	 * 
	 * @param aComposite
	 * @param aNumberOfColumns
	 * @return The configured separator
	 */
	public static Label createHorizontalSeparator(Composite aComposite, int aNumberOfColumns) {
		Label horizontalSeparator = new Label(aComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = aNumberOfColumns;
		horizontalSeparator.setLayoutData(data);
		return horizontalSeparator;
	}

	/**
	 * Configure a text field that is the name of something
	 * 
	 * @param aComposite
	 * @return The configured text field
	 */
	public static Text createName(Composite aComposite) {
		Label l = new Label(aComposite, SWT.NONE);
		l.setText(Messages.getString("CMUIUtilities.0")); //$NON-NLS-1$
		Text result = new Text(aComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(result, l);
		return result;
	}

	/**
	 * Configure a text field that is a description of something
	 * 
	 * @param aComposite
	 * @return The configured text field
	 */
	public static Text createDescription(Composite aComposite) {
		Label l = new Label(aComposite, SWT.NONE);
		l.setText(Messages.getString("CMUIUtilities.1")); //$NON-NLS-1$
		Text descriptionText = new Text(aComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, l);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		descriptionText.setLayoutData(data);
		return descriptionText;
	}

	/**
	 * Set the width hint of the control to reflect the number of required
	 * characters
	 * 
	 * @param aControl
	 * @param anInt
	 */
	public static void setCharWidth(Control aControl, int anInt) {
		// A control without GridData gets a new one, but that new object is never set on the
		// control, so the width hint only takes effect when GridData is already present.
		GridData data = aControl.getLayoutData() instanceof GridData ? (GridData) aControl.getLayoutData() : new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The GC allocates a native resource, so it is disposed as soon as the font metrics have
		// been read.
		GC gc = new GC(aControl);
		// The width is the font's average character width times the count; for example, 7 pixels
		// and 8 characters give a hint of 56.
		data.widthHint = gc.getFontMetrics().getAverageCharWidth() * anInt;
		gc.dispose();
	}

	/**
	 * Is empty string
	 * 
	 * @param aTextField
	 * @return If the text field is null or empty
	 */
	public static boolean isEmpty(Text aTextField) {
		// Text that is only whitespace counts as empty because it is trimmed first.
		return aTextField.getText() == null || aTextField.getText().trim().length() == 0;
	}

	/**
	 * Sets a text field maximum number of allowed characters
	 * 
	 * @param textField
	 * @param maxNumberOfCharacters
	 */
	public static void setMaxCharacters(final Text textField, final int maxNumberOfCharacters) {
		textField.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				// This checks current length plus inserted text and does not subtract any
				// selection being replaced, so typing over a selection in a full field is
				// rejected.
				if (textField.getText().length() + e.text.length() > maxNumberOfCharacters) {
					e.doit = false;
				}
			}
		});
	}

	/**
	 * Map of definition types to definitions; not implemented
	 * 
	 * @param definitions
	 * @return always null
	 */
	public static Map<String, List<ResourceDefinition>> asMapOfDefinitionType(IFilteredCollection<ICMDefinition> definitions) {
		return null;
	}

	
	/**
	 * @param cicsDefinition
	 * @return the resource table name
	 */
	public static String getTypeAsString(ICICSDefinition cicsDefinition) {
		ICICSType cicsType = cicsDefinition.getObjectType();
		return cicsType.getResourceTableName();
	}
	
	/**
	 * @param resourceTableName
	 *            the resource table name
	 * @return String representation from
	 *         {@link com.ibm.cics.core.ui.Messages}
	 */
	public static String getDescriptiveTypeName(String resourceTableName) {
		// ZFSFILE takes its label from this plugin's messages, while every other table name uses
		// the shared core descriptions.
		if ("ZFSFILE".equals(resourceTableName)) { //$NON-NLS-1$ 			
			return Messages.getString("CMObjects.zfsDefinition"); //$NON-NLS-1$
		}
		return com.ibm.cics.core.ui.Messages.getTableDescription(resourceTableName);
	}
	
	/**
	 * @param resourceTableName
	 *            the resource table name
	 * @return Plural String representation from
	 *         {@link com.ibm.cics.core.ui.Messages}
	 */
	public static String getDescriptiveTypeNamePlural(String resourceTableName) {
		if ("ZFSFILE".equals(resourceTableName)) { //$NON-NLS-1$ 			
			return Messages.getString("CMObjects.zfsDefinitions"); //$NON-NLS-1$
		}
		return com.ibm.cics.core.ui.Messages.getPluralTableDescription(resourceTableName);
	}
	
	/**
	 * Get the descriptive names for resource types
	 * 
	 * @return Mapping of types to descriptive names
	 */
	public static HashMap<ICICSType<?>, String> getTypesToDescriptiveNames() {
		// Both maps are built together, so when the forward map is non-null the reverse map is
		// too.
		if (typesToDescriptiveNames == null) {
			typesToDescriptiveNames = new HashMap<ICICSType<?>, String>();
			descriptiveNamesToTypes = new HashMap<String, ICICSType>();
			for (ICICSType type : CICSTypes.values()) {
				if (CMUtilities.isValidResourceTypeForRelease(type)) {
					String descriptiveName = com.ibm.cics.core.ui.Messages.getTableDescription(type.getResourceTableName());
					typesToDescriptiveNames.put(type, descriptiveName);
					// When two types share a descriptive name, the later type replaces the earlier
					// in the reverse map, so the sorted array can be shorter than the forward map.
					descriptiveNamesToTypes.put(descriptiveName, type);
				}
			}
		}
		return typesToDescriptiveNames;
	}

	/**
	 * Get the descriptive names for resource types as a String array
	 * 
	 * @return String array of descriptive names
	 */
	public static String[] getDescriptiveTypeNames() {
		// The sorted array is cached on first call, so later callers share and can modify the same
		// array.
		if (descriptiveNames == null) {
			getTypesToDescriptiveNames();
			descriptiveNames = new String[descriptiveNamesToTypes.size()];
			descriptiveNamesToTypes.keySet().toArray(descriptiveNames);
			Arrays.sort(descriptiveNames);
		}
		return descriptiveNames;
	}

	/**
	 * Get the resource type from the descriptive name of the given type
	 * 
	 * @param descriptiveName
	 * @return The resource type associated with this descriptive name
	 */
	public static String getTypeNameFromDescriptiveName(String descriptiveName) {
		if (descriptiveNamesToTypes == null) {
			getTypesToDescriptiveNames();
		}
		// An unknown descriptive name yields null from the map, and this call then throws
		// NullPointerException.
		return descriptiveNamesToTypes.get(descriptiveName).getResourceTableName();
	}

	/**
	 * Get the resource type from the descriptive name of the given type
	 * 
	 * @param descriptiveName
	 * @return The resource type associated with this descriptive name
	 */
	public static ICICSType getTypeFromDescriptiveName(String descriptiveName) {
		if (descriptiveNamesToTypes == null) {
			getTypesToDescriptiveNames();
		}
		// Returns null when the descriptive name does not match any valid type.
		return descriptiveNamesToTypes.get(descriptiveName);
	}

	public static boolean isCMConnection(ConnectionServiceListener.ConnectionServiceEvent event) {
		return isCMConnection(event.getConnectionProfile());
	}
	
	public static boolean isCMConnection(ConnectionProfile configuration) {
		String id = configuration.getConnectionDescriptor().getId();
		// The descriptor id is treated as a regular expression pattern through matches, not
		// compared with equals.
		if (id != null && id.matches(CMSMConnection.ID)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Build up a description of the resource specifying group and resource ids
	 * 
	 * @param definition
	 * @return the description of the resource, building up with groups and id
	 *         text; null is returned if the resource isnt a typical
	 *         resource that contains resource ids
	 */
	public static String getDescriptiveNameForCPSMNoGroupResource(ICMDefinition definition) {
		// Each branch returns a formatted label only when all of its attributes are present; in
		// every other case the method falls through and returns null.
		String resourceString = definition.getName();

		if (definition instanceof CICSRegionGroupMember) {
			Map<String, String> attr = definition.getAttributes();
			// Members of type CSGLCGCS take their label from CICSNAME and GROUP; other region
			// group members use GROUP and TOGROUP.
			if (definition.getType().equals("CSGLCGCS")) { //$NON-NLS-1$
				String cicsname = attr.get("CICSNAME"); //$NON-NLS-1$
				String group = attr.get("GROUP"); //$NON-NLS-1$
				if (cicsname != null && group != null) {
					// Argument order matters: the pattern fills the first argument, then the
					// second, then the resource name.
					return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), //$NON-NLS-1$
							cicsname, group, resourceString);
				}
			} else {
				String togroup = attr.get("TOGROUP"); //$NON-NLS-1$
				String group = attr.get("GROUP"); //$NON-NLS-1$
				if (togroup != null && group != null) {
					return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), //$NON-NLS-1$
							group, togroup, resourceString);
				}
			}
		} else if (definition.getType().equals("WLMDEF") || definition.getType().equals("WLMGROUP") || definition.getType().equals("TRANGRP")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			Map<String, String> attr = definition.getAttributes();
			String desc = attr.get("DESC"); //$NON-NLS-1$
			if (desc != null) {
				return MessageFormat.format(Messages.getString("ChangePackageEditor.wlmresname"), desc, resourceString); //$NON-NLS-1$
			}
		} else if (definition.getType().equals("LNKSWSCS")) { //$NON-NLS-1$
			Map<String, String> attr = definition.getAttributes();
			String system = attr.get("SYSTEM"); //$NON-NLS-1$
			String spec = attr.get("SPEC"); //$NON-NLS-1$
			if (system != null && spec != null) {
				return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), //$NON-NLS-1$
						spec, system, resourceString);
			}
		} else if (definition.getType().equals("LNKSWSCG")) { //$NON-NLS-1$
			Map<String, String> attr = definition.getAttributes();
			String group = attr.get("GROUP"); //$NON-NLS-1$
			String spec = attr.get("SPEC"); //$NON-NLS-1$
			if (group != null && spec != null) {
				return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), //$NON-NLS-1$
						spec, group, resourceString);
			}
		} else if (definition.getType().equals("WLMINSPC")) { //$NON-NLS-1$
			Map<String, String> attr = definition.getAttributes();
			String name = attr.get("NAME"); //$NON-NLS-1$
			String group = attr.get("GROUP"); //$NON-NLS-1$
			if (name != null && group != null) {
				return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname.in"), //$NON-NLS-1$
						group, name, resourceString);
			}
		} else if (definition.getType().equals("WLMINGRP")) { //$NON-NLS-1$
			Map<String, String> attr = definition.getAttributes();
			String def = attr.get("DEF"); //$NON-NLS-1$
			String group = attr.get("GROUP"); //$NON-NLS-1$
			if (def != null && group != null) {
				return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname.in"), //$NON-NLS-1$
						def, group, resourceString);
			}
		} else if (definition.getType().equals("DTRINGRP")) { //$NON-NLS-1$
			Map<String, String> attr = definition.getAttributes();
			String trangrp = attr.get("TRANGRP"); //$NON-NLS-1$
			String tranid = attr.get("TRANID"); //$NON-NLS-1$
			if (trangrp != null && tranid != null) {
				return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname.in"), //$NON-NLS-1$
						tranid, trangrp, resourceString);
			}
		}
		return null;
	}

}

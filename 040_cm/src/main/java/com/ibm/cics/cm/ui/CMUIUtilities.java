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

public class CMUIUtilities implements Constants {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static final Object[] EMPTY_ARRAY = new Object[0];
	private static HashMap<ICICSType, String> typesToDescriptiveNames;
	private static HashMap<String, ICICSType> descriptiveNamesToTypes;
	private static String[] descriptiveNames;
	
	
	
	
	/**
	 * Creates a horizontal separator.  To be used on a Grid layout.
	 * 
	 * @param parent the parent.
	 * @param horizontalSpan the horizontal span of this separator.
	 * @return the created separator.
	 */
	public static Label createHorizontalSeparator(Composite parent, int horizontalSpan) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = horizontalSpan;
		separator.setLayoutData(data);
		return separator;
	}
	
	
	
	/**
	 * Creates the name ui part of the editor ui.
	 * 
	 * @param parent the parent.
	 * @return the created name.
	 */
	public static Text createName(Composite parent) {
		Label l = new Label(parent, SWT.NONE);
		l.setText(Messages.getString("CMUIUtilities.0")); //$NON-NLS-1$
		
		Text result = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(result, l);
		
		return result;
	}
	
	
	
	/**
	 * This method creates the Description ui part of the editor ui.
	 * 
	 * @param parent the parent.
	 * @return the created description.
	 */
	public static Text createDescription(Composite parent) {
		Label l = new Label(parent, SWT.NONE);
		l.setText(Messages.getString("CMUIUtilities.1")); //$NON-NLS-1$
		
		Text descriptionText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, l);
		
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		descriptionText.setLayoutData(data);
		
		return descriptionText;
	}
	
	
	
	/**
	 * This method sets the char width of the Control based on a number of chars.
	 * 
	 * @param aControl the control to set the width of.
	 * @param numberOfCharacters the number of characters to be set as the width.
	 */
	public static void setCharWidth(Control aControl, int numberOfCharacters) {
		// Reuses the control's existing GridData so that other layout settings survive. A fresh
		// GridData built here is never attached with setLayoutData, so the width hint only takes
		// effect when the control already has GridData.
		GridData data = (aControl.getLayoutData() instanceof GridData) ? 
				(GridData)aControl.getLayoutData() : new GridData(SWT.FILL, SWT.CENTER, true,
						false);
		
		// A GC is needed to read the font metrics of the control's current font. It holds a native
		// resource and must be disposed once the width is worked out. Example: an average
		// character width of 7 pixels and 8 characters gives a widthHint of 56.
		GC gc = new GC(aControl);
		data.widthHint = gc.getFontMetrics().getAverageCharWidth() * numberOfCharacters;
		gc.dispose();
	}
	
	
	
	/**
	 * This method checks if a text field is empty.
	 * 
	 * @param aTextField the text field to check.
	 * @return <code>true</code> if the {@link Text} field is null empty, <code>false</code>
	 * 		otherwise.
	 */
	public static boolean isEmpty(Text aTextField) {
		// Text made up only of whitespace counts as empty, so "   " returns true.
		if (aTextField.getText() == null || aTextField.getText().trim().length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * This method sets a maximum number of characters limit to a text field.
	 * @param textField the field to set the limit on.
	 * @param maxNumberOfCharacters the maximum number of allowed characters.
	 */
	public static void setMaxCharacters(final Text textField, final int maxNumberOfCharacters) {
		textField.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Compares the current length plus the inserted text against the limit. Example:
				// with a limit of 8, six characters already present and two more typed gives 8,
				// which is allowed; a third would be rejected. Text that replaces a selection is
				// still counted on top of the full current length, so a paste over selected text
				// can be refused even when the result would fit.
				if (textField.getText().length() + e.text.length() > maxNumberOfCharacters) {
					e.doit = false;
				}
			} 
		});
	}
	
	
	/**
	 * Intended to group definitions by resource type.
	 * 
	 * @param definitions a collection of definitions.
	 * @return always <code>null</code>.
	 */
	public static Map<String, List<ResourceDefinition>> asMapOfDefinitionType(
			IFilteredCollection<ICMDefinition> definitions) {
		Map<String, List<ResourceDefinition>> returnValue = null;
		return returnValue;
	}
	
	
	
	
	/**
	 * Gets type as string.
	 * 
	 * @param cicsDefinition the resource definition.
	 * @return the resource definition type as a string.
	 */
	public static String getTypeAsString(ICICSDefinition cicsDefinition) {
		ICICSType cicsType = cicsDefinition.getObjectType();
		return cicsType.getResourceTableName(); 
	}
	
	/**
	 * Gets descriptive type name as string.
	 * 
	 * @param resourceTableName
	 * @return the descriptive name as a string
	 */
	public static String getDescriptiveTypeName(String resourceTableName) {
		return com.ibm.cics.core.ui.Messages.getTableDescription(resourceTableName);
	}
	
	
	/**
	 * Returns the map of types to descriptive names.  Initialises both lookup maps
	 * on the first call.
	 *
	 * @return the map of types to descriptive names.
	 */
	public static HashMap<ICICSType, String> getTypesToDescriptiveNames() {
		// Lazy initialisation with no synchronisation, so this must only be called from one
		// thread, such as the UI thread. Both maps are filled together, and the other getters rely
		// on that when they test either field.
		if (typesToDescriptiveNames == null) {
			typesToDescriptiveNames = new HashMap<ICICSType, String>();
			descriptiveNamesToTypes = new HashMap<String, ICICSType>();
			ICICSType[] values = CICSTypes.values();
			for (ICICSType aCICSType : values) {
				// Only types valid for the current release are included, so the maps and the name
				// array list just those types.
				if(CMUtilities.isValidResourceTypeForRelease(aCICSType)) {
					String descriptiveName = getDescriptiveTypeName(aCICSType.getResourceTableName());
					typesToDescriptiveNames.put(aCICSType, descriptiveName);
					// If two types share a descriptive name, the later type replaces the earlier
					// one in this map. The reverse map then has fewer entries than
					// typesToDescriptiveNames.
					descriptiveNamesToTypes.put(descriptiveName, aCICSType);
				}
			}
		}
		return typesToDescriptiveNames;
	}
	
	
	/**
	 * Returns the array of descriptive names.  Will initialise this on the first call.
	 * 
	 * @return the array of descriptive names.
	 */
	public static String[] getDescriptiveTypeNames() {
		// Built once and cached. Callers receive the same array instance, so changing its contents
		// changes what every later caller sees.
		if (descriptiveNames == null) {
			getTypesToDescriptiveNames();
			descriptiveNames = new String[descriptiveNamesToTypes.size()];
			descriptiveNamesToTypes.keySet().toArray(descriptiveNames);
			// Sorted alphabetically for display. The order does not follow the order of
			// CICSTypes.values().
			Arrays.sort(descriptiveNames);
		}
		return descriptiveNames;
	}
	
	
	/**
	 * Gets the resource table name of the type with the given descriptive name.
	 * 
	 * @param descriptiveName the descriptive name.
	 * @return the resource table name of the corresponding type. 
	 */
	public static String getTypeNameFromDescriptiveName(String descriptiveName) {
		if (descriptiveNamesToTypes == null) {
			getTypesToDescriptiveNames();
		}
		// An unknown descriptive name makes get return null, and the call on it then throws a
		// NullPointerException.
		return descriptiveNamesToTypes.get(descriptiveName).getResourceTableName();
	}
	

	public static ICICSType getTypeFromDescriptiveName(String descriptiveName) {
		if (descriptiveNamesToTypes == null) {
			getTypesToDescriptiveNames();
		}
		// Returns null when the descriptive name is not known.
		return descriptiveNamesToTypes.get(descriptiveName);
	}
		
	
	public static boolean isCMConnection(ConnectionServiceListener.ConnectionServiceEvent event) {
		return isCMConnection(event.getConnectionProfile());
		
	}
	
	public static boolean isCMConnection(ConnectionProfile configuration) {
		String id = configuration.getConnectionDescriptor().getId();
		// The ID is used as a regular expression, so the whole descriptor ID must match
		// CMSMConnection.ID. A null ID yields false.
		if(id != null && id.matches(CMSMConnection.ID)) {
			return true;
		}
		return false;
	}

	  /**
	   * Builds a label for a CPSM link-style definition from its attributes, or returns null when
	   * the type is not handled or a needed attribute is missing. The argument order given to the
	   * message changes from branch to branch.
	   */
	  public static String getDescriptiveNameForCPSMNoGroupResource(ICMDefinition definition){
		  String resourceString = definition.getName();
		  
		  if(definition instanceof CICSRegionGroupMember){
			  Map<String,String> attr = definition.getAttributes();
			  // Only the CSGLCGCS region group member is described as a CICS system within a
			  // group. Every other CICSRegionGroupMember is treated as a group within a group,
			  // using TOGROUP.
			  if(definition.getType().equals("CSGLCGCS")){
				  String cicsname = attr.get("CICSNAME");
				  String group = attr.get("GROUP");
				  if((cicsname != null) && (group != null)){
				    return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), cicsname, group, resourceString);
				  }
			  }
			  else{
				  String togroup = attr.get("TOGROUP");
				  String group = attr.get("GROUP");
				  if((togroup != null) && (group != null)){
					  return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), group, togroup, resourceString);
				  }
			  }
		  }
		  else if(definition.getType().equals("WLMDEF") || definition.getType().equals("WLMGROUP") || definition.getType().equals("TRANGRP")){
			  Map<String,String> attr = definition.getAttributes();
			  String desc = attr.get("DESC");
			  if(desc != null){
				  return  MessageFormat.format(Messages.getString("ChangePackageEditor.wlmresname"), desc, resourceString); 
			  }
		  }
		  else if(definition.getType().equals("LNKSWSCS")){
			  Map<String,String> attr = definition.getAttributes();
			  String system = attr.get("SYSTEM");
			  String spec = attr.get("SPEC");
			  if((system != null) && (spec != null)){
				    return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), spec, system, resourceString);
			  }
		  }
		  else if(definition.getType().equals("LNKSWSCG")){
			  Map<String,String> attr = definition.getAttributes();
			  String group = attr.get("GROUP");
			  String spec = attr.get("SPEC");
			  if((group != null) && (spec != null)){
				    return MessageFormat.format(Messages.getString("ChangePackageEditor.linkname"), spec, group, resourceString);
			  }
		  }
		  else if(definition.getType().equals("WLMINSPC")){
			  Map<String,String> attr = definition.getAttributes();
			  String name = attr.get("NAME");
			  String group = attr.get("GROUP");
			  if(name != null && group != null){
				  // In this branch the group comes before the name, while WLMINGRP below passes
				  // the definition before the group.
				  return  MessageFormat.format(Messages.getString("ChangePackageEditor.linkname.in"), group, name, resourceString); 
			  }
			  
		  }
		  else if(definition.getType().equals("WLMINGRP")){
			  Map<String,String> attr = definition.getAttributes();
			  String def = attr.get("DEF");
			  String group = attr.get("GROUP");
			  if(def != null && group != null){
				  return  MessageFormat.format(Messages.getString("ChangePackageEditor.linkname.in"), def, group, resourceString); 
			  }
		  }
		  else if(definition.getType().equals("DTRINGRP")){
			  Map<String,String> attr = definition.getAttributes();
			  String trangrp = attr.get("TRANGRP");
			  String tranid = attr.get("TRANID");
			  if(trangrp != null && tranid != null){
				  return  MessageFormat.format(Messages.getString("ChangePackageEditor.linkname.in"), tranid, trangrp, resourceString); 
			  }
		  }
		  
		  return null;
	    }
	  
	
}

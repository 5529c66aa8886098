/*
 * Presents one HFS file or folder as ten read-only rows in the Eclipse Properties view.
 * getPropertyDescriptors lists the rows keyed by PropertyDescriptorID. getPropertyValue maps each
 * id back to a getter on the wrapped entry, turns permissions into display text through
 * ZOSUIUtilities, and derives the type row from the entry's class and link target. Setting and
 * resetting values do nothing, and every property reports itself as set.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.text.MessageFormat;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class HFSEntryPropertySource implements IPropertySource {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * This entry is assigned once in the constructor and is read by every property lookup.
	 */
	private HFSEntry hfsEntry;

	public HFSEntryPropertySource(HFSEntry anHFSEntry) {
		super();
		hfsEntry = anHFSEntry;
	}

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Each id listed here needs a matching case in getPropertyValue, otherwise its row falls
		// through to the final null.
		return new IPropertyDescriptor[] {
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Name,
						ZOSCoreUIMessages.Name_shortName),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Path,
						ZOSCoreUIMessages.PropertySource_Path),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.User,
						ZOSCoreUIMessages.PropertySource_Owner),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Size,
						ZOSCoreUIMessages.PropertySource_Size),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Group,
						ZOSCoreUIMessages.PropertySource_Group),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Type,
						ZOSCoreUIMessages.PropertySource_Type),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.ChangedDate,
						ZOSCoreUIMessages.PropertySource_Last_Used_Date),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Permission_User,
						ZOSCoreUIMessages.PropertySource_Permission_Owner),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Permission_Group,
						ZOSCoreUIMessages.PropertySource_Permission_Group),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Permission_Other,
						ZOSCoreUIMessages.PropertySource_Permission_Other) };
	}

	public Object getPropertyValue(Object id) {
		// The cast assumes ids come from the descriptors above, so an id of any other type fails
		// with ClassCastException.
		IZOSConstants.PropertyDescriptorID propertyDescriptorID = (IZOSConstants.PropertyDescriptorID) id;
		switch (propertyDescriptorID) {
		case Name:
			return hfsEntry.getPresentableName();
		case Path:
			return hfsEntry.getPresentablePath();
		case ChangedDate:
			return hfsEntry.getChangeDate();
		case Size:
			return hfsEntry.getSize();
		case Permission_User:
			// Permissions are not shown raw: each of the three is converted to text by
			// ZOSUIUtilities.toDisplayString.
			return ZOSUIUtilities.toDisplayString(hfsEntry.getUserPermission());
		case Permission_Group:
			return ZOSUIUtilities
					.toDisplayString(hfsEntry.getGroupPermission());
		case Permission_Other:
			return ZOSUIUtilities
					.toDisplayString(hfsEntry.getOtherPermission());
		case User:
			return hfsEntry.getUser();
		case Group:
			return hfsEntry.getGroup();
		case Type:
			return getTypeDisplayString(hfsEntry);
		}
		// Reached for any PropertyDescriptorID without a case above, which gives no value.
		return null;
	}

	/**
	 * Picks the label from the entry's runtime class. A file gets the file label. A folder gets
	 * the directory label when it has no link target; otherwise the target is passed to
	 * MessageFormat as the first argument of the link message.
	 */
	private String getTypeDisplayString(HFSEntry anHFSEntry) {
		if (anHFSEntry instanceof HFSFile) {
			return ZOSCoreUIMessages.HFSEntry_Type_File;
		} else if (anHFSEntry instanceof HFSFolder) {
			HFSFolder folder = (HFSFolder) anHFSEntry;
			String linkTarget = folder.getLinkTarget();
			if (linkTarget == null) {
				// This is a DIR
				return ZOSCoreUIMessages.HFSEntry_Type_Directory;
			} else {
				// This is a Symbolic link
				return MessageFormat.format(
						ZOSCoreUIMessages.HFSEntry_Type_Link, linkTarget);
			}
		}

		// Any other HFSEntry subtype gets an empty type string.
		return ""; //$NON-NLS-1$
	}

	public boolean isPropertySet(Object id) {
		return true;
	}

	public void resetPropertyValue(Object id) {

	}

	public void setPropertyValue(Object id, Object value) {

	}

}

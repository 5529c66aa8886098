/*
 * Presents a Member to the Eclipse properties view as read-only rows. getPropertyDescriptors lists
 * nine PropertyDescriptorID keys, and getPropertyValue maps each key back to a getter on the
 * member passed to the constructor. The two dates are formatted through
 * ZOSUIUtilities.toDisplayString. Updates and resets are ignored, and values are read from the
 * member on every call, so they only change if the member itself does.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants.PropertyDescriptorID;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class MemberPropertySource implements IPropertySource

{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-S97 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "(c) Copyright IBM Corp. 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The dataset member */
	private Member member;

	/**
	 * Create a new property source for this member
	 * 
	 * @param aMember
	 *            the selected member
	 */
	public MemberPropertySource(Member aMember)
	{
		// Held without a null check; a null member fails only when getPropertyValue first reads
		// it.
		member = aMember;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue()
	{
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		// Only the first two labels come from ZOSCoreUIMessages. The rest are fixed English
		// strings marked NON-NLS, so externalization tooling skips them. None of these plain
		// descriptors has a cell editor, so the rows stay read-only.
		return new IPropertyDescriptor[] { new PropertyDescriptor(PropertyDescriptorID.Path, ZOSCoreUIMessages.MemberPropertySource_dataSetName),
				new PropertyDescriptor(PropertyDescriptorID.Name, ZOSCoreUIMessages.MemberPropertySource_member),

				new PropertyDescriptor(PropertyDescriptorID.VV, "Version"), //$NON-NLS-1$
				new PropertyDescriptor(PropertyDescriptorID.MM, "Modification"), //$NON-NLS-1$

				new PropertyDescriptor(PropertyDescriptorID.CreationDate, "Creation Date"), //$NON-NLS-1$
				new PropertyDescriptor(PropertyDescriptorID.ChangedDate, "Changed Date"), //$NON-NLS-1$
				new PropertyDescriptor(PropertyDescriptorID.ChangedTime, "Changed Time"), //$NON-NLS-1$

				new PropertyDescriptor(PropertyDescriptorID.Size, "Size"), //$NON-NLS-1$
				new PropertyDescriptor(PropertyDescriptorID.ID, "User ID") //$NON-NLS-1$

		};
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id)
	{
		// An id that is not a PropertyDescriptorID throws ClassCastException, and a null id makes
		// the switch throw NullPointerException.
		PropertyDescriptorID propertyDescriptorID = (PropertyDescriptorID) id;
		switch (propertyDescriptorID)
		{
		case Name:
			return member.getName();
		case Path:
			return member.getParentPath();
		case CreationDate:
			// Both date values are converted for display, while ChangedTime below is returned
			// exactly as the member holds it.
			return ZOSUIUtilities.toDisplayString(member.getCreationDate());
		case ChangedDate:
			return ZOSUIUtilities.toDisplayString(member.getChangtedDate());
		case ChangedTime:
			return member.getChangedTime();
		case Size:
			return member.getSize();
		case VV:
			return member.getVVMM_Version();
		case MM:
			return member.getVVMM_Modification();
		// Init and Mod have cases here although getPropertyDescriptors announces neither, so they
		// are reached only by a caller that asks with those IDs directly.
		case Init:
			return member.getInit();
		case Mod:
			return member.getModificationCount();
		case ID:
			return member.getID();
		// Any ID without a case returns null.
		default:
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id)
	{
		// Reports every property as set, so no row is treated as being at its default value.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id)
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value)
	{
	}

}

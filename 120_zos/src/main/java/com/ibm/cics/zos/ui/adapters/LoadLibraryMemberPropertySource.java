/*
 * Presents a LoadLibraryMember to the Eclipse properties view as read-only rows.
 * getPropertyDescriptors announces seven rows, each keyed by a PropertyDescriptorID constant and
 * labelled from ZOSCoreUIMessages. The view then calls getPropertyValue with those same keys, and
 * each key reads the matching getter on the member held since construction. The editing callbacks
 * do nothing.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants.PropertyDescriptorID;
import com.ibm.cics.zos.model.LoadLibraryMember;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class LoadLibraryMemberPropertySource implements IPropertySource

{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-S97 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "(c) Copyright IBM Corp. 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The dataset member */
	private LoadLibraryMember member;

	/**
	 * Create a new property source for this member
	 * 
	 * @param aMember
	 *            the selected member
	 */
	public LoadLibraryMemberPropertySource(LoadLibraryMember aMember)
	{
		// The member is stored without a null check, so a null only fails later, as a
		// NullPointerException from getPropertyValue.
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
		// A new array is built on each call. Plain PropertyDescriptor instances have no cell
		// editor, so every row is shown but cannot be edited. These IDs are the ones
		// getPropertyValue switches on.
		return new IPropertyDescriptor[] { 
				new PropertyDescriptor(PropertyDescriptorID.Path, ZOSCoreUIMessages.MemberPropertySource_dataSetName),
				new PropertyDescriptor(PropertyDescriptorID.Name, ZOSCoreUIMessages.MemberPropertySource_member),
				new PropertyDescriptor(PropertyDescriptorID.Size, ZOSCoreUIMessages.PropertySource_Size),
				new PropertyDescriptor(PropertyDescriptorID.Alias, ZOSCoreUIMessages.MemberPropertySource_AliasOf),
				new PropertyDescriptor(PropertyDescriptorID.AMode, ZOSCoreUIMessages.MemberPropertySource_AMode),
				new PropertyDescriptor(PropertyDescriptorID.RMode, ZOSCoreUIMessages.MemberPropertySource_RMode),
				new PropertyDescriptor(PropertyDescriptorID.Attributes, ZOSCoreUIMessages.MemberPropertySource_Attributes),
			};
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id)
	{
		// The cast assumes the id came from one of the descriptors above. Any other object type
		// throws ClassCastException, and a null id makes the enum switch throw
		// NullPointerException.
		PropertyDescriptorID propertyDescriptorID = (PropertyDescriptorID) id;
		switch (propertyDescriptorID)
		{
		case Name:
			return member.getName();
		case Path:
			return member.getParentPath();
		case Size:
			return member.getMemberSize();
		case Alias:
			return member.getAliasOf();
		case AMode:
			return member.getAMode();
		case RMode:
			return member.getRMode();
		case Attributes:
			return member.getFormattedAttributes();
		// PropertyDescriptorID constants without a case here yield null.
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
		// Always true, so no row is reported as holding a default; resetPropertyValue below has
		// nothing to restore.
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

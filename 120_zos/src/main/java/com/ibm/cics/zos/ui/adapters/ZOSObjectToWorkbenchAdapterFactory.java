/*
 * Gives z/OS model objects an Eclipse IWorkbenchAdapter so workbench views can show them, labelled
 * by path and with no parent, children or image.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSObject;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class ZOSObjectToWorkbenchAdapterFactory implements IAdapterFactory {
	
	
	final static String COPYRIGHT =  
	"Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
	"5655EX1 (c) Copyright Example Corp. 2011, 2012 " +  //$NON-NLS-1$
	"All Rights Reserved. US Government Users " + //$NON-NLS-1$
	"Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$





	/**
	 * Builds a new anonymous adapter on every call for IWorkbenchAdapter and returns null for any
	 * other type; adaptableObject itself is not examined here.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) 
	{
		if (adapterType == IWorkbenchAdapter.class)
		{
			return new IWorkbenchAdapter() {

				public Object getParent(Object o) {
					return null;
				}

				public String getLabel(Object o) {
					// The cast throws ClassCastException for any object that is not an IZOSObject.
					return ((IZOSObject)o).getPath();
				}

				public ImageDescriptor getImageDescriptor(Object object) {
					return null;
				}

				public Object[] getChildren(Object o) {
					// Returns null rather than an empty array.
					return null;
				}
				
			};
		}
		return null;
	}

	public Class[] getAdapterList() {
		return new Class[]{HFSFile.class,HFSFolder.class};
	}

}

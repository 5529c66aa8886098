/*
 * Gives the explorer tree its labels, icons and status descriptions for TreeElements, workspace
 * resources, pending-load placeholders and connections. getImage chooses a file icon by extension,
 * and for a CSV file it first tries an image registered for its data provider's type. TreeElements
 * and selections whose first element is a TreeElement take an image keyed by the element's column.
 * getDescription joins the provider's file reference with the element's relative text and falls
 * back to getText.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.ui.Activator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.navigator.IDescriptionProvider;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ExplorerViewLabelProvider extends LabelProvider implements IDescriptionProvider {
	static final String COPYRIGHT = 
	    "Licensed Materials - Property of Examplesoft 5655-Y23 (c) Copyright Examplesoft Corp. 2009, 2015 All Rights Reserved. "+
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "+
	    "Contract with Examplesoft Corp.";	

	/**
	 * Both images are looked up once, when the provider is built, so the plugin's Activator must
	 * already be set at that point.
	 */
	private Image csvFile = Activator.getDefault().getImage("table"); //$NON-NLS-1$
	private Image altFile = Activator.getDefault().getImage("dataSource");


	@Override
	public String getText(Object obj) {
		// Stays null for any type not matched below.
		String text = null;
		if (obj instanceof TreeElement) {
			text = ((TreeElement) obj).getTreeLabel();
		} 
		else if (obj instanceof IResource) {
			text = ((IResource)obj).getName();
		} 
		else if (obj instanceof PendingUpdateAdapter) {
			return ((PendingUpdateAdapter) obj).getLabel(obj);
		}
		else if(obj instanceof IConnectable ) {
			// A connectable is labelled with the name from its connection's configuration.
			return ((IConnectable) obj).getConnection().getConfiguration().getName();
		}
		else if( obj instanceof IConnection ) {
			return ((IConnection) obj).getConfiguration().getName();
		}

		return text;
	}

	@Override
	public Image getImage(Object obj) {
		
		// Files with no extension, or with any extension other than the three below, end up with
		// no image.
		if (obj instanceof IFile && ((IFile) obj).getFileExtension() != null) {
			String fileExtension = ((IFile) obj).getFileExtension();
			if (fileExtension.equalsIgnoreCase("csv"))  //$NON-NLS-1$
			{
				// Prefer the image registered for the file's data provider type

				if( ChartingFile.referenceExists( (IFile)obj ) ) {
					GenericDataProvider provider = ChartingFile.getReference( (IFile)obj );
					
					// The provider key's enum name is the image key; when ManifestRecord has no
					// image for it, the generic table icon is used.
					String type =provider.getDataProviderKey().name();
					
					
					final Image image = ManifestRecord.getImage( type );
					
					if( image != null )
					{
						return image;
					}
				}
				
				return csvFile;
			}
			else if( fileExtension.equalsIgnoreCase("cpa"))
			{
				return altFile;
			}
			else if( fileExtension.equalsIgnoreCase( "xml" ) )
			{
				try {
					// An xml file gets the data-source icon only when its contents could form a
					// selection object; otherwise, or if reading them fails, it gets no icon.
					if (!PresentationFactory.getInstance().possibleSelectionObject( ( (IFile) obj).getContents() )) {
						return null;
					}

					return altFile;

				} catch (CoreException e) {
					return null;
				}				
			}
		} 
		else if( obj instanceof TreeElement ) {
			return getExplorerViewModelImage( (TreeElement) obj );	
		} 
		else if( obj instanceof PendingUpdateAdapter ) {
			// Pending-load placeholders are drawn without an icon.
			return null; 
		}
		else if( obj instanceof TreeSelection &&
				 ( (TreeSelection) obj).getFirstElement() instanceof TreeElement ) {
			
			// A selection uses the image of its first element only.
			return getExplorerViewModelImage( (TreeElement) ( (TreeSelection) obj).getFirstElement() );
		}
		return null;
	}

	@Override
	public String getDescription(Object anElement) {
		if (anElement instanceof IResource) {
			return ((IResource) anElement).getFullPath().makeRelative().toString();
		}

		if( anElement instanceof TreeElement )
		{
			// Starting from an empty string means that with no provider the description is just
			// the relative text.
			String ref = "";
			
			final GenericDataProvider provider = ((TreeElement) anElement).getSourceProvider();
			
			if( provider != null )
			{
				ref = provider.getFileReference();
			}
			
			ref = ref + ( (TreeElement) anElement ).getRelativeText();
			return ref;
		}
		else if( anElement instanceof IConnection )
		{
			return ( (IConnection) anElement).getConfiguration().getHost();
		}
		
		// Resources, TreeElements and connections are handled above; anything else uses its label
		// as its description.
		return getText( anElement );	
	}	
	
	
	/**
	 * The image key is the column's DB column reference, shared by the TreeElement and selection
	 * cases of getImage.
	 */
	public Image getExplorerViewModelImage( TreeElement model ) {

        return Activator.getDefault().getImage( model.getColumn().getDBColumnRef() );
        
	}
	


		
	
}

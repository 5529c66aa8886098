package com.ibm.cics.platform.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.project.IPlatformProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * A {@link StyledCellLabelProvider} and {@link ILabelProvider} for platform projects.
 */ 
public class PlatformProjectLabelProvider extends StyledCellLabelProvider implements ILabelProvider
{
    /** The copyright string. */
    final static String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 " + //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
        "Contract with Example Vendor."; //$NON-NLS-1$

    /** our debug tracer */
    private static final Debug debug = new Debug(PlatformProjectLabelProvider.class);
    /**
     * A decorating workbench provider that gives each project its standard icon plus any
     * decorations.
     */
    private ILabelProvider workbenchProvider; 

    /**
     * Create a {@link PlatformProjectLabelProvider}.
     */
    public PlatformProjectLabelProvider()
	{
		super();
		// The delegate is fetched once here and reused for every image lookup this provider makes.
		this.workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.StyledCellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
     */
    @Override
    public void update(ViewerCell cell)
    {
		// The cast assumes each element in the viewer is an IProject; any other element type
		// throws ClassCastException here.
		IProject value = (IProject)cell.getElement();
		String text = getText(value);
		StyledString styledString = new StyledString();
		// Appended with no styler, so the cell carries no style ranges, only plain text.
		styledString.append(text != null ? text : "", null); //$NON-NLS-1$
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(value));
		// The superclass update runs last so it sees the text, style ranges and image already set
		// on the cell.
		super.update(cell);
	}

    /**
     * Gets the text to display in a viewer for the given element. 
     * @param element the element to display
     * @return the text to display in a viewer
     */
	public String getText (Object element) {
		// Accepts either a raw IProject, adapted to a platform project, or an IPlatformProject
		// directly; anything else gives null.
		IPlatformProject platformProject = null;
		if (element instanceof IProject) {
			IProject project = (IProject) element;
			platformProject = getPlatformProject(project);
		} else if (element instanceof IPlatformProject) {
			platformProject = (IPlatformProject) element;
		}
		if (platformProject != null) {
			try {
				// The label is the platform name from the manifest, not the project name.
				return platformProject.getPlatform().getName();
			} catch (WrappedException e) {
				debug.warning("getText", "Couldn't read platform manifest for " + element);
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the label image for the given element. 
	 * @param element the element to display
	 * @return Image
	 */
	@Override
	public Image getImage(Object element) {
		// Resolves an IPlatformProject back to its IProject so both element kinds get the same
		// workbench icon.
		IProject project = null;
		if (element instanceof IProject) {
			project = (IProject) element;
		}else if (element instanceof IPlatformProject) {
			IPlatformProject platformProject = (IPlatformProject) element;
			project = platformProject.getProject();
		}
		if (project != null) {
			return this.workbenchProvider.getImage(project);
		} else {
			return null;
		}
	}
	
	private IPlatformProject getPlatformProject(IProject project) {
		// Returns null when the project cannot be adapted, which callers treat as not a platform
		// project.
		return project.getAdapter(IPlatformProject.class);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.LabelProvider#getToolTipText(java.lang.Object)
	 */
	@Override
	public String getToolTipText(Object element) {
		if (element instanceof IProject) {
			IProject project = (IProject)element;
			// Only a raw IProject gets the project-name tooltip; other elements fall back to the
			// superclass tooltip.
			return Messages.bind(Messages.PlatformProjectLabelProvider_projectNameToolTip, project.getName());
		}
		return super.getToolTipText(element);
	}
}

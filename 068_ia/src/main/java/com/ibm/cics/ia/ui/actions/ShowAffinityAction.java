/*
 * Opens the affinity editor for a resource or region. The resource comes either from the workbench
 * selection or from setResource. run(IAction) takes the affinity type from the end of the action
 * id. It passes a Region in the editor's region argument and any other resource in its resource
 * argument. The no-argument run always passes the stored resource with the type set by
 * setAffinityType. Both paths stop quietly when the editor cannot be opened.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.AffinityView;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * The Show Affinity Action
 */
public class ShowAffinityAction extends Action implements IWorkbenchWindowActionDelegate
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(ShowAffinityAction.class.getPackage().getName());

    /**
     * Null until setResource or a selected Resource supplies one, so either run method may pass
     * null to the editor.
     */
    private Resource resource = null;

    /**
     * Read only by the no-argument run; run(IAction) works out its own type and ignores this
     * field.
     */
    private String affinityType = ""; //$NON-NLS-1$

    public void dispose()
    {
    }

    public void init(IWorkbenchWindow window)
    {
    }

    /**
     * Set the resource to show affinities for
     * 
     * @param aResource
     *            the resource to set
     */
    public void setResource(Resource aResource)
    {
        resource = aResource;
    }

    /**
     * Set the affinity type that we want to display
     * 
     * @param anAffinityType
     *            the affinity type that we want to display
     */
    public void setAffinityType(String anAffinityType)
    {
        affinityType = anAffinityType;
    }

    @Override
    public void run()
    {
        // Uses the same editor id and input as run(IAction), but the region argument is always
        // null here, even when the resource is a Region.
        IEditorPart editorPart = Activator.openEditor(AffinityView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.AffinityView", true); //$NON-NLS-1$
        // openEditor may return null, in which case no input is set.
        if (editorPart != null)
        {
            ((AffinityView) editorPart).setInput(null, resource, affinityType);
        }
    }

    public void run(IAction action)
    {
        Debug.enter(logger, ShowAffinityAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

        // Retrieve affinity
        String actionId = action.getId();
        // Stays null when no AffinityType suffix matches the id, and null is then passed to the
        // editor as the type.
        String affinityType = null;
        for (AffinityType type : AffinityType.values())
        {
            // Every constant is checked without breaking, so if several constants' toString()
            // values end the id, the last matching one in enum order wins.
            if (actionId.endsWith(type.toString()))
            {
                affinityType = type.getName();
            }
        }

        // If the resource is a region - show the affinities of the region
        if (resource instanceof Region)
        {
            // A Region goes in the region argument with the resource argument null. Any other
            // resource, including null, takes the else branch.
            IEditorPart editorPart = Activator.openEditor(AffinityView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.AffinityView", true); //$NON-NLS-1$
            if (editorPart != null)
            {
                ((AffinityView) editorPart).setInput((Region) resource, null, affinityType);
            }
        }
        else
        {
            IEditorPart editorPart = Activator.openEditor(AffinityView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.AffinityView", true); //$NON-NLS-1$
            if (editorPart != null)
            {
                ((AffinityView) editorPart).setInput(null, resource, affinityType);
            }
        }

        Debug.exit(logger, ShowAffinityAction.class.getName(), "run"); //$NON-NLS-1$
    }

    public void selectionChanged(IAction action, ISelection selection)
    {
        Debug.enter(logger, ShowAffinityAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());

        if (selection instanceof StructuredSelection)
        {
            StructuredSelection structuredSelection = (StructuredSelection) selection;
            Object object = structuredSelection.getFirstElement();
            // Any other first element, or an empty or non-structured selection, leaves the
            // previous resource in place.
            if (object instanceof Resource)
            {
                resource = (Resource) object;
            }
        }

        Debug.exit(logger, ShowAffinityAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
    }
}

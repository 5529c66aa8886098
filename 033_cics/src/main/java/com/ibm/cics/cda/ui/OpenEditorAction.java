/*
 * Opens a workbench editor for a model element, reusing an open editor that already matches it.
 * Both entry points end in the page-based method, which asks ModelElementMatchingStrategy whether
 * any open editor reference shows the element and activates and returns that editor if so.
 * Otherwise it opens a new editor with the id EditDAModelElementsHelper picks, and it returns null
 * when no id is found or opening fails.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.ui.editors.EditDAModelElementsHelper;
import com.ibm.cics.cda.ui.editors.ModelElementEditorInput;
import com.ibm.cics.cda.ui.editors.ModelElementMatchingStrategy;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;

public class OpenEditorAction {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final Debug debug = new Debug(OpenEditorAction.class);

    public static IEditorPart openEditor(IModelElement aModelElement,
            IWorkbenchPartSite site) {
        return openEditor(aModelElement, site.getPage());
    }

    public static IEditorPart openEditor(IModelElement aModelElement,
            IWorkbenchPage page) {
        debug.enter("openEditor", aModelElement, page);
        //Reuse an existing editor if one matches
        ModelElementEditorInput newEditorInput = new ModelElementEditorInput(
                aModelElement, null);
        try {
            //See if we have already opened a matching editor
            for (IEditorReference editorRef : page.getEditorReferences()) {
                IEditorPart editorPart = ModelElementMatchingStrategy
                        .getMatchingEditor(editorRef,
                                newEditorInput.getModelElement());
                if (editorPart != null) {
                    // We have opened up an editor before
                    page.activate(editorPart);
                    return editorPart;
                }
            }
            String editorID = EditDAModelElementsHelper
                    .getEditorID(newEditorInput.getModelElement());
            if (editorID != null) {
                debug.exit("openEditor", editorID);
                // page.openEditor signals failure with PartInitException, which is logged, and the
                // method then returns null.
                return page.openEditor(newEditorInput, editorID);
            } else {
                debug.event("openEditor",
                        "No editorid could be found for modelement ",
                        aModelElement);
            }
        } catch (PartInitException e) {
            debug.error("openEditor", e);
        }
        debug.exit("openEditor", null);
        return null;
    }

}

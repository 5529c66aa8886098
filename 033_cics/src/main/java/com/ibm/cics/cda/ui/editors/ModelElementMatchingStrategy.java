package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.ResourceUtil;

/**
 *  A matching strategy to make sure that there is not more than one 
 *  editor of a specific model element open.
 */

public class ModelElementMatchingStrategy implements IEditorMatchingStrategy {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	
	private static final Logger logger = Logger.getLogger(ModelElementMatchingStrategy.class.getPackage().getName());

	/**
	 * Returns whether the editor's input matches the input of the given editor
	 * reference.
	 * 
	 * @param editorRef the reference of an editor currently open in this
	 *                  page
	 * @param input the input to match
	 * @return <code>true</code> if the input matches, and
	 *         <code>false</code> otherwise
	 *
	 */
	public boolean matches(IEditorReference editorRef, IEditorInput input) {
	
		// Gives null when the input has no backing workspace file, and such inputs never match.
		IFile inputFile = ResourceUtil.getFile(input);

		if (input instanceof IFileEditorInput && inputFile != null) {

			try {

				// The model element is obtained by adapting the file; the editable form is
				// compared because open editors hold editable elements.
				IModelElement newModelElement = Platform.getAdapterManager().getAdapter(inputFile,
						IModelElement.class);

				// compare against the editable form of the model element
				newModelElement = EditDAModelElementsHelper.getEditableIModelElement(newModelElement);
				IEditorPart matchingEditor = getMatchingEditor(editorRef, newModelElement);
				if (matchingEditor == null) {
					return false;
				} else {
					return true;
				}

			} catch (PartInitException e) {
				// A failure to restore the editor is logged and treated as no match, so a new
				// editor may be opened.
				Debug.error(logger, ModelElementMatchingStrategy.class.getName(),"matches(IEditorReference,IEditorInput", e); //$NON-NLS-1$ 
				return false;

			}

		} else {

			return false;
		}

	}

	/**
	 * Returns the editor of the given reference if its model element equals the given one.
	 * 
	 * @param existingEditorRef the reference of an open editor
	 * @param newModelElement the model element to match
	 * @return the matching editor, or <code>null</code> if there is none
	 */
	public static IEditorPart getMatchingEditor(IEditorReference existingEditorRef, IModelElement newModelElement) throws PartInitException {

		// Only ModelElementEditorInput inputs can match; any other input returns null.
		IEditorInput existingEditorInput = existingEditorRef.getEditorInput();
		if (existingEditorInput instanceof ModelElementEditorInput) {
			ModelElementEditorInput existingModelElementEditorInput = (ModelElementEditorInput) existingEditorInput;
			IModelElement existingModelElement = existingModelElementEditorInput.getModelElement();

			EcoreUtil.EqualityHelper equalityHelper = new EcoreUtil.EqualityHelper();

			// EMF structural equality is used, so distinct but equal copies of an element count as
			// the same editor target.
			if (equalityHelper.equals(existingModelElement, newModelElement)) {
				
				// Passing true restores the editor if it has not been created yet, which can throw
				// PartInitException.
				return existingEditorRef.getEditor(true);

			}
		}

		return null;
	}

}

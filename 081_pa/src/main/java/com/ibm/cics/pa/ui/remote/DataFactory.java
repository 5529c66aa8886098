package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.pa.model.FileReference;
import com.ibm.cics.pa.ui.editors.DummyEditorInput;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

/**
 * Used to re-instantiate <code>EditorInput</code> objects after the workbench
 * has been shutdown
 * 
 */
public class DataFactory implements IElementFactory {

	/**
	 * Attempts to create a <code>RemoteEditorInput</code> from the supplied
	 * em.
	 * 
	 */
	public IAdaptable createElement(IMemento em) {
		FileReference ref = FileReference.init(em);
		// A null reference or an inaccessible original file yields a placeholder input, so the
		// restore still returns an element when the file is gone.
		if ((ref == null) || (!ref.getOriginal().isAccessible()))
			return new DummyEditorInput();

		return RemoteEditorInput.createRemoteEditorInput(em);
	}
}

package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.model.meta.ITypedObject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of an editor of a definition kept in a workspace file (a bundle part): the
 * definition read from the file, and the file itself, so that the editor matches the file's own
 * input and is closed when the file goes.
 */
public class FileBasedTypedObjectExplorerEditorInput extends TypedObjectExplorerEditorInput implements IFileEditorInput {

	private final IFileEditorInput fileInput;

	public FileBasedTypedObjectExplorerEditorInput(IFileEditorInput fileInput, ITypedObjectPropertySource propertySource,
			ITypedObject object, IUpdateProvider updateProvider) {
		super(propertySource, object, updateProvider, new CICSObjectInputAccepter());
		this.fileInput = fileInput;
	}

	public IFile getFile() {
		return fileInput.getFile();
	}

	public IStorage getStorage() throws CoreException {
		return fileInput.getStorage();
	}

	@Override
	public String getName() {
		return fileInput.getName();
	}

	@Override
	public String getToolTipText() {
		// The tool tip is the full workspace path, while the name is the file input's own.
		return getFile().getFullPath().toString();
	}

	@Override
	public IPersistableElement getPersistable() {
		return fileInput.getPersistable();
	}

	@Override
	public boolean matches(IExplorerEditorInput input) {
		// Matching goes by file alone, so two inputs on the same file match whatever definitions
		// they hold.
		return equals(input);
	}

	@Override
	public boolean equals(Object obj) {
		// This accepts any IFileEditorInput on the same file, including the file's plain input.
		// hashCode uses the file so that it agrees with equals.
		return obj instanceof IFileEditorInput && getFile().equals(((IFileEditorInput) obj).getFile());
	}

	@Override
	public int hashCode() {
		return getFile().hashCode();
	}
}

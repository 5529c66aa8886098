package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleUIMessages;

import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.FileEditorInput;

/**
 * The input of the bundle manifest editor: the manifest file, read into a manifest when the input
 * is made. A manifest that cannot be read leaves the manifest null and an error message instead;
 * the input adapts to {@link Manifest}, the manifest the editor saves.
 */
public class ManifestFileEditorInput extends FileEditorInput {

	private ManifestImpl manifest;
	private String manifestErrorMessage;

	public ManifestFileEditorInput(IFileEditorInput input) {
		super(input.getFile());
		// The stream is closed whether or not the manifest can be read.
		try (InputStream contents = input.getFile().getContents()) {
			manifest = new ManifestImpl(contents, getClass().getClassLoader());
		} catch (Exception e) {
			manifestErrorMessage = MessageFormat.format(BundleUIMessages.ManifestFileEditorInput_couldNotReadBundleManifest, e.getLocalizedMessage());
		}
	}

	public ManifestImpl getManifest() {
		return manifest;
	}

	public String getManifestErrorMessage() {
		return manifestErrorMessage;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == Manifest.class) {
			// Null when the manifest could not be read.
			return (T) manifest;
		}
		return super.getAdapter(adapter);
	}
}

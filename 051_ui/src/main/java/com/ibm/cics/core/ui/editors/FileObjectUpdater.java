/*
 * Writes a definition builder's record back to its bundle file and identifies itself by that file.
 * update() passes the record's resource type, the file context and the record itself to the bundle
 * connection. A connection failure is rethrown as an UpdateException that carries an error status.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.sm.comm.bundle.FileBundleContext;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Saves a definition edited from a workspace file (a bundle part) by writing it back to that
 * file through the bundle connection.
 */
public class FileObjectUpdater implements IUpdateProvider {

	/**
	 * Its record is read on each update() call, so every save writes the record as it stands then.
	 */
	private final DefinitionBuilder definition;
	private final BundleConnection connection;
	private final FileBundleContext context;

	public FileObjectUpdater(DefinitionBuilder definition, BundleConnection connection, FileBundleContext context) {
		this.definition = definition;
		this.connection = connection;
		this.context = context;
	}

	public boolean isUpdateable() {
		return true;
	}

	public IPropertySource update() throws UpdateException {
		try {
			connection.update(definition.getRecord().getResourceType(), context, definition.getRecord());
		} catch (ConnectionException e) {
			// The message and cause are kept under the editors plug-in id, so callers handle one
			// exception type.
			throw new UpdateException(new Status(IStatus.ERROR, EditorsActivator.ID, e.getMessage(), e));
		}
		// A successful write gives back no new property source.
		return null;
	}

	public String getName() {
		return definition.getName();
	}

	public String getTooltip() {
		return context.getResource().getFullPath().toString();
	}

	public boolean matches(IUpdateProvider other) {
		// Matching uses only the file resource, so two updaters for the same file match whatever
		// their definitions hold.
		return other instanceof FileObjectUpdater && context.getResource().equals(((FileObjectUpdater) other).context.getResource());
	}

	public String getTypeHelpContextId() {
		return null;
	}
}

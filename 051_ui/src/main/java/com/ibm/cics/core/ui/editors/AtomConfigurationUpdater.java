/*
 * Copies the settings held in an atom configuration model into an atom service object and saves
 * the result to a workspace file. The update method makes its changes in a fixed order: service
 * type, resource binding, entry, feed, feed window and URI map. It then serialises the service
 * object to the file's file-system location and refreshes the workspace resource. An oversized
 * feed window, a schema error, a write error or a refresh error each becomes an UpdateException
 * whose status carries the ID given at construction.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.atomservice.AtomserviceImpl;
import com.ibm.cics.core.model.atom.IAtomConfiguration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Updates an atom configuration.
 * 
 */
public class AtomConfigurationUpdater implements IUpdateProvider {

	private final IAtomConfiguration atomConfiguration;
	private final AtomserviceImpl atomServiceImpl;

	// For UpdateException
	private final String ID;
	/**
	 * Target of the save in update; the serialised configuration is written to this resource's
	 * location, and getFile returns it.
	 */
	private final IFile file;

	public AtomConfigurationUpdater(IAtomConfiguration atomConfiguration, AtomserviceImpl atomServiceImpl, String ID,
			IFile file) {
		this.atomConfiguration = atomConfiguration;
		this.atomServiceImpl = atomServiceImpl;
		// Used as the plug-in identifier of every error Status that update builds.
		this.ID = ID;
		this.file = file;
	}

	@Override
	public String getName() {
		return "Atom Configuration";
	}

	@Override
	public String getTooltip() {
		return "a description";
	}

	@Override
	public String getTypeHelpContextId() {
		return "somecontextid";
	}

	@Override
	public boolean isUpdateable() {
		return true;
	}

	@Override
	public boolean matches(IUpdateProvider updateProvider) {
		return false;
	}

	@Override
	public IPropertySource update() throws UpdateException {

		// Atom service service
		if (atomConfiguration.getServiceType() == IAtomConfiguration.ServiceTypeValue.COLLECTION) {
			// Only COLLECTION turns the service into a collection; every other service type value
			// takes the feed branch.
			atomServiceImpl.changeFeedtoCollection();
		} else {
			atomServiceImpl.changeCollectiontoFeed();
		}

		// CICS_Resbind
		atomServiceImpl.updateCicsResourceBind(atomConfiguration.getResbindXmlTransformName(),
				atomConfiguration.getResbindRoot());

		// Atom entry
		atomServiceImpl.updateAtomEntryTitle(atomConfiguration.getEntryTitle());
		String entryResourceTypeString = getResourceTypeString(atomConfiguration.getFeedResourceType());
		atomServiceImpl.updateAtomEntryContent(atomConfiguration.getFeedResourceName(), entryResourceTypeString);
		atomServiceImpl.updateAtomEntryLinkUri(atomConfiguration.getEntryLinkUri());

		// Atom feed
		atomServiceImpl.updateAtomFeedTitle(atomConfiguration.getFeedTitle());
		String feedResourceTypeString = getResourceTypeString(atomConfiguration.getFeedResourceType());
		atomServiceImpl.updateCicsFeedResource(atomConfiguration.getFeedResourceName(), feedResourceTypeString);
		atomServiceImpl.updateAtomFeedLinkUri(atomConfiguration.getFeedLinkUri());

		// CICS feed
		long feedWindow = atomConfiguration.getFeedWindow();
		// The model holds the window as a long, but the service takes an int. A value such as
		// 3000000000 stops the update here with "Value too large for feed window", before anything
		// is written to disk.
		if (feedWindow > Integer.MAX_VALUE) {
			IStatus status = new Status(IStatus.ERROR, ID, "Value too large for feed window");
			throw new UpdateException(status);
		}
		atomServiceImpl.updateCicsFeedWindow((int) feedWindow);

		// Urimap
		atomServiceImpl.updateUrimapUri(atomConfiguration.getUrimapUri());
		atomServiceImpl.updateUrimapOptions(atomConfiguration.getUrimapUserid(), atomConfiguration.getUrimapTransid());

		try
		{
			// This takes the file-system location of the file itself, which also covers
			// projects outside the workspace folder and linked resources.
			String saveFileName = file.getLocation().toString();
			// The stream is opened only after all model values have been applied. FileOutputStream
			// replaces any existing content of the file.
			OutputStream outStream = new FileOutputStream(saveFileName);
			try {
				// Serialisation failures surface as JAXBException and are reported below as a
				// schema error.
				atomServiceImpl.writeConfigFile(outStream, getClass().getClassLoader());
			} finally {
				// Closing in finally releases the file handle even when writing throws; a failure
				// to close is reported through the IOException branch.
				outStream.close();
			}
			// The file was written outside the workspace API, so this depth-zero refresh makes the
			// workspace pick up the new content of this one resource.
			file.refreshLocal(IResource.DEPTH_ZERO, null);
		} catch (JAXBException e) {
			IStatus status = new Status(IStatus.ERROR, ID, "Schema error: " + e.getMessage(), e);
			throw new UpdateException(status);
		} catch (IOException e) {
			IStatus status = new Status(IStatus.ERROR, ID, "Save file failed: " + e.getMessage(), e);
			throw new UpdateException(status);
		} catch (CoreException e) {
			IStatus status = new Status(IStatus.ERROR, ID, "Refresh file failed: " + e.getMessage(), e);
			throw new UpdateException(status);
		}

		// A successful update hands back no property source.
		return null;
	}

	/**
	 * PROGRAM and TSQUEUE map to their own names; FILE and any other enum value map to "FILE". A
	 * null argument throws NullPointerException at the switch.
	 */
	private String getResourceTypeString(IAtomConfiguration.ResourceTypeValue resourceType) {
		switch (resourceType) {
		case PROGRAM:
			return "PROGRAM";
		case TSQUEUE:
			return "TSQUEUE";
		case FILE:
		default:
			return "FILE";
		}
	}

	public IFile getFile() {
		return file;
	}
}

/*
 * Previews and then applies discovered changes to a single MVS image in a one-page JFace wizard.
 * The constructor wraps the image in a changes builder and registers the wizard as a connection
 * listener, so connect and disconnect events keep the builder's connectable current. The preview
 * page reads that same builder, and finishing hands it to a background runnable that updates and
 * persists the model. The listener is removed after a successful finish and again when the wizard
 * is disposed.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.MVSImageChangesBuilder;
import com.ibm.cics.cda.model.DAModelUtilities;
import com.ibm.cics.cda.ui.UpdateAndPersistModelRunnable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;

/**
 * A wizard for discovering an MVS Image to get the changes.
 */
public class DiscoverMVSImageWizard extends Wizard implements IResourceManagerListener2 {

	private static final Logger logger = Logger.getLogger(DiscoverMVSImageWizard.class.getPackage().getName());

	private DiscoverMVSImageWizardPage wizardPage;

	private MVSImageChangesBuilder mvsImageChangesBuilder;

	/**
	 * Constructor.
	 * 
	 * @param mvsImage
	 */
	public DiscoverMVSImageWizard(MVSImage mvsImage) {
		super();
		setWindowTitle(Messages.DiscoverMVSImageWizard_window_title);
		// The builder is the only state shared by the preview page and the finish runnable; it
		// must exist before addPages runs, because addPages hands it to the page.
		this.mvsImageChangesBuilder = new MVSImageChangesBuilder(mvsImage);

		// listen for changes to the connections
		UIPlugin.getDefault().addResourceManagerListener("com.ibm.cics.cda.comm.category", this);
	}

	@Override
	public void addPages() {
		// The preview page takes a list of builders; this wizard always supplies exactly one, the
		// builder for the image given to the constructor.
		List<MVSImageChangesBuilder> builders = new ArrayList<MVSImageChangesBuilder>();
		builders.add(mvsImageChangesBuilder);

		MVSImagePreviewChangesWizardPage mvsImagePreviewChangesWizardPage = new MVSImagePreviewChangesWizardPage(
				builders);
		addPage(mvsImagePreviewChangesWizardPage);
	}

	@Override
	public boolean performFinish() {
		boolean result = false;
		try {
			// Update and persist the model in a separate thread
			UpdateAndPersistModelRunnable updateAndPersistModelRunnable = new UpdateAndPersistModelRunnable(
					mvsImageChangesBuilder);
			// Runs forked and cancelable, and blocks until the runnable ends; any failure arrives
			// wrapped in an InvocationTargetException, so the listener removal below happens only
			// after a successful update.
			getContainer().run(true, true, updateAndPersistModelRunnable);

			// no longer need to listen for connection changes
			UIPlugin.getDefault().removeResourceManagerListener("com.ibm.cics.cda.comm.category", this);

			// no errors to report, return success
			result = true;

		} catch (InvocationTargetException e) {
			// On failure the cause is logged and shown on the current page after the error text;
			// result stays false, so the wizard stays open and the listener stays registered until
			// dispose.
			Debug.event(logger, getClass().getName(), "performFinish", e);
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(new StringBuilder(
					Messages.DiscoverMVSImageWizard_errorMessage).append(DAModelUtilities.toDisplayString(e))
							.toString());
		} catch (InterruptedException e) {
			// The progress monitor was cancelled; keep the wizard open.
		}
		return result;
	}

	@Override
	public boolean needsProgressMonitor() {
		// Returning true makes the container supply the progress monitor that getContainer().run
		// needs in performFinish.
		return true;
	}

	@Override
	public void dispose() {
		// stop listening for connection changes when the wizard goes away
		UIPlugin.getDefault().removeResourceManagerListener("com.ibm.cics.cda.comm.category", this);
		// Runs whether the wizard finished, failed or was cancelled, so the registration made in
		// the constructor is undone on every path.
		super.dispose();
	}

	/**
	 * This callback and the other empty ones are required by the listener interface and do nothing
	 * here.
	 */
	@Override
	public void connecting(IConnectable connectable) {
	}

	@Override
	public void connected(IConnectable connectable) {
		// Only deployment assistant connectables are passed to the builder; connectables of any
		// other type are ignored.
		if (connectable instanceof IDAConnectable) {
			mvsImageChangesBuilder.setConnectable((IDAConnectable) connectable);
		}
	}

	@Override
	public boolean disconnecting(IConnectable connectable) {
		return false;
	}

	@Override
	public void disconnected(IConnectable connectable) {
		// Any disconnect clears the builder's connectable, whatever type the disconnected
		// connectable is.
		mvsImageChangesBuilder.setConnectable(null);
	}

	@Override
	public void exception(IConnectable connectable, Exception ex) {
	}

	@Override
	public void connecting(IConnectable connectable, ConnectionConfiguration configuration) {
	}

	@Override
	public void disconnected(IConnectable connectable, ConnectionConfiguration configuration) {
	}

	@Override
	public void exception(IConnectable connectable, ConnectionConfiguration configuration, Exception ex) {
	}
}

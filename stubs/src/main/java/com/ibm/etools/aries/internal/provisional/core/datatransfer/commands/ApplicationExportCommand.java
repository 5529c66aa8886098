package com.ibm.etools.aries.internal.provisional.core.datatransfer.commands;

import com.ibm.etools.aries.internal.provisional.core.utils.AriesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Stand-in for the OSGi application tools' application export (not served). run() writes the
 * OSGi application project as an EBA archive at the destination: its META-INF/APPLICATION.MF and
 * each bundle of the application (AriesUtils.findBundlesForApp) as PROJECT.jar, exported as
 * BundleExportCommand does.
 */
public class ApplicationExportCommand {

	private final IProject project;
	private final IPath destination;
	private final String timestamp;

	public ApplicationExportCommand(IProject project, IPath destination, String timestamp) {
		this.project = project;
		this.destination = destination;
		this.timestamp = timestamp;
	}

	public void run(IProgressMonitor monitor) throws CoreException {
		try (ZipOutputStream eba = new ZipOutputStream(Files.newOutputStream(destination.toFile().toPath()))) {
			eba.putNextEntry(new ZipEntry("META-INF/APPLICATION.MF")); //$NON-NLS-1$
			try (InputStream in = project.getFile("META-INF/APPLICATION.MF").getContents(true)) { //$NON-NLS-1$
				in.transferTo(eba);
			}
			eba.closeEntry();
			for (IProject bundle : AriesUtils.findBundlesForApp(project)) {
				eba.putNextEntry(new ZipEntry(bundle.getName() + ".jar")); //$NON-NLS-1$
				eba.write(BundleExportCommand.toBytes(bundle, timestamp));
				eba.closeEntry();
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.etools.aries.core", e.getMessage(), e)); //$NON-NLS-1$
		}
	}
}

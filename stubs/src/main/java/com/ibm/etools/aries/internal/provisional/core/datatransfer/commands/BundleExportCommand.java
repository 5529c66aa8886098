package com.ibm.etools.aries.internal.provisional.core.datatransfer.commands;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Stand-in for the OSGi application tools' bundle export (not served). run() writes the bundle
 * project as a jar at the destination: its META-INF/MANIFEST.MF, with a ".qualifier" in
 * Bundle-Version replaced by the timestamp, and the compiled classes of its Java output folder
 * (the .classpath output entry, else bin).
 */
public class BundleExportCommand {

	private static final Pattern OUTPUT = Pattern.compile("<classpathentry\\s+kind=\"output\"\\s+path=\"([^\"]+)\""); //$NON-NLS-1$

	private final IProject project;
	private final IPath destination;
	private final String timestamp;

	public BundleExportCommand(IProject project, IPath destination, String timestamp) {
		this.project = project;
		this.destination = destination;
		this.timestamp = timestamp;
	}

	public void run(IProgressMonitor monitor) throws CoreException {
		try (OutputStream out = Files.newOutputStream(destination.toFile().toPath())) {
			write(project, timestamp, out);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.etools.aries.core", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	/** The bundle's manifest with the qualifier of its version replaced by the timestamp. */
	static Manifest manifest(IProject project, String timestamp) throws IOException, CoreException {
		try (InputStream in = project.getFile("META-INF/MANIFEST.MF").getContents(true)) { //$NON-NLS-1$
			Manifest manifest = new Manifest(in);
			Attributes main = manifest.getMainAttributes();
			String version = main.getValue("Bundle-Version"); //$NON-NLS-1$
			if (version != null && version.endsWith(".qualifier")) { //$NON-NLS-1$
				main.putValue("Bundle-Version", version.substring(0, version.length() - "qualifier".length()) + timestamp); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return manifest;
		}
	}

	static void write(IProject project, String timestamp, OutputStream out) throws IOException, CoreException {
		try (JarOutputStream jar = new JarOutputStream(out, manifest(project, timestamp))) {
			String output = "bin"; //$NON-NLS-1$
			IFile classpath = project.getFile(".classpath"); //$NON-NLS-1$
			if (classpath.exists()) {
				try (InputStream in = classpath.getContents(true)) {
					Matcher m = OUTPUT.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					if (m.find()) {
						output = m.group(1);
					}
				}
			}
			add(jar, project.getFolder(output), ""); //$NON-NLS-1$
		}
	}

	private static void add(JarOutputStream jar, IContainer folder, String prefix) throws IOException, CoreException {
		if (!folder.exists()) {
			return;
		}
		for (IResource member : folder.members()) {
			if (member instanceof IContainer) {
				add(jar, (IContainer) member, prefix + member.getName() + "/"); //$NON-NLS-1$
			} else {
				jar.putNextEntry(new JarEntry(prefix + member.getName()));
				try (InputStream in = ((IFile) member).getContents(true)) {
					in.transferTo(jar);
				}
				jar.closeEntry();
			}
		}
	}

	static byte[] toBytes(IProject project, String timestamp) throws IOException, CoreException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		write(project, timestamp, bytes);
		return bytes.toByteArray();
	}
}

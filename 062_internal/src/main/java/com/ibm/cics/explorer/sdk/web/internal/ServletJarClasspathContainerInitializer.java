package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.BundleUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.ClasspathContainerInitializer;
import org.eclipse.jdt.core.IAccessRule;
import org.eclipse.jdt.core.IClasspathAttribute;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.osgi.framework.Bundle;

public class ServletJarClasspathContainerInitializer extends
		ClasspathContainerInitializer
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The list of supported CICS versions
	 */
	public static enum CICSLibertyVersion {
		/**
		 * Fields are label, CICS qualifier, Liberty qualifier, Liberty label and CICS Liberty
		 * qualifier; only 5.3 has a CICS Liberty qualifier, so only it adds the cics liberty jars.
		 */
		CICS_51("CICS TS 5.1", "51", "8557", "16.0.0.3", null),
		CICS_52("CICS TS 5.2", "52", "8557", "16.0.0.3", null),
		CICS_53("CICS TS 5.3", "53", "8557", "16.0.0.3", "53");
		
		private String label;
		/**
		 * The version string used for the cics*.* jars
		 */
		private String cicsVersionQualifier;
		/**
		 * The version string used for the liberty*.* jars
		 */
		private String libertyVersionQualifier;

		/**
		 * The version string used for the cics_liberty*.* jars
		 */
		private String cicsLibertyVersionQualifier;
		
		private String libertyLabel;

		private CICSLibertyVersion(String label, String cicsVersionQualifier, String libertyVersionQualifier, String libertyLabel,
				String cicsLibertyVersionQualifier){
			this.label = label;
			this.cicsVersionQualifier = cicsVersionQualifier;
			this.libertyVersionQualifier = libertyVersionQualifier;
			this.libertyLabel = libertyLabel;
			this.cicsLibertyVersionQualifier = cicsLibertyVersionQualifier;
		}
		
		public String getLabel(){
			return label;
		}
		
		public String getCicsVersionQualifier(){
			return cicsVersionQualifier;
		}
		
		public String getLibertyVersionQualifier(){
			return libertyVersionQualifier;
		}
		
		
		/**
		 * The version string used for the cics_liberty*.* jars
		 * @return version string.
		 */
		public String getCicsLibertyVersionQualifier(){
			return cicsLibertyVersionQualifier;
		}
		
		public String getLibertyLabel()
		{
			return libertyLabel;
		}

		/**
		 * Get an array of labels suitable for choosing a version.
		 * @return A list of user-friendly strings for the different versions of CICS.
		 */
		public static String[] getVersionLabels(){
			// Labels come in declaration order, matching values().
			String[] ret = new String[values().length];
			for(int i=0; i<ret.length;i++){
				ret[i] = values()[i].getLabel();
			}
			return ret;
		}
		
		/**
		 * Find a version from its CICS version qualifier.
		 * @param string The CICS version qualifier
		 * @return Version with matching string, or null if no match.
		 */
		public static CICSLibertyVersion findForCICSVersionQualifier(String string){
			for(CICSLibertyVersion version : values()){
				// Matching is exact and case-sensitive; a null argument never matches.
				if(version.getCicsVersionQualifier().equals(string)){
					return version;
				}
			}
			return null;
		}
	}

	/**
	 * Only the invocation package is visible from the annotations jar; everything else is
	 * forbidden unless another entry grants better access.
	 */
	public static final IAccessRule[] ANNOTATION_ACCESS_RULES = new IAccessRule[]
	{ JavaCore.newAccessRule(new Path("com/ibm/cics/server/invocation/*"), //$NON-NLS-1$
			IAccessRule.K_ACCESSIBLE),
			JavaCore.newAccessRule(new Path("**/*"), IAccessRule.K_NON_ACCESSIBLE | IAccessRule.IGNORE_IF_BETTER) };

	private static final Debug debug = new Debug(ServletJarClasspathContainerInitializer.class);
	private IJavaProject projectBeingBuilt;
	
	/**
	 * A helper class that will do the adding of the classpath entries.
	 */
	ClasspathEntryAdder adder;

	public ServletJarClasspathContainerInitializer(ClasspathEntryAdder adder)
	{
		this.adder = adder;
	}

	public ServletJarClasspathContainerInitializer()
	{
		adder = new ClasspathEntryAdder();
	}

	@Override
	public void initialize(final IPath containerPath, final IJavaProject project)
			throws CoreException
	{
		projectBeingBuilt = project;
		try
		{
			debug.event("initialize",containerPath); //$NON-NLS-1$
			// Defaults apply when the container path has no V. or L. segment; "855" is not any
			// enum's Liberty qualifier, so it is used only as given.
			String cicsVersion = "51";
			String libertyVersion = "855";
			String cicsLibertyVersion = null;
			CICSLibertyVersion version = null;
			// A path containing "LATEST" always uses the last enum constant, so new releases must
			// be declared last.
			if(!containerPath.toString().contains("LATEST")){
				for(String segment : containerPath.segments()){
					//Segments are V.<qualifier>, L.<qualifier> and CL.<qualifier>
					//Where V is the CICS version, L is the Liberty version and CL is the CICS Liberty version
					if(segment.startsWith("V.")){
						// getFileExtension returns the text after the last dot, so "V.52" gives
						// "52"; "V." alone gives an empty value and the default is kept.
						String maybeVersion = new Path(segment).getFileExtension();
						if(maybeVersion!=null && !maybeVersion.isEmpty()){
							//Version is valid, so use it
							cicsVersion = maybeVersion;
						}
					} else if(segment.startsWith("L.")){
						String maybeVersion = new Path(segment).getFileExtension();
						if(maybeVersion!=null && !maybeVersion.isEmpty()){
							//Version is valid, so use it
							libertyVersion = maybeVersion;
						}
					} else if(segment.startsWith("CL.")){
						String maybeVersion = new Path(segment).getFileExtension();
						if(maybeVersion!=null && !maybeVersion.isEmpty()){
							//Version is valid, so use it
							cicsLibertyVersion = maybeVersion;
						}
					}
				}
				// An unknown CICS qualifier leaves version null, which selects the generic
				// description but still lists jars for that qualifier.
				version = CICSLibertyVersion.findForCICSVersionQualifier(cicsVersion);
			} else {
				version = CICSLibertyVersion.values()[CICSLibertyVersion.values().length-1];
				cicsVersion = version.getCicsVersionQualifier();
				libertyVersion = version.getLibertyVersionQualifier();
				cicsLibertyVersion = version.getCicsLibertyVersionQualifier();
			}
			
			final String description;
			if(version!=null){
				description = MessageFormat.format(
						Messages.ServletJarClasspathContainerInitializer_containerDescription, version.getLibertyLabel(), version.getLabel());
			}	else {
				// If we were not able to determine which CICS version this is for,
				// just return the generic description
				description = Messages.LIBERTY_PROFILE_LIBRARY;
			}
			debug.event("initialize",cicsVersion,libertyVersion,cicsLibertyVersion);
			final List<IClasspathEntry> entries = listCorrectJarsForReleaseCombination(
					cicsVersion, libertyVersion, cicsLibertyVersion);
			IClasspathContainer container = new IClasspathContainer()
			{

				public IClasspathEntry[] getClasspathEntries()
				{
					return entries.toArray(new IClasspathEntry[] {});
				}

				public String getDescription()
				{
					return description;
				}

				public int getKind()
				{
					return IClasspathContainer.K_APPLICATION;
				}

				public IPath getPath()
				{
					return containerPath;
				}
			};
			// Registers the container for this project only; an IOException is logged and no
			// container is set, while a CoreException from a missing jar folder propagates.
			JavaCore.setClasspathContainer(containerPath,
					new IJavaProject[]
					{ project }, new IClasspathContainer[]
					{ container }, null);
		} catch (IOException e)
		{
			debug.error("initialize", "Couldn't initialize classpath for servlet jar", e);
		}
	}

	private List<IClasspathEntry> listCorrectJarsForReleaseCombination(
			String cicsVersion, String libertyVersion, String cicsLibertyVersion) throws CoreException,
			IOException
	{
		// For example, Liberty "8557" and CICS "53" give "/targets/liberty8557/",
		// "/targets/cics53/" and "/targets/cics53liberty/".
		final String LIBERTY_JARS = new StringBuilder(
				"/targets/liberty").append(libertyVersion).append("/").toString();
		final String CICS_JARS = new StringBuilder("/targets/cics")
				.append(cicsVersion).append("/").toString();
		final String CICS_LIBERTY_JARS = new StringBuilder("/targets/cics")
				.append(cicsVersion).append("liberty/").toString();


		Bundle sdkBundle = Platform
				.getBundle("com.ibm.cics.explorer.sdk.runtime"); //$NON-NLS-1$
		Bundle sdkWebBundle = Platform
				.getBundle("com.ibm.cics.explorer.sdk.web.runtime"); //$NON-NLS-1$
		Bundle annotationsBundle = Platform
				.getBundle("com.ibm.cics.server.invocation.processor.ui"); //$NON-NLS-1$
		List<IClasspathEntry> entries = new ArrayList<IClasspathEntry>();
		// CICS jars are taken from both runtime bundles; a folder missing from either throws
		// CoreException.
		adder.addClasspathEntriesForBundlePathJars(sdkBundle, CICS_JARS,
				entries);
		adder.addClasspathEntriesForBundlePathJars(sdkWebBundle, CICS_JARS,
				entries);
		adder.addClasspathEntriesForBundlePathJars(sdkWebBundle, LIBERTY_JARS,
				entries);
		// The CICS Liberty folder is read only when a CL qualifier is known, since it exists only
		// for some releases.
		if(cicsLibertyVersion!=null){
			adder.addClasspathEntriesForBundlePathJars(sdkWebBundle, CICS_LIBERTY_JARS,
					entries);
		}
		
		if (annotationsBundle != null)
		{
			try
			{
				URL annotationsURL = annotationsBundle
						.getEntry("lib/com.ibm.cics.server.invocation.annotations.jar"); //$NON-NLS-1$
				if (annotationsURL != null)
				{
					annotationsURL = FileLocator.toFileURL(annotationsURL);
					// Only a file URL can become a library path; otherwise the annotations jar is
					// silently left out.
					if ("file".equals(annotationsURL.getProtocol()))
					{ //$NON-NLS-1$
						IPath annotationsPath = new Path(
								annotationsURL.getPath());
						URL sourceFileURL = annotationsBundle
								.getEntry("lib/com.ibm.cics.server.invocation.annotations-sources.jar"); //$NON-NLS-1$
						IPath srcPath = null;
						if (sourceFileURL != null)
						{
							URL srcFileURL = FileLocator
									.toFileURL(sourceFileURL);

							// The source attachment is optional and dropped if it cannot be
							// resolved to a file.
							srcPath = "file".equals(srcFileURL.getProtocol()) ? new Path(
									srcFileURL.getPath()) : null; //$NON-NLS-1$
						}
						IClasspathEntry annotationsEntry = JavaCore
								.newLibraryEntry(annotationsPath, srcPath,
										Path.ROOT,
										ANNOTATION_ACCESS_RULES, new IClasspathAttribute[]{}, false);
						entries.add(annotationsEntry);
					}
				}
			} catch (MalformedURLException e)
			{
				debug.error("addCorrectJarsForCICSRelease",
						"could not add annotations JAR", e); //$NON-NLS-1$
			}
		}

		debug.exit("addCorrectJarsForCICSRelease"); //$NON-NLS-1$
		return entries;
	}

	/**
	 * A helper class that adds the JAR files in a particular location found in
	 * an OSGi bundle to a list of Eclipse Classpath entries. This operation is
	 * recursive so subfolders will also be searched.
	 */
	public class ClasspathEntryAdder
	{

		/**
		 * Adds classpath entries to the list. The location of the JAR files to
		 * add as classpath entries is specified by bundle and path.
		 * 
		 * @param bundle
		 *            The bundle to take the files from
		 * @param path
		 *            The path inside the bundle to find the JARs
		 * @param list
		 *            The list of entries to add to
		 */
		public void addClasspathEntriesForBundlePathJars(Bundle bundle,
				String path, List<IClasspathEntry> list) throws IOException, CoreException
		{
			debug.event("addClasspathEntriesForBundlePathJars", bundle, path, list); //$NON-NLS-1$
			IPath bundlePath = BundleUtils.getBundlePath(bundle);
			// Searches subfolders recursively for any jar; null means no jars were found at all.
			Enumeration<URL> files = bundle.findEntries(path, "*.jar", true); //$NON-NLS-1$
			if (files == null) {
				MultiStatus status = new MultiStatus("com.ibm.cics.explorer.sdk.web", IStatus.ERROR, "Error initializing CICS Explorer SDK Liberty classpath container for project " + projectBeingBuilt.getElementName(), null);
				status.add(new Status(IStatus.ERROR, "com.ibm.cics.explorer.sdk.web", "No entries found for " + bundle.getSymbolicName() + ", " + path));
				throw new CoreException(status);
			}
			while (files.hasMoreElements())
			{
				URL url = files.nextElement();
				// Entries are placed under the bundle's location on disk, so the bundle is
				// expected to be unpacked.
				IPath filePath = bundlePath.append(url.getPath().toString());
				List<IClasspathAttribute> extraAttributes = new ArrayList<IClasspathAttribute>();
				// Only these two jars get javadoc locations, in a sibling folder beside each jar.
				if (filePath.toString().endsWith("com.ibm.cics.server.jar")) { //$NON-NLS-1$
					extraAttributes.add(createJavadocAttribute(filePath,
							"com.ibm.cics.server.doc/javadoc/")); //$NON-NLS-1$
				} else if (filePath.toString().endsWith("com.ibm.cics.wlp.jca.local.eci.interface.jar")) { //$NON-NLS-1$
					extraAttributes.add(createJavadocAttribute(filePath,
							"com.ibm.cics.wlp.jca.local.eci.interface.doc/javadoc/")); //$NON-NLS-1$
				}
				addClasspathEntry(list, filePath, extraAttributes);
			}
		}

		/**
		 * Creates the attribute that says where the javadoc is, as a file URL
		 * relative to the folder containing the jar.
		 */
		private IClasspathAttribute createJavadocAttribute(IPath jarPath,
				String relativeJavadocPath)
		{
			String javadocPath = jarPath.removeLastSegments(1).append(
					relativeJavadocPath).toString();
			while (javadocPath.startsWith("/")) { //$NON-NLS-1$
				javadocPath = javadocPath.substring(1);
			}
			javadocPath = new StringBuilder("file:///") //$NON-NLS-1$
					.append(javadocPath).toString();
			IClasspathAttribute javadocAttribute = JavaCore
					.newClasspathAttribute("javadoc_location", javadocPath); //$NON-NLS-1$
			return javadocAttribute;
		}

		private void addClasspathEntry(List<IClasspathEntry> list,
				IPath filePath, List<IClasspathAttribute> extraAttributes)
		{
			// Entries have no source attachment or access rules and are not exported to dependent
			// projects.
			IClasspathEntry newLibraryEntry = JavaCore.newLibraryEntry(
					filePath, null, null, new IAccessRule[]
					{}, extraAttributes.toArray(new IClasspathAttribute[extraAttributes.size()]), false);
			list.add(newLibraryEntry);
		}
	}
}

/*
 * Eclipse builder for platform projects that rebuilds all problem markers from scratch on every
 * build. Each build clears the project's problem markers, flags a platform name shared with
 * another platform project, checks the platform.xml version and model, then validates bundles.xml,
 * deployment.xml, regionTypes.xml, regions.xml and regionTypeLinks.xml and their cross-references.
 * Bundle projects resolved from bundles.xml are collected in requiredProjects, which drives the
 * dependency error check and is returned so Eclipse rebuilds this project when they change.
 * Resources whose markers changed are gathered in changedResources and announced to MarkerManager
 * once at the end of the build.
 */
package com.ibm.cics.platform.ui.internal;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.util.IMarkerCreator;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.util.RegionTypeLinksValidator;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.ui.PlatformProjectService;
import com.ibm.cics.platform.ui.internal.project.IInternalPlatformProject;
import com.ibm.cics.platform.ui.project.IPlatformProject;
import com.ibm.cics.platform.ui.util.ValidationUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implements IMarkerCreator so the static check methods can create markers through createMarker,
 * which also records the marked resource in changedResources.
 */
public class PlatformBuilder extends IncrementalProjectBuilder implements IMarkerCreator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String BUILDER_ID = "com.ibm.cics.platform.ui.platformbuilder"; //$NON-NLS-1$
	public static final Debug debug = new Debug(PlatformBuilder.class);

	/**
	 * Thrown from the SAX handler to stop parsing as soon as the root element shows a supported
	 * version; it signals success, not an error.
	 */
	public static class PassedVersionCheckException extends SAXException {
	}

	/**
	 * Thrown by checkSupportedPlatformVersion when the root element does not carry a supported
	 * version; as a SAXException subclass it must be caught before SAXException.
	 */
	public static class FailedVersionCheckException extends SAXException {
	}

	/**
	 * Bundle projects named by bundles.xml that resolved to workspace projects; recreated empty at
	 * the start of every build, filled by checkBundleXml and read by validateDependencies.
	 */
	private Set<IProject> requiredProjects;
	/**
	 * Resources whose markers were added or removed in the current build, often with their
	 * ancestors from getTree; flushed to MarkerManager and emptied when build returns.
	 */
	private Set<IResource> changedResources = new HashSet<IResource>();

	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
		// A missing or closed project gets no validation and reports no dependencies.
		if (getProject() == null || !getProject().isAccessible()) {
			return new IProject[0];
		}
		try {
			// Reset before dispatch so dependencies from an earlier build are not checked or
			// returned again.
			requiredProjects = new HashSet<IProject>();
			switch (kind) {
			case IncrementalProjectBuilder.FULL_BUILD:
				return fullBuild();
				
			case IncrementalProjectBuilder.AUTO_BUILD:
			case IncrementalProjectBuilder.INCREMENTAL_BUILD:
				// Incremental and auto builds redo the full validation; no resource delta is
				// inspected.
				return incrementalBuild();
			default:
				// Other kinds, such as a clean build, do no validation and return the just-created
				// empty set.
				return requiredProjects.toArray(new IProject[0]);
			}
		} finally {
			// Runs even when validation throws, so markers already created or deleted are still
			// announced; copying first and clearing afterwards leaves the set empty for the next
			// build.
			MarkerManager.getDefault().fireMarkerChanges(new ArrayList<IResource>(changedResources));
			changedResources.clear();
		}
	}

	/**
	 * Adds one marker to this project for every error-severity marker of any type anywhere inside
	 * each required bundle project, so a required project with three errors gives three markers
	 * here. Must run after validateLayout, since requiredProjects is only filled while checking
	 * bundles.xml.
	 */
	private void validateDependencies() throws CoreException {
		for (IProject requiredProject : requiredProjects) {
			// A null marker type with subtypes included matches markers of every type.
			IMarker[] markers = requiredProject.findMarkers(null, true, IResource.DEPTH_INFINITE);
			for (IMarker marker : markers) {
				// Markers without a severity read as -1 and are ignored.
				int severity = marker.getAttribute(IMarker.SEVERITY, -1);
				if (severity == IMarker.SEVERITY_ERROR) {
					IMarker newMarker = getProject().createMarker("com.ibm.cics.platform.ui.problem_marker"); //$NON-NLS-1$
					newMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					newMarker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.PlatformBundleBuilder_requiredProjectHasErrors, requiredProject.getName()));
					changedResources.add(getProject());
				}
			}
		}
	}

	/**
	 * Checks platform.xml in stages: the version check first, then EMF model validation, then the
	 * other project files. A failed version check returns early, so none of the other files are
	 * validated and requiredProjects stays empty for validateDependencies.
	 */
	private void validateLayout() throws CoreException {
		IInternalPlatformProject project = getProject()
				.getAdapter(IInternalPlatformProject.class);
		if (project != null) {
			IFile platformXml = project.getPlatformXml();
			if (platformXml.exists()) {
				try {					
					// Any read or parse failure other than a version mismatch is ignored here and
					// left for the model load below, which reports it with its position.
					checkSupportedPlatformVersion(platformXml);
				} catch (FailedVersionCheckException e) {
					// Version mismatch: mark the file, record it and its ancestors, and skip all
					// model validation.
					ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", platformXml, Messages.PlatformBundleBuilder_versionMismatch, debug); //$NON-NLS-1$
					changedResources.addAll(getTree(platformXml));
					return;
				} catch (SAXException e) {
					// Read problems are reported when the model is loaded below.

				} catch (IOException e) {
					// Read problems are reported when the model is loaded below.
				}
				// assert that platform.xml is valid
				try {
					Platform platform = project.getPlatform();
					if (platform != null) {
						BasicDiagnostic diagnostics = new BasicDiagnostic();
						// Only a structurally valid model is checked for duplicate region type
						// names; otherwise each leaf diagnostic becomes its own marker on
						// platform.xml.
						if (Diagnostician.INSTANCE.validate(platform, diagnostics)) {
							checkNoDuplicateRegionTypesInPlatformXml(this, platformXml, platform.getRegionType());
						} else {
							List<Diagnostic> diags = new ArrayList<Diagnostic>();
							diags = ValidationUtil.getLeafDiagnostics(diagnostics);
							for (Diagnostic subDiagnostics : diags) {
								ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", platformXml, subDiagnostics.getMessage(), debug); //$NON-NLS-1$
								changedResources.addAll(getTree(platformXml));
							}
						}
						// Runs whether or not platform.xml validated, as long as a model was
						// loaded.
						validatePlatformProjectXmlFiles(project, platform);
					}
				} catch (WrappedException we) {
					// Model loading wraps parse errors; when the cause is a SAXParseException its
					// line and column place the marker at the failing position.
					Exception e = we.exception();
					SAXParseException se;
					if (e instanceof SAXParseException) {
						se = (SAXParseException) e;
						ValidationUtil.createSevereError(
								"com.ibm.cics.platform.ui.problem_marker", //$NON-NLS-1$
								platformXml,
								Messages.bind(Messages.PlatformBundleBuilder_fileCouldNotBeRead, platformXml.getProjectRelativePath(), e.getLocalizedMessage()),
								se.getLineNumber(),
								se.getColumnNumber(),
								debug);
					} else {
						ValidationUtil.createSevereError(
								"com.ibm.cics.platform.ui.problem_marker", //$NON-NLS-1$
								platformXml,
								Messages.bind(Messages.PlatformBundleBuilder_fileCouldNotBeRead, platformXml.getProjectRelativePath(), e.getLocalizedMessage()),
								debug);
					}
					changedResources.addAll(getTree(platformXml));
				}
			} else {
				// A missing platform.xml is reported on the project itself, since the file cannot
				// hold a marker.
				ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", getProject(), Messages.bind(Messages.PlatformBundleBuilder_fileDoesNotExist, platformXml.getProjectRelativePath()), debug); //$NON-NLS-1$
				changedResources.add(getProject());
			}
		}
	}
	
	/**
	 * Returns normally only when the root element is in the namespace tested by the handler and
	 * its bundle version attribute parses to 2. A version of 3, a non-numeric value, a missing
	 * attribute or another root namespace all end in FailedVersionCheckException. Parse and I/O
	 * errors are logged and rethrown; a parser configuration error is logged and also ends as a
	 * version failure.
	 */
	public static void checkSupportedPlatformVersion(IFile file) throws FailedVersionCheckException, SAXException, IOException {
		
		// Reads the file through its local file system location rather than through the workspace
		// API.
		File jFile= new File(file.getLocation().toString());
		
    	SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
    	// Namespace awareness makes the parser pass each element's namespace URI to startElement,
    	// which the root check compares.
    	saxParserFactory.setNamespaceAware(true); // never forget this!
        
    	try {    
	    	// External general and parameter entities are turned off for this pre-parse.
	    	saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
	    	saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
	    	SAXParser saxParser = saxParserFactory.newSAXParser();
	    	DefaultHandler handler = new DefaultHandler() {
	    		// Element nesting level, so only the root element (depth 1) is examined.
	    		private int depth = 0;
	    		
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					depth++;
					if (depth == 1) {
						// This is the root.
						if ("http://www.ibm.com/xmlns/prod/cics/management/PLATFORM".equals(uri)) { //$NON-NLS-1$
							// The attribute name is taken from the EMF feature for the platform's
							// bundle version.
							String bundleVersionValue = attributes.getValue(PlatformPackage.Literals.PLATFORM__BUNDLE_VERSION.getName());
							if (bundleVersionValue != null) {
								try {
									int bundleVersion = Integer.parseInt(bundleVersionValue);
									if (2 == bundleVersion) {
										// Throwing aborts the parse at once, so nothing after the
										// root start tag is read once the version is known.
										throw new PassedVersionCheckException();
									}
								} catch (NumberFormatException e) {
									
								}
							}
						}
					}
				}

				public void endElement(String uri, String localName, String qName) throws SAXException {
					depth--;
				}				
			};
			// try-with-resources closes the stream on normal completion, on the pass signal and on
			// failure alike.
			try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(jFile))) {
				saxParser.parse(in, handler);
			}
    	
	    } catch (PassedVersionCheckException e) {
	    	// The only successful exit; this catch precedes the general SAXException one because
	    	// the pass signal is a subclass.
	    	return;
	    } catch (ParserConfigurationException e) {
			// Logged only, then falls through to the version failure below.
			debug.warning("isSupportedPlatformVersion", e); //$NON-NLS-1$
		} catch (SAXException e) {
			debug.warning("isSupportedPlatformVersion", e); //$NON-NLS-1$
			throw e;
		} catch (IOException e) {
			debug.warning("isSupportedPlatformVersion", e); //$NON-NLS-1$
			throw e;
		}
	    
	    // Reached when the whole document parsed without the pass signal, or after a parser
	    // configuration error.
	    throw new FailedVersionCheckException();
	}
		
	/**
	 * Each file check creates its own markers and returns whether its model loaded and validated;
	 * cross-file checks run only when every file they read passed, so they can rely on loaded,
	 * valid models. checkBundleXml also fills requiredProjects.
	 */
	private void validatePlatformProjectXmlFiles(IInternalPlatformProject project, Platform platform) throws CoreException {
		
		// VERIFY: bundleList	
		boolean bundleListOK = checkBundleXml(project);
		
		// VERIFY: deployment	
		boolean deploymentOK = checkDeploymentXml(project);

		// only validate deployment.xml wrt bundleList if deployment.xml and bundles.xml are ok
		if (bundleListOK && deploymentOK) {
			// assert every deployment element is defined in bundles.xml
			validateDeploymentXml(project);
		}
		
		//////////////////////// Check same set of regionTypes defined in platform.xml, and regionTypes.xml
		boolean regionTypesOK = checkRegionTypesXml(project, platform);
		
		//////////////////////// Check regions.xml is valid
		// VERIFY: regions.xml
		boolean regionsOK = checkRegionXml(project);
		
		//////////////////////// Check same set of regionTypeLinks defined in regionTypeLinks.xml, regionTypes.xml, and regions.xml
		IFile regionTypeLinksXml = project.getRegionTypeLinksXml();
		// Links are compared with region types and with regions separately, so a bad regions.xml
		// still allows the region type comparison and vice versa.
		boolean regionTypeLinksOK = checkRegionTypeLinksXml(project);
		if (regionTypeLinksOK && regionTypesOK) {
			checkRegionTypeLinks(this, project.getRegionTypes().getRegionType(),
										 project.getRegionTypeLinks().getRegionLink(), 
										 regionTypeLinksXml);
		}
		if (regionTypeLinksOK && regionsOK) {
			checkRegions(this, project.getRegions().getRegion(), 
							   project.getRegionTypeLinks().getRegionLink(), 
							   regionTypeLinksXml);
		}
	}

	// VERIFY: regionTypeLinks.xml
	private boolean checkRegionTypeLinksXml(IInternalPlatformProject project) throws CoreException {
		// True only when the links model is valid on its own and both validator rules against
		// regionTypes.xml hold; the && chain stops at the first failing rule, so later rules add
		// no diagnostics then. A missing file returns false with no marker.
		boolean regionTypeLinksOK = false;
		IFile regionTypeLinksXml = project.getRegionTypeLinksXml();
		if (regionTypeLinksXml != null) {

			if (regionTypeLinksXml.exists()) {
				RegionTypeLinks regionTypeLinks = project.getRegionTypeLinks();
				if (regionTypeLinks != null) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					RegionTypes regionTypes = project.getRegionTypes();
					if (Diagnostician.INSTANCE.validate(regionTypeLinks, diagnostics) && 
							RegionTypeLinksValidator.INSTANCE.validateClashingRegionTypes(regionTypeLinks, regionTypes, diagnostics, null) &&
							RegionTypeLinksValidator.INSTANCE.validateRegionTypeHasRegions(regionTypeLinks, regionTypes, diagnostics, null)) {
						regionTypeLinksOK = true;
						// Duplicates are marked but do not change the returned flag.
						checkNoDuplicatesInRegionTypeLinksXml(this, regionTypeLinksXml, regionTypeLinks.getRegionLink());
					} else {
						List<Diagnostic> diags = new ArrayList<Diagnostic>();
						diags = ValidationUtil.getLeafDiagnostics(diagnostics);
						for (Diagnostic subDiagnostics : diags) {
							ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", regionTypeLinksXml, subDiagnostics.getMessage(), debug); //$NON-NLS-1$
							changedResources.addAll(getTree(regionTypeLinksXml));
						}
					}
				} else {
					ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", getProject(), Messages.bind(Messages.PlatformBundleBuilder_fileDoesNotExist, regionTypeLinksXml.getProjectRelativePath()), debug); //$NON-NLS-1$
					changedResources.add(getProject());
				}
			}
		}
		return regionTypeLinksOK;
	}

	// VERIFY: regions.xml
	private boolean checkRegionXml(IInternalPlatformProject project) throws CoreException {
		// True only for a loaded, valid regions model; a missing file gives false without a
		// marker, and duplicate region ids are marked without affecting the result.
		boolean regionsOK = false;
		IFile regionsXml = project.getRegionsXml();
		if (regionsXml != null) {

			if (regionsXml.exists()) {
				Regions regions = project.getRegions();
				if (regions != null) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					if (Diagnostician.INSTANCE.validate(regions, diagnostics)) {
						regionsOK = true;
						checkNoDuplicatesInRegionsXml(this, regionsXml, regions.getRegion());
					} else {
						List<Diagnostic> diags = new ArrayList<Diagnostic>();
						diags = ValidationUtil.getLeafDiagnostics(diagnostics);
						for (Diagnostic subDiagnostics : diags) {
							ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", regionsXml, subDiagnostics.getMessage(), debug); //$NON-NLS-1$
							changedResources.addAll(getTree(regionsXml));
						}
					}
				} else {
					ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", getProject(), Messages.bind(Messages.PlatformBundleBuilder_fileDoesNotExist, regionsXml.getProjectRelativePath()), debug); //$NON-NLS-1$
					changedResources.add(getProject());
				}
			}
		}
		return regionsOK;
	}

	// VERIFY: regionTypes.xml
	private boolean checkRegionTypesXml(IInternalPlatformProject project, Platform platform) throws CoreException {
		// A missing regionTypes.xml is reported on the project, while a null model returns false
		// without a marker. On a valid model the result comes from checkRegionTypes, so a name
		// mismatch with platform.xml also blocks the link comparison.
		boolean regionTypesOK = false;
		IFile regionTypesXml = project.getRegionTypesXml();
		if (regionTypesXml != null) {

			if (regionTypesXml.exists()) {
				RegionTypes regionTypes = project.getRegionTypes();
				if (regionTypes != null) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					if (Diagnostician.INSTANCE.validate(regionTypes, diagnostics)) {
						List<RegionType> platRegionType = platform.getRegionType();
						regionTypesOK = checkRegionTypes(this, regionTypes.getRegionType(), platRegionType, regionTypesXml);
						checkNoDuplicatesInRegionTypesXml(this, regionTypesXml, regionTypes.getRegionType());
					} else {
						List<Diagnostic> diags = new ArrayList<Diagnostic>();
						diags = ValidationUtil.getLeafDiagnostics(diagnostics);
						for (Diagnostic subDiagnostics : diags) {
							ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", regionTypesXml, subDiagnostics.getMessage(), debug); //$NON-NLS-1$
							changedResources.addAll(getTree(regionTypesXml));
						}
					}
				}
			} else {
				ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", getProject(), Messages.bind(Messages.PlatformBundleBuilder_fileDoesNotExist, regionTypesXml.getProjectRelativePath()), debug); //$NON-NLS-1$
				changedResources.add(getProject());
			}
		}
		return regionTypesOK;
	}

	// VERIFY: deployment.xml is valid and well formed
	private boolean checkDeploymentXml(IInternalPlatformProject project) throws CoreException {
		// True only when deployment.xml loads and validates; a wrapped failure while loading
		// becomes a could-not-be-read marker on the file.
		boolean deploymentOK = false;
		IFile deploymentXml = project.getDeploymentXml();
		if (deploymentXml != null) {
			if (deploymentXml.exists()) {
				try {
					Deployment deployment = project.getDeployment(); 
					if (deployment != null) {
						BasicDiagnostic diagnostics = new BasicDiagnostic();
						if (Diagnostician.INSTANCE.validate(deployment, diagnostics)) {
							deploymentOK = true;
						} else {
							List<Diagnostic> diags = new ArrayList<Diagnostic>();
							diags = ValidationUtil.getLeafDiagnostics(diagnostics);
							for (Diagnostic subDiagnostics : diags) {
								ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", deploymentXml, subDiagnostics.getMessage(), debug); //$NON-NLS-1$
								changedResources.addAll(getTree(deploymentXml));
							}
						}
					}
				} catch (WrappedException e) {
					ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", deploymentXml, Messages.bind(Messages.PlatformBundleBuilder_fileCouldNotBeRead, deploymentXml.getProjectRelativePath()), debug); //$NON-NLS-1$
					changedResources.addAll(getTree(deploymentXml));
				}
			} else {
				ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", getProject(), Messages.bind(Messages.PlatformBundleBuilder_fileDoesNotExist, deploymentXml.getProjectRelativePath()), debug); //$NON-NLS-1$
				changedResources.add(getProject());
			}
		}
		return deploymentOK;
	}

	// VERIFY: bundles.xml is valid and well formed
	private boolean checkBundleXml(IInternalPlatformProject project) throws CoreException {
		// Validates bundles.xml and then, whatever the validation result, resolves each listed
		// bundle against the workspace bundle projects.
		boolean bundleListOK = false;
		IFile bundlesXml = project.getBundlesXml();
		if (bundlesXml != null) {
			if (bundlesXml.exists()) {
				// Fetched once and reused for every entry in the loop below.
				List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
				BundleList bundleList = project.getBundleList();
				if (bundleList != null) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					if (Diagnostician.INSTANCE.validate(bundleList, diagnostics)) {
						bundleListOK = true;
					} else {
						List<Diagnostic> diags = new ArrayList<Diagnostic>();
						diags = ValidationUtil.getLeafDiagnostics(diagnostics);
						for (Diagnostic subDiagnostics : diags) {
							ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", bundlesXml, subDiagnostics.getMessage(), debug); //$NON-NLS-1$
							changedResources.addAll(getTree(bundlesXml));
						}
					}
					
					for (CICSBundle requiredBundle : bundleList.getBundle()) {
						// Resolved projects become build dependencies; unresolved ones get a
						// missing-bundle marker naming the id and three version numbers.
						ICICSBundleProject bundleProject = resolve(requiredBundle, bundleProjects);
						if (bundleProject != null) {
							requiredProjects.add(bundleProject.getProject());
						} else {
							ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", //$NON-NLS-1$
									bundlesXml, 
									Messages.bind(Messages.PlatformBundleBuilder_requiredBundleMissing, 
												  new Object[] {
												  	requiredBundle.getId(),
												  	requiredBundle.getMajorVersion(),
												  	requiredBundle.getMinorVersion(),
												  	requiredBundle.getMicroVersion()
												  }
									),
									debug);
							// Records the folder holding bundles.xml and that folder's ancestors.
							changedResources.addAll(getTree(bundlesXml.getParent()));
						}
					}
				}
			} else {
				ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", getProject(), Messages.bind(Messages.PlatformBundleBuilder_fileDoesNotExist, bundlesXml.getProjectRelativePath()), debug); //$NON-NLS-1$
				changedResources.add(getProject());
			}
		}
		return bundleListOK;
	}
	
	/**
	 * Compares every pair once (i < j), marking the first entry of each pair with equal ids; an id
	 * listed three times yields three markers, for pairs (0,1), (0,2) and (1,2). Returns false if
	 * any duplicate was found.
	 */
	static boolean checkNoDuplicatesInRegionsXml(IMarkerCreator marker, IFile regionsXml, List<Region> regionsList) {
		boolean assertion = true;
		for (int i = 0; i < regionsList.size(); i++) {
			for (int j = i + 1; j < regionsList.size(); j++) {
				if (regionsList.get(i).getId().equals(regionsList.get(j).getId())) {
					Region dup = regionsList.get(i);
					marker.createMarker(regionsXml, Messages.bind(Messages.PlatformBundleBuilder_duplicateRegionEntry, dup.getId()));
					assertion = false;
				}
			}
		}
		return assertion;
	}

	/**
	 * Same pairwise scan, run separately on names and on ids, so two entries sharing both produce
	 * two markers.
	 */
	static boolean checkNoDuplicatesInRegionTypesXml(IMarkerCreator marker, IFile regionTypesXml, List<com.ibm.cics.platform.model.regiontypes.RegionType> regionTypesList) {
		boolean assertion = true;
		for (int i = 0; i < regionTypesList.size(); i++) {
			for (int j = i + 1; j < regionTypesList.size(); j++) {
				if (regionTypesList.get(i).getName().equals(regionTypesList.get(j).getName())) {
					com.ibm.cics.platform.model.regiontypes.RegionType dup = regionTypesList.get(i);
					marker.createMarker(regionTypesXml, Messages.bind(Messages.PlatformBundleBuilder_duplicateRegionTypeEntry, dup.getName()));
					assertion = false;
				}
				if (regionTypesList.get(i).getId().equals(regionTypesList.get(j).getId())) {
					com.ibm.cics.platform.model.regiontypes.RegionType dup = regionTypesList.get(i);
					marker.createMarker(regionTypesXml, Messages.bind(Messages.PlatformBundleBuilder_duplicateRegionTypeIdEntry, dup.getId()));
					assertion = false;
				}
			}
		}
		return assertion;
	}

	/**
	 * Pairwise scan of platform.xml region types by name only.
	 */
	static boolean checkNoDuplicateRegionTypesInPlatformXml(IMarkerCreator marker, IFile platformXml, List<RegionType> regionTypesList) {
		boolean assertion = true;
		for (int i = 0; i < regionTypesList.size(); i++) {
			for (int j = i + 1; j < regionTypesList.size(); j++) {
				if (regionTypesList.get(i).getName().equals(regionTypesList.get(j).getName())) {
					RegionType dup = regionTypesList.get(i);
					marker.createMarker(platformXml, Messages.bind(Messages.PlatformBundleBuilder_duplicateRegionTypeEntry, dup.getName()));
					assertion = false;
				}
			}
		}
		return assertion;
	}
	
	/**
	 * A link counts as a duplicate only when both its region and its region type equal another
	 * link's.
	 */
	static boolean checkNoDuplicatesInRegionTypeLinksXml(IMarkerCreator marker, IFile regionTypeLinksXml, List<RegionLink> regionTypeLinksList) {
		boolean assertion = true;
		for (int i = 0; i < regionTypeLinksList.size(); i++) {
			for (int j = i + 1; j < regionTypeLinksList.size(); j++) {
				if (regionTypeLinksList.get(i).getRegion().equals(regionTypeLinksList.get(j).getRegion()) &&
					regionTypeLinksList.get(i).getRegionType().equals(regionTypeLinksList.get(j).getRegionType())) {
					RegionLink dup = regionTypeLinksList.get(i);
					marker.createMarker(regionTypeLinksXml, Messages.bind(Messages.PlatformBundleBuilder_duplicateRegionTypeLinkEntry, dup.getRegionType(), dup.getRegion()));
					assertion = false;
				}
			}
		}
		return assertion;
	}
	
	/**
	 * Two-way check, reported on regionTypeLinks.xml: each region id must appear in some link, and
	 * each link must name an existing region. Example: regions {R1, R2} and links to {R2, R3} mark
	 * R1 as orphaned and R3 as missing from regions.xml.
	 */
	static boolean checkRegions(IMarkerCreator marker, List<Region> regions, List<RegionLink> regionLinks, IFile regionTypeLinksXml) {
		boolean assertion = true;
		for (Region r: regions) {
			boolean found = false;
			for (RegionLink rtl: regionLinks) {
				if (r.getId().equals(rtl.getRegion())) {
					found = true;
					break;
				}
			}
			if (!found) {
				marker.createMarker(regionTypeLinksXml, Messages.bind(Messages.PlatformBundleBuilder_orphanedRegion, r.getId(), "regionTypeLinks.xml")); //$NON-NLS-1$
				assertion = false;
			}
		}
		
		for (RegionLink rtl: regionLinks) {
			boolean found = false;
			for (Region r: regions) {
				if (r.getId().equals(rtl.getRegion())) {
					found = true;
					break;
				}
			}
			if (!found) {
				marker.createMarker(regionTypeLinksXml, Messages.bind(Messages.PlatformBundleBuilder_regionMismatch, rtl.getRegion(), "regions.xml")); //$NON-NLS-1$
				assertion = false;
			}
		}
		return assertion;
	}
	
	/**
	 * One-way check: every link's region type must be defined in regionTypes.xml and be one whose
	 * isCreate is true; the first name match decides. Region types with no links are not checked
	 * here.
	 */
	static boolean checkRegionTypeLinks(IMarkerCreator marker, List<com.ibm.cics.platform.model.regiontypes.RegionType> regionTypes, List<RegionLink> regionLinks, IFile regionTypeLinksXml) {
		boolean assertion = true;			
		for (RegionLink rtl: regionLinks) {
			boolean found = false;
			for (com.ibm.cics.platform.model.regiontypes.RegionType rt: regionTypes) {
				if (rt.getName().equals(rtl.getRegionType())) {
					found = true;
					if (!rt.isCreate()) {
						marker.createMarker(regionTypeLinksXml, Messages.bind(Messages.PlatformBundleBuilder_regionTypeAdoptedMismatch, rtl.getRegionType(), "regionTypeLinks.xml")); //$NON-NLS-1$
						assertion = false;
					}
					break;
				}
			}
			if (!found) {
				marker.createMarker(regionTypeLinksXml, Messages.bind(Messages.PlatformBundleBuilder_regionTypeMismatch, rtl.getRegionType(), "regionTypes.xml")); //$NON-NLS-1$
				assertion = false;
			}
		}
		return assertion;
	}
	
	/**
	 * Two-way name comparison between regionTypes.xml and platform.xml, with all markers on
	 * regionTypes.xml. Example: regionTypes.xml {A, B} and platform.xml {B, C} mark A as missing
	 * from platform.xml and C as missing from regionTypes.xml, and return false.
	 */
	static boolean checkRegionTypes(IMarkerCreator marker, List<com.ibm.cics.platform.model.regiontypes.RegionType> regionTypes, List<RegionType> platRegionTypes, IFile regionTypesXml) {
		boolean regionTypesOK = true;
		for (com.ibm.cics.platform.model.regiontypes.RegionType rt: regionTypes) {
			boolean found = false;
			for (RegionType prt: platRegionTypes) {
				if (rt.getName().equals(prt.getName())) {
					found = true;
					break;
				}
			}
			if (!found) {
				marker.createMarker(regionTypesXml, Messages.bind(Messages.PlatformBundleBuilder_regionTypeMismatch, rt.getName(), "platform.xml")); //$NON-NLS-1$
				regionTypesOK = false;
			}
		}
		for (RegionType prt: platRegionTypes) {
			boolean found = false;
			for (com.ibm.cics.platform.model.regiontypes.RegionType rt: regionTypes) {
				if (rt.getName().equals(prt.getName())) {
					found = true;
					break;
				}
			}
			if (!found) {
				marker.createMarker(regionTypesXml, Messages.bind(Messages.PlatformBundleBuilder_regionTypeMismatch, prt.getName(), "regionTypes.xml")); //$NON-NLS-1$
				regionTypesOK = false;
			}
		}
		return regionTypesOK;
	}

	/**
	 * Precondition: the deployment and bundle models both loaded and validated, which
	 * validatePlatformProjectXmlFiles ensures; no null checks are made here. Passes this builder
	 * as the marker creator so findings are recorded in changedResources.
	 */
	private void validateDeploymentXml(IPlatformProject platformProject) {
		EList<DeployBundle> deploymentList = platformProject.getDeployment().getDeployBundle();
		IFile deploymentXml = platformProject.getDeploymentXml();
		IFile bundlesXml = platformProject.getBundlesXml();
		EList<CICSBundle> bundleList = platformProject.getBundleList().getBundle();
		
		ValidationUtil.assertNoDuplicatesInDeploymentXml(this, deploymentXml, deploymentList);
		ValidationUtil.assertNoDuplicatesInBundlesXml(this, bundlesXml, bundleList);
		ValidationUtil.assertAllBundlesDeployed(this, deploymentXml, deploymentList, bundleList);
		
		assertAllDeploymentsDefinedInBundlesXml(deploymentList, deploymentXml, bundleList);
		
		assertEveryDeploymentRegionTypeDefinedInPlatform(platformProject, deploymentList, deploymentXml);
	}

	/**
	 * Region types named by deployments must exist in the platform model; regionTypes.xml is not
	 * consulted.
	 */
	private void assertEveryDeploymentRegionTypeDefinedInPlatform(IPlatformProject platformProject, List<DeployBundle> deploymentList, IFile deploymentXml) {
		List<RegionType> regionTypes = platformProject.getPlatform().getRegionType();
		for (DeployBundle deployBundle : deploymentList) {
			boolean matched = false;
			for (RegionType regionType : regionTypes) {
				if (deployBundle.getRegionTypeName().equals(regionType.getName())) {
					matched = true;
					break;
				}
			}
			if (!matched) {
				createMarker(deploymentXml, Messages.bind(Messages.PlatformBundleBuilder_regionTypeNotDefinedByPlatform, deployBundle.getRegionTypeName()));
			}
		}
	}

	/**
	 * Matching between a deployment entry and a bundles.xml entry is delegated to
	 * ValidationUtil.sameBundle; an unmatched entry is marked with its id and three version
	 * numbers.
	 */
	private void assertAllDeploymentsDefinedInBundlesXml(List<DeployBundle> deploymentList, IFile deploymentXml, List<CICSBundle> bundleList) {
		for (DeployBundle deployBundle : deploymentList) {
			boolean matched = false;
			for (CICSBundle cicsBundle : bundleList) {
				if (ValidationUtil.sameBundle(deployBundle, cicsBundle)) {
					matched = true;
					break;
				}
			}
			if (!matched) {
				createMarker(deploymentXml, Messages.bind(Messages.PlatformBundleBuilder_bundleNotIncludedByPlatform, new Object[]{
					deployBundle.getId(),
					deployBundle.getMajorVersion(),
					deployBundle.getMinorVersion(),
					deployBundle.getMicroVersion()
				}));
			}
		}
	}
	
	/**
	 * An entry that fails EMF validation is never resolved and yields null without scanning;
	 * otherwise the first project whose manifest matches wins.
	 */
	public static ICICSBundleProject resolve(CICSBundle requiredBundle, List<ICICSBundleProject> bundleProjects) {
		// The cast selects the validate overload taking a DiagnosticChain, passed with no chain to
		// collect diagnostics.
		if (Diagnostician.INSTANCE.validate(requiredBundle, (DiagnosticChain) null)) {
			for (ICICSBundleProject bundleProject : bundleProjects) {
				if (matches(bundleProject, 
						requiredBundle.getId(), requiredBundle.getMajorVersion(),
						requiredBundle.getMinorVersion(), requiredBundle.getMicroVersion())) {
					return bundleProject;
				}
			}
		}
		return null;
	}
			
	/**
	 * A null id never matches; a manifest that cannot be read is logged and counts as no match, so
	 * the search continues with the next project.
	 */
	private static boolean matches(ICICSBundleProject project, String id, int major, int minor, int micro) {
		try {
			ManifestImpl manifest = project.getManifestImpl(); 
			if (id != null && id.equals(manifest.getId()) &&
				major == manifest.getBundleMajorVer().intValue() &&
				minor == manifest.getBundleMinorVer().intValue() &&
				micro == manifest.getBundleMicroVer().intValue()) {
				return true;
			}
		} catch (CICSBundleException e) {
			debug.warning("matches", "Couldn't read bundle manifest for project: " + project, e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return false;
	}
	
	/**
	 * Returns the required bundle projects, so the build is told when they change.
	 */
	private IProject[] fullBuild() throws CoreException {
		// Clearing first means each build starts with no problem markers, so fixed problems
		// disappear.
		clearMarkers(getProject());
		
		checkForDuplicatePlatforms();
		
		// Must precede validateDependencies, which reads the requiredProjects filled during layout
		// validation.
		validateLayout();
		validateDependencies();
		
		return requiredProjects.toArray(new IProject[0]);
	}

	/**
	 * Records each marked resource and its ancestors before deleting, so removals are announced
	 * too; errors are logged rather than thrown, so the build continues.
	 */
	private void clearMarkers(IResource resource) {
		try {
			if (resource != null && resource.isAccessible()) {
				IMarker[] markers = resource.findMarkers("com.ibm.cics.platform.ui.problem_marker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
				for (IMarker marker : markers) {
					changedResources.addAll(getTree(marker.getResource()));
				}
				resource.deleteMarkers("com.ibm.cics.platform.ui.problem_marker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			Activator.logException(e);
		}
	}

	private IProject[] incrementalBuild() throws CoreException {
		return fullBuild();
	}

	/**
	 * Returns the resource followed by its ancestors, stopping before the workspace root; for
	 * /proj/folder/file.xml that is file.xml, folder, proj.
	 */
	private static List<IResource> getTree(IResource resource) {
		List<IResource> resources = new ArrayList<IResource>();
		while (resource.getType() != IResource.ROOT) {
			resources.add(resource);
			resource = resource.getParent();
		}
		return resources;
	}

	@Override
	public void createMarker(IResource resource, String message) {
		try {
			ValidationUtil.createSevereError("com.ibm.cics.platform.ui.problem_marker", //$NON-NLS-1$
					resource, message, debug);
			changedResources.add(resource);
		} catch (CoreException e) {
			debug.error("createMarker", e); //$NON-NLS-1$
		}		
	}
	
	/**
	 * Marks this project once, for the first other platform project found whose platform name
	 * equals this one's; a read failure is logged and ends the check.
	 */
	private void checkForDuplicatePlatforms() throws CoreException {
		IInternalPlatformProject thisProject = getProject()
		.getAdapter(IInternalPlatformProject.class);
		if (thisProject != null) {
			IFile platformXml = thisProject.getPlatformXml();
			if (platformXml.exists()) {
				try {
					Platform platform = thisProject.getPlatform();
					// Nothing to compare if platform.xml exists but yields no model.
					if (platform == null) {
						return;
					}
					String pID = platform.getName();
					List<IProject> platformProjects = PlatformProjectService.getPlatformProjects();
					for (IProject platformProject : platformProjects) {
						// Identity comparison skips this project itself.
						if (!(platformProject.getProject() == thisProject.getProject())) {
							IInternalPlatformProject otherProject = platformProject.getProject()
									.getAdapter(IInternalPlatformProject.class);
							if (otherProject != null) {
								if (matches(otherProject, pID)) {
									IMarker marker = thisProject.getProject()
											.createMarker("com.ibm.cics.platform.ui.problem_marker"); //$NON-NLS-1$
									marker.setAttribute(IMarker.SEVERITY,
											IMarker.SEVERITY_ERROR);
									marker.setAttribute(IMarker.PROBLEM, true);
									marker.setAttribute(IMarker.MESSAGE,
											Messages.bind(Messages.PlatformBundleBuilder_duplicatePlatform, getProject().getName()));
									return;
								}
							}
						}
					}					
				} catch (WrappedException we) {
					debug.warning("matches", "Couldn't read bundle manifest for project: " + thisProject, we); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}
	
	/**
	 * True when the project's platform model loads and has the given name; a null id, a null model
	 * or a load failure gives false.
	 */
	public static boolean matches(IPlatformProject project, String id) {
		try {
			Platform platform = project.getPlatform(); 
			if (id != null && platform != null && id.equals(platform.getName())) {
				return true;
			}
		} catch (WrappedException we) {
			debug.warning("matches", "Couldn't read bundle manifest for project: " + project, we); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return false;
	}

}

/*
 * Loads a platform descriptor and up to five companion XML files (bundle list, deployment,
 * regions, region types, region type links) into one editing domain, whichever of them the user
 * opens, and shows them on three form pages. createPages calls createModel, which reads the opened
 * file, picks its kind from the root object, then loads the descriptor from META-INF/platform.xml
 * in the same project and each companion file the descriptor names. Each loaded resource's
 * position in the resource set is kept in an index field. createPages turns those indexes into
 * Resource fields, which the getters expose. After loading, region links are resolved to region
 * and region type objects, and the page matching the input's content type is selected, both at
 * creation and on showEditorInput.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.provider.BundlelistItemProviderAdapterFactory;
import com.ibm.cics.management.ui.internal.editor.ManagementEditor;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.provider.PlatformItemProviderAdapterFactory;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.internal.PlatformBuilder;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.content.IContentTypeManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.xml.sax.SAXException;

/**
 * A multi-page form editor for a platform and its related resources.
 */

public class PlatformEditor extends ManagementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +  //$NON-NLS-1$
										"(c) Copyright IBM Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
										"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
										+ "GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(PlatformEditor.class);


	/**
	 * One content type id for each file kind the editor loads, returned unchanged by
	 * getContentTypeIdentifiers.
	 */
	private static final String[] HANDLED_CONTENT_TYPES = new String[] {
		"com.ibm.cics.platform.descriptor.contenttype",
		"com.ibm.cics.platform.bundlelist.contenttype",
		"com.ibm.cics.platform.deployment.contenttype",
		"com.ibm.cics.platform.regions.contenttype",
		"com.ibm.cics.platform.regiontypes.contenttype",
		"com.ibm.cics.platform.regiontypelinks.contenttype",
	};
	
	/**
	 * Set once loading has run, so a later createModel call skips all loading and only re-adds the
	 * problem indication adapter.
	 */
	private boolean modelCreated = false;
	
	/**
	 * Filled in createPages from the matching index field; left null when that file was not loaded
	 * or was loaded with a recorded problem, and the matching getter then returns null.
	 */
	private Resource platformResource;
	private Resource bundlesResource;
	private Resource deploymentResource;
	private Resource regionsResource;
	private Resource regionTypesResource;
	private Resource regionTypeLinksResource;
	
	/**
	 * Created in addPages; computePageId reads their ids, so they must exist before it runs.
	 */
	private OverviewPage mainPage;
	private RegionTypesPage regionTypesPage;
	private PlatformDeploymentPage deploymentPage;
	
	/**
	 * Positions in the editing domain's resource set list, with -1 meaning not loaded or loaded
	 * with a problem. A value other than -1 also makes the matching load method skip that file,
	 * which is how the opened file is kept from being loaded a second time as a companion.
	 */
	private int platformResourceIndex = -1;
	private int bundlesResourceIndex = -1;
	private int deploymentResourceIndex = -1;
	private int regionsResourceIndex = -1;
	private int regionTypesResourceIndex = -1;
	private int regionTypeLinksResourceIndex = -1;
		
	/**
	 * Loads the opened file and, through it, the whole platform. A descriptor version mismatch
	 * aborts opening with PartInitException; other load problems are recorded as diagnostics
	 * instead.
	 */
	protected void createModel() throws PartInitException {
		if (!modelCreated) {
			// The cast assumes the editor was opened on a workspace file.
			IFileEditorInput input = (IFileEditorInput) getEditorInput();
			IFile file = input.getFile();
			
			// Check for platform descriptor version compatibility
			IContentDescription contentDescription = null;
			try {
				// A CoreException is only logged; the description stays null and the version check
				// is skipped.
				contentDescription = file.getContentDescription();
			} catch (CoreException e) {
				DEBUG.warning("createModel", e); //$NON-NLS-1$
			}
			if (contentDescription != null) {
				IContentType contentType = contentDescription.getContentType();
				// isKindOf also matches content types derived from the descriptor type.
				if (contentType != null && contentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.platform.descriptor.contenttype"))) {
					try {
						PlatformBuilder.checkSupportedPlatformVersion(file);
					} catch (PlatformBuilder.FailedVersionCheckException e) {
						throw new PartInitException(Messages.PlatformBundleBuilder_versionMismatch, null);
					}catch (SAXException e) {
						//Ignore in editor
					} catch (IOException e) {
						//Ignore in editor
					}
				}
			}
			
			URI resourceURI = EditUIUtil.getURI(input);

			Exception exception = null;

			Resource firstResource = null;
			
			// Demand-loading may throw. The exception is then kept and the partly created resource
			// is fetched without loading, so analyzeResourceProblems can describe what went wrong.
			try {
				firstResource = editingDomain.getResourceSet().getResource(resourceURI, true);
			} catch (Exception ex) {
				exception = ex;
				firstResource = editingDomain.getResourceSet().getResource(resourceURI, false);
			}
			// With a non-OK diagnostic the resource is stored in the problem map and no index is
			// set, so no companion file is loaded and createPages leaves every Resource field
			// null.
			Diagnostic diagnostic = analyzeResourceProblems(firstResource, exception);
			if (diagnostic.getSeverity() != Diagnostic.OK) {
				resourceToDiagnosticMap.put(firstResource, analyzeResourceProblems(firstResource, exception));
			} else {
				// The first root object decides the file kind. A descriptor loads its companions
				// directly. Any other kind records its own index first and then loads the
				// descriptor, so the companion loaders skip the opened file. For example, opening
				// the regions file sets regionsResourceIndex to its position, say 0; the
				// descriptor then loads at 1 and loadRegionsResource sees 0 and does nothing. A
				// root of any other type loads nothing more.
				EObject firstElement = firstResource.getContents().get(0);
				//Opening platform descriptor
				if (firstElement instanceof DocumentRoot) {
					// Recorded so createPages can fetch this resource back from the resource set
					// by position.
					platformResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					DocumentRoot platformDocumentRoot = (DocumentRoot) firstElement;
					com.ibm.cics.platform.model.platform.Platform platform = platformDocumentRoot.getPlatform();
					
					loadBundleListResource(input, platform);
					loadDeploymentResource(input, platform);
					loadRegionsResource(input, platform);
					loadRegionTypesResource(input, platform);
					loadRegionTypeLinksResource(input, platform);

				//Opening bundles
				} else if (firstElement instanceof com.ibm.cics.management.model.bundlelist.DocumentRoot) {
					bundlesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					loadPlatformResource(input);
				} else if (firstElement instanceof com.ibm.cics.platform.model.deployment.DocumentRoot) {
					deploymentResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					loadPlatformResource(input);
				} else if (firstElement instanceof com.ibm.cics.platform.model.regions.DocumentRoot) {
					regionsResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					loadPlatformResource(input);					
				} else if (firstElement instanceof com.ibm.cics.platform.model.regiontypes.DocumentRoot) {
					regionTypesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					loadPlatformResource(input);					
				} else if (firstElement instanceof com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) {
					regionTypeLinksResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					loadPlatformResource(input);	
				}
			}
			// Runs whatever kind was opened; it changes nothing unless regions, region types and
			// region type links all have indexes.
			populateRegionLinkReferences();
			modelCreated = true;
		}
		// Outside the modelCreated guard, so this runs on every call, including calls that skip
		// loading.
		editingDomain
			.getResourceSet().eAdapters().add(problemIndicationAdapter);
	}

	/**
	 * Turns each region link's string fields into object references: the region whose id equals
	 * the link's region and the region type whose name equals the link's region type, using equals
	 * so matching is case-sensitive. For example, a link with region "A" and type "B" gets the
	 * Region with id "A" and the RegionType named "B"; the first match wins. A link left without a
	 * reference only logs a warning.
	 */
	private void populateRegionLinkReferences() {
		DEBUG.enter("populateRegionLinkReferences"); //$NON-NLS-1$
		// All three files must be loaded without problems; otherwise nothing is resolved.
		if ((regionTypesResourceIndex != -1) && (regionTypeLinksResourceIndex != -1) && (regionsResourceIndex != -1)) {
			List<RegionType> regionTypes = null;
			List<RegionLink> regionLinks = null;
			List<Region> regions = null;
			List<Resource> resources = editingDomain.getResourceSet().getResources();
			// Each resource with an index is read through its first root object.
			EObject regionTypesObject = resources.get(regionTypesResourceIndex).getContents().get(0);
			if (regionTypesObject instanceof com.ibm.cics.platform.model.regiontypes.DocumentRoot) {
				RegionTypes regionTypesElement = ((com.ibm.cics.platform.model.regiontypes.DocumentRoot)regionTypesObject).getRegionTypes();
				if (regionTypesElement != null) {
					regionTypes = regionTypesElement.getRegionType();
					// A null list ends resolution early. A missing root element also leaves the
					// list null, and that is checked before the loops below.
					if (regionTypes == null) {
						return;
					}
				}
			}
			EObject regionTypeLinksObject = resources.get(regionTypeLinksResourceIndex).getContents().get(0);
			if (regionTypeLinksObject instanceof com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) {
				RegionTypeLinks regionTypeLinks = ((com.ibm.cics.platform.model.regiontypelinks.DocumentRoot)regionTypeLinksObject).getRegionTypeLinks();
				if (regionTypeLinks != null) {
					regionLinks = regionTypeLinks.getRegionLink();
					if (regionLinks == null) {
						return;
					}
				}
			}
			EObject regionsObject = resources.get(regionsResourceIndex).getContents().get(0);
			if (regionsObject instanceof com.ibm.cics.platform.model.regions.DocumentRoot) {
				Regions regionsElement = ((com.ibm.cics.platform.model.regions.DocumentRoot)regionsObject).getRegions();
				if (regionsElement != null) {
					regions = regionsElement.getRegion();
					if (regions == null) {
						return;
					}
				}
			}
			// Logged before the null check, so a null list is logged too.
			DEBUG.event("populateRegionLinkReferences", "Regions to match:", regions); //$NON-NLS-1$ //$NON-NLS-2$
			DEBUG.event("populateRegionLinkReferences", "Region types to match:", regionTypes); //$NON-NLS-1$ //$NON-NLS-2$
			// A root of another type or a missing root element leaves a list null; then no link is
			// changed.
			if (regionLinks == null || regions == null || regionTypes == null) {
				return;
			}
			for (RegionLink regionLink : regionLinks) {
				String linkRegion = regionLink.getRegion();
				// A null region string leaves the link's region reference as it was; a match
				// overwrites any earlier reference.
				if (linkRegion != null) {
					for (Region region : regions) {
						if (linkRegion.equals(region.getId())) {
							regionLink.setRegionReference(region);
							DEBUG.event("populateRegionLinkReferences", "RegionLink assigned a region reference", regionLink, region); //$NON-NLS-1$ //$NON-NLS-2$
							break;
						}
					}
					// Also warns when no id matched and the link had no earlier region reference.
					if (regionLink.getRegionReference() == null) {
						//Failed to assign
						DEBUG.warning("populateRegionLinkReferences", "RegionLink was not assigned a region reference. This may indicate a corrupted platform.", regionLink); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				// Same matching as for regions, but against region type names rather than ids.
				String linkRegionType = regionLink.getRegionType();
				if (linkRegionType != null) {
					for (RegionType regionType : regionTypes) {
						if (linkRegionType.equals(regionType.getName())) {
							regionLink.setRegionTypeReference(regionType);
							DEBUG.event("populateRegionLinkReferences", "RegionLink assigned a region type reference", regionLink, regionType); //$NON-NLS-1$ //$NON-NLS-2$
							break;
						}
					}
					if (regionLink.getRegionTypeReference() == null) {
						//Failed to assign
						DEBUG.warning("populateRegionLinkReferences", "RegionLink was not assigned a region type reference. This may indicate a corrupted platform.", regionLink); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		}
		DEBUG.exit("populateRegionLinkReferences"); //$NON-NLS-1$
	}

	/**
	 * Loads the platform descriptor, always META-INF/platform.xml in the opened file's project,
	 * and then the companions it names. The opened file is skipped because its index is already
	 * set. A version mismatch throws PartInitException, which createModel passes on to its caller.
	 */
	private void loadPlatformResource(IFileEditorInput input) throws PartInitException {
		IFile file = input.getFile().getProject().getFile("META-INF/platform.xml"); //$NON-NLS-1$
		
		//Check for version compatibility
		try {
			PlatformBuilder.checkSupportedPlatformVersion(file);
		} catch (PlatformBuilder.FailedVersionCheckException e) {
			throw new PartInitException(Messages.PlatformBundleBuilder_versionMismatch, null);
		}catch (SAXException e) {
			//Ignore in editor
		} catch (IOException e) {
			//Ignore in editor
		}
		
		// The project-relative full path becomes a platform resource URI; true encodes characters
		// that are not valid in a URI.
		URI platformURI = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource platformResource = loadResource(platformURI);
		// The index is set only when loadResource recorded no diagnostic for this resource.
		if (resourceToDiagnosticMap.get(platformResource) == null) {
			platformResourceIndex = editingDomain.getResourceSet().getResources().indexOf(platformResource);
		}
		// An empty resource gives null, which fails the instanceof test below, so no companion is
		// loaded.
		EObject platformElement = platformResource.getContents().isEmpty() ? null : platformResource.getContents().get(0);
		//Opening platform
		if (platformElement instanceof DocumentRoot) {
			// Set again here whenever the root is a descriptor DocumentRoot, whether or not a
			// diagnostic was recorded above.
			platformResourceIndex = editingDomain.getResourceSet().getResources().indexOf(platformResource);
			DocumentRoot platformDocumentRoot = (DocumentRoot) platformElement;
			com.ibm.cics.platform.model.platform.Platform platform = platformDocumentRoot.getPlatform();
			
			loadBundleListResource(input, platform);
			loadDeploymentResource(input, platform);
			loadRegionsResource(input, platform);
			loadRegionTypesResource(input, platform);
			loadRegionTypeLinksResource(input, platform);
		}
	}

	/**
	 * If the descriptor names a deployment path, that file is loaded relative to the project.
	 * Otherwise the descriptor's path is set to META-INF/deployment.xml and a new in-memory
	 * resource is created there with an empty Deployment root. For example, project "P" with path
	 * "META-INF/deployment.xml" gives platform:/resource/P/META-INF/deployment.xml.
	 */
	private void loadDeploymentResource(IFileEditorInput input,
			com.ibm.cics.platform.model.platform.Platform platform) {
		if (deploymentResourceIndex == -1) {
			String deploymentPath = platform.getDeploymentPath();
			Resource deploymentResource = null;
			if (deploymentPath != null) {
				// The project name comes from the editor input, the same project as the input
				// parameter.
				URI bundleListURI = URI.createPlatformResourceURI(((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + deploymentPath, true);
				deploymentResource = loadResource(bundleListURI);
				if (resourceToDiagnosticMap.get(deploymentResource) == null) {
				deploymentResourceIndex = editingDomain.getResourceSet().getResources().indexOf(deploymentResource);
				}
			} else {
				deploymentPath = "META-INF/deployment.xml"; //$NON-NLS-1$
				//Link file in platform resource and create the resource
				platform.setDeploymentPath("META-INF/deployment.xml"); //$NON-NLS-1$
				// createResource only builds the resource in the resource set; nothing is read
				// from disk. The content type id selects the resource type.
				deploymentResource = editingDomain.getResourceSet().createResource(URI.createPlatformResourceURI(input.getFile().getProject().getName() + '/' + deploymentPath, true), "com.ibm.cics.platform.deployment.contenttype"); //$NON-NLS-1$
				// The new resource has no diagnostic entry, so its index is always recorded.
				deploymentResourceIndex = editingDomain.getResourceSet().getResources().indexOf(deploymentResource);
				com.ibm.cics.platform.model.deployment.DocumentRoot root = DeploymentFactory.eINSTANCE.createDocumentRoot();
				root.setDeployment(DeploymentFactory.eINSTANCE.createDeployment());
				deploymentResource.getContents().add(root);
			}
		}
	}

	/**
	 * Same pattern as loadDeploymentResource: it loads the named bundle list file, or sets
	 * META-INF/bundles.xml in the descriptor and creates an in-memory resource with an empty
	 * BundleList root.
	 */
	private void loadBundleListResource(IFileEditorInput input,
			com.ibm.cics.platform.model.platform.Platform platform) {
		if (bundlesResourceIndex == -1) {
			String bundlesPath = platform.getBundleListPath();
			Resource bundlesResource = null;
			if (bundlesPath != null) {
				URI bundleListURI = URI.createPlatformResourceURI(((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + bundlesPath, true);
				bundlesResource = loadResource(bundleListURI);
				if (resourceToDiagnosticMap.get(bundlesResource) == null) {
					bundlesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(bundlesResource);
				}
			} else {
				bundlesPath = "META-INF/bundles.xml"; //$NON-NLS-1$
				//Link file in platform resource and create the resource
				platform.setBundleListPath("META-INF/bundles.xml"); //$NON-NLS-1$
				bundlesResource = editingDomain.getResourceSet().createResource(URI.createPlatformResourceURI(input.getFile().getProject().getName() + '/' + bundlesPath, true), "com.ibm.cics.management.bundlelist.contenttype"); //$NON-NLS-1$
				bundlesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(bundlesResource);
				com.ibm.cics.management.model.bundlelist.DocumentRoot root = BundlelistFactory.eINSTANCE.createDocumentRoot();
				root.setBundleList(BundlelistFactory.eINSTANCE.createBundleList());
				bundlesResource.getContents().add(root);
			}
		}
	}
		
	/**
	 * Loads the regions file only when the descriptor names one. No default file is created, so a
	 * missing path keeps the index at -1, and region link resolution is then skipped.
	 */
	private void loadRegionsResource(IFileEditorInput input, com.ibm.cics.platform.model.platform.Platform platform) {
		//Skip if the regions file is the one being opened
		if (regionsResourceIndex == -1) {
			String regionsPath = platform.getRegionsPath();
			Resource regionsResource = null;
			if (regionsPath != null) {
				URI regionsURI = URI.createPlatformResourceURI(((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + regionsPath, true);
				regionsResource = loadResource(regionsURI);
				if (resourceToDiagnosticMap.get(regionsResource) == null) {
					regionsResourceIndex = editingDomain.getResourceSet().getResources().indexOf(regionsResource);
				}
			}
		}
		
	}
	
	/**
	 * Same as loadRegionsResource, for the region types path; no default is created.
	 */
	private void loadRegionTypesResource(IFileEditorInput input, com.ibm.cics.platform.model.platform.Platform platform) {
		//Skip if the region types file is the one being opened
		if (regionTypesResourceIndex == -1) {
			String regionTypesPath = platform.getRegionTypesPath();
			Resource regionTypesResource = null;
			if (regionTypesPath != null) {
				URI regionTypesURI = URI.createPlatformResourceURI(((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + regionTypesPath, true);
				regionTypesResource = loadResource(regionTypesURI);
				if (resourceToDiagnosticMap.get(regionTypesResource) == null) {
					regionTypesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(regionTypesResource);
				}
			}
		}
		
	}
	
	/**
	 * Same as loadRegionsResource, for the region type links path; no default is created.
	 */
	private void loadRegionTypeLinksResource(IFileEditorInput input, com.ibm.cics.platform.model.platform.Platform platform) {
		//Skip if the region type links file is the one being opened
		if (regionTypeLinksResourceIndex == -1) {
			String regionTypeLinksPath = platform.getRegionTypeLinksPath();
			Resource regionTypeLinksResource = null;
			if (regionTypeLinksPath != null) {
				URI regionTypeLinksURI = URI.createPlatformResourceURI(((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + regionTypeLinksPath, true);
				regionTypeLinksResource = loadResource(regionTypeLinksURI);
				if (resourceToDiagnosticMap.get(regionTypeLinksResource) == null) {
					regionTypeLinksResourceIndex = editingDomain.getResourceSet().getResources().indexOf(regionTypeLinksResource);
				}
			}
		}
		
	}
	
	/**
	 * Builds the pages and the model, copies each recorded index into its Resource field, titles
	 * the editor from the platform name, and selects the first page. A PartInitException from
	 * createModel is only logged, and every later step, including page selection, is skipped.
	 */
	@Override
	public void createPages() {
		super.createPages();
		try {
			createModel();
			
			// The index fields are positions in this same list, recorded while createModel loaded
			// each file.
			if (!getEditingDomain().getResourceSet().getResources().isEmpty()) {
				if (platformResourceIndex != -1) {
					this.platformResource = editingDomain.getResourceSet().getResources().get(platformResourceIndex);
				}
				if (bundlesResourceIndex != -1) {
					this.bundlesResource = editingDomain.getResourceSet().getResources().get(bundlesResourceIndex);
				}
				if (deploymentResourceIndex != -1) {
					this.deploymentResource = editingDomain.getResourceSet().getResources().get(deploymentResourceIndex);
				}
				if (regionsResourceIndex != -1) {
					this.regionsResource = editingDomain.getResourceSet().getResources().get(regionsResourceIndex);
				}
				if (regionTypesResourceIndex != -1) {
					this.regionTypesResource = editingDomain.getResourceSet().getResources().get(regionTypesResourceIndex);
				}
				if (regionTypeLinksResourceIndex != -1) {
					this.regionTypeLinksResource = editingDomain.getResourceSet().getResources().get(regionTypeLinksResourceIndex);
				}
			}
			
			// Null when no descriptor was loaded or it is empty; the part name is then left
			// unchanged.
			DocumentRoot platformDocRoot = getPlatformDocRoot();
			if (platformDocRoot != null) {
				com.ibm.cics.platform.model.platform.Platform platform = platformDocRoot.getPlatform();
				if (platform != null) {
					String name = platform.getName();
					if (name != null) {
						setPartName(name);
					}
					// Keeps the editor title in step with later SET changes to that platform
					// feature; a value set to null shows as an empty title.
					platform.eAdapters().add(new AdapterImpl() {
						@Override
						public void notifyChanged(Notification msg) {
							switch (msg.getFeatureID(com.ibm.cics.platform.model.platform.Platform.class)) {
							case 7:{ //platform name
								if (msg.getEventType() == Notification.SET) {
									String newStringValue = msg.getNewStringValue();
									if (newStringValue == null) {
										newStringValue = ""; //$NON-NLS-1$
									}
									setPartName(newStringValue);
								}
								break;
							}
							}
						}
					});
				}
			}
			//Hide the tabs whenever the container is resized
			getContainer().addControlListener(new ControlAdapter() {
				// Blocks a nested call if hideTabs causes another resize while it is running.
				boolean guard = false;
				public void controlResized(ControlEvent event) {
					if (!guard) {
						guard = true;
						hideTabs();
						guard = false;
					}
				}
			});
			// Runs later on the UI thread, after createPages has returned.
			getSite().getShell().getDisplay().asyncExec(new Runnable() {
			   @Override
			   public void run() {
				   updateProblemIndication();
				}
			});
			// Chooses the first page from the opened file's content type; null keeps the default
			// page.
			String pageToShow = computePageId(getEditorInput());
			if (pageToShow != null) {
				setActivePage(pageToShow);
			}
		} catch (PartInitException e) {
			DEBUG.error("createPages", e); //$NON-NLS-1$
			
		}

	}
	
	/**
	 * Chooses the page id from the input received.
	 * 
	 * @param input the editor input 
	 * @return the page id or <code>null</code> if no initial page can be determined
	 */
	private String computePageId(IEditorInput input) {
		String pageId = null;
		// The checks below run in order and the first matching kind wins. Descriptor and bundle
		// list files map to the overview page, deployment files to the deployment page, and the
		// three region files to the region types page. A CoreException is logged and gives null.
		if (input != null && input instanceof IFileEditorInput) {
			IFileEditorInput fileInput = (IFileEditorInput) input;
			IFile file = fileInput.getFile();
			if (file != null) {
				try {
					IContentDescription description = file.getContentDescription();
					if (description != null) {
						IContentType contentType = description.getContentType();
						IContentTypeManager contentTypeManager = Platform.getContentTypeManager();
						if (contentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.descriptor.contenttype"))) { //$NON-NLS-1$
							pageId = mainPage.getId();
						} else if (contentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.bundlelist.contenttype"))) { //$NON-NLS-1$
							pageId = mainPage.getId();
						} else if (contentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.deployment.contenttype"))) { //$NON-NLS-1$
							pageId = deploymentPage.getId();
						} else if (contentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.regions.contenttype"))) { //$NON-NLS-1$
							pageId = regionTypesPage.getId();
						} else if (contentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.regiontypes.contenttype"))) { //$NON-NLS-1$
							pageId = regionTypesPage.getId();
						} else if (contentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.regiontypelinks.contenttype"))) { //$NON-NLS-1$
							pageId = regionTypesPage.getId();
						}
					}
				} catch (CoreException e) {
					DEBUG.error("computeInitialPageId", e); //$NON-NLS-1$
				}
			}
		}
		return pageId;
	}

	/**
	 * Each getter below returns the first root object of its resource, cast to that file's
	 * DocumentRoot type. It returns null when createPages did not set the resource or the resource
	 * is empty.
	 */
	public DocumentRoot getPlatformDocRoot() {
		if (platformResource != null && !platformResource.getContents().isEmpty()) {
			return (DocumentRoot) platformResource.getContents().get(0);
		}
		return null;
	}
	
	public com.ibm.cics.management.model.bundlelist.DocumentRoot getBundlesDocRoot() {
		if (bundlesResource != null && !bundlesResource.getContents().isEmpty()) {
			return (com.ibm.cics.management.model.bundlelist.DocumentRoot) bundlesResource.getContents().get(0);
		}
		return null;
	}
	
	public com.ibm.cics.platform.model.deployment.DocumentRoot getDeploymentDocRoot() {
		if (deploymentResource != null && !deploymentResource.getContents().isEmpty()) {
			return (com.ibm.cics.platform.model.deployment.DocumentRoot) deploymentResource.getContents().get(0);
		}
		return null;
	}
	
	public com.ibm.cics.platform.model.regions.DocumentRoot getRegionsDocRoot() {
		if (regionsResource != null && !regionsResource.getContents().isEmpty()) {
			return (com.ibm.cics.platform.model.regions.DocumentRoot) regionsResource.getContents().get(0);
		}
		return null;
	}
	
	public com.ibm.cics.platform.model.regiontypes.DocumentRoot getRegionTypesDocRoot() {
		if (regionTypesResource != null && !regionTypesResource.getContents().isEmpty()) {
			return (com.ibm.cics.platform.model.regiontypes.DocumentRoot) regionTypesResource.getContents().get(0);
		}
		return null;
	}
	
	public com.ibm.cics.platform.model.regiontypelinks.DocumentRoot getRegionTypeLinksDocRoot() {
		if (regionTypeLinksResource != null && !regionTypeLinksResource.getContents().isEmpty()) {
			return (com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) regionTypeLinksResource.getContents().get(0);
		}
		return null;
	}
	
	/**
	 * Tabs appear in the order overview, region types, deployment. A PartInitException only prints
	 * a stack trace, and any page not yet added is then missing.
	 */
	@Override
	protected void addPages() {
		
		mainPage = new OverviewPage(this);
		regionTypesPage = new RegionTypesPage(this);
		deploymentPage = new PlatformDeploymentPage(this);
		try {
			setPageText(addPage(mainPage), mainPage.getTitle());
			setPageText(addPage(regionTypesPage), regionTypesPage.getTitle());
			setPageText(addPage(deploymentPage), deploymentPage.getTitle());
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Item providers for the platform and bundle list models are added to the composed factory
	 * passed in.
	 */
	@Override
	protected void addAdapterFactories(ComposedAdapterFactory factory) {
		factory.addAdapterFactory(new PlatformItemProviderAdapterFactory());
		factory.addAdapterFactory(new BundlelistItemProviderAdapterFactory());		
	}

	@Override
	protected String[] getContentTypeIdentifiers() {
		return HANDLED_CONTENT_TYPES;
	}

	/**
	 * Only switches to the page matching the new input's content type; the loaded model is not
	 * changed.
	 */
	@Override
	public void showEditorInput(IEditorInput editorInput) {
		String pageToShow = computePageId(editorInput);
		if (pageToShow != null) {
			setActivePage(pageToShow);
		}
	}
}

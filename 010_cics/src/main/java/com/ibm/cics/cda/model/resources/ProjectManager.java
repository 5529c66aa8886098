/*
 * Builds and maintains an in-memory model of one workspace project's deployment files and keeps it
 * in step with workspace changes. populateModelFromProject reads the sysplex name from project
 * preferences and loads the sysplex file. It then creates and registers each child element,
 * creates subsystems under each MVS image, resolves CICSplex regions and groups, and wires links
 * between elements. fileMap and modelMap pair each file with its element in both directions, and a
 * per-type name index supplies link targets. A workspace listener, added at construction and
 * removed by dispose, unregisters elements whose files are deleted and re-reads changed files
 * through updateModel.
 */
package com.ibm.cics.cda.model.resources;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.ILinkedModelElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.IParent;
import com.ibm.cics.cda.discovery.model.IPersistableModelElement;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.discovery.model.xml.DocumentHelper;
import com.ibm.cics.cda.discovery.model.xml.FileHandler;
import com.ibm.cics.cda.discovery.model.xml.ModelBuilder;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

public class ProjectManager {

	/**
	 * Kept as the inverse of modelMap: register writes both, and a REMOVED delta deletes from
	 * both, so lookups by file and by element agree.
	 */
	private Map<IFile, IModelElement> 	 fileMap 		  = new HashMap<IFile, IModelElement>();
	private Map<IModelElement, IFile> 	 modelMap 		  = new HashMap<IModelElement, IFile>();
	private IProject project;
	private Sysplex 	 sysplex;
	/**
	 * Created lazily by getResourceChangeListener and kept so that dispose removes the same
	 * instance that was registered.
	 */
	private IResourceChangeListener resourceChangeListener;

	private static final Logger logger = Logger.getLogger(ProjectManager.class.getPackage().getName());

	/**
	 * Notification walks a clone of this list, so a listener may add listeners during a callback
	 * without disturbing the loop.
	 */
	private ArrayList<IProjectListener> listeners = new ArrayList<IProjectListener>();
	/**
	 * Index of linked elements by file type, then element name. addToMap fills it and
	 * getLinkedModelElement reads it. The outer map holds its type-string keys weakly.
	 */
	Map<String, Map<String, ILinkedModelElement>> mapOfLinkedModelElements;
	/**
	 * When false, updateModel skips re-reading attributes and links but still sends CHANGED to the
	 * element; set through setUpdate.
	 */
	private boolean update = true;

	public ProjectManager(IProject project) {
		super();
		this.project = project;
		mapOfLinkedModelElements = new WeakHashMap<String, Map<String, ILinkedModelElement>>();
		// The listener is registered at once, so deltas arrive even before
		// populateModelFromProject has filled the maps.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(
				getResourceChangeListener());
	}


	public void dispose() {
		// The workspace listener is removed before project listeners hear that the project is
		// closing.
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceChangeListener);
		notifyListenersProjectClosing();
	}


	private IResourceChangeListener getResourceChangeListener() {
		if (resourceChangeListener == null) {
			resourceChangeListener = new IResourceChangeListener() {


				public void resourceChanged(IResourceChangeEvent event) {

					try {
						// Events without a delta are pre-delete or pre-close notices, or other
						// kinds that are only traced. When the notice is for this project, its
						// entry is removed from DeploymentProjectRegistry.
						if (event.getDelta() == null) {
							if (event.getType() == IResourceChangeEvent.PRE_DELETE || event.getType() == IResourceChangeEvent.PRE_CLOSE) {
								if (project.equals(event.getResource())) {
									DeploymentProjectRegistry.remove(project);
								}
							} else {
								Debug.enter(logger, ModelBuilder.class.getName(), "resourceChanged", project, event);	//$NON-NLS-1$
							}
							return;
						}
						event.getDelta().accept(
								new IResourceDeltaVisitor() {
									public boolean visit(IResourceDelta delta)
									throws CoreException {
										IResource resource = delta.getResource();
										// Returning true lets the visitor descend from the
										// workspace root into the project deltas.
										if (resource instanceof IWorkspaceRoot) {
											return true;
										}
										// Only this project's subtree is visited; other projects
										// return false, so their files are never examined.
										// Listeners hear projectChanged for any delta touching
										// this project, before its files are handled.
										if (resource instanceof IProject) {
											boolean equals = ((IProject) resource).equals(project);
											if (equals) {
												notifyListeners();
											}
											return equals;
										}
										// Files not registered in fileMap are ignored, so only
										// model files loaded earlier react to changes.
										if (resource instanceof IFile) {
											IFile file = (IFile) resource;
											IModelElement iModelElement = fileMap.get(file);

											if (iModelElement != null) {
												switch (delta.getKind()) {
												// A deleted file: the element hears REMOVED first,
												// then it is unregistered from both maps and
												// listeners are told.
												case IResourceDelta.REMOVED:
													((IPersistableModelElement)iModelElement).resourceEvent(IResourceDelta.REMOVED);
													fileMap.remove(file);
													modelMap.remove(iModelElement);
													notifyListeners();
													break;
												// An edited file is parsed again into the same
												// element object. Other delta kinds, such as ADDED,
												// fall through with no action.
												case IResourceDelta.CHANGED:
													IParent iParent = null;
													if (iModelElement instanceof ISubSystem) {
														ISubSystem iSubSystem = (ISubSystem)iModelElement;
														iParent = iSubSystem.getParent();
													}
													IPersistableModelElement persistableModelElement = (IPersistableModelElement)iModelElement;
													updateModel(file, persistableModelElement, mapOfLinkedModelElements);
													break;
												}
											}
										}
										// Files have no children, and other resource types are not
										// descended into.
										return false;
									}
								});

					} catch (CoreException e) {
					}
				}

			};
		}
		return resourceChangeListener;
	}


	/**
	 * Re-reads the attributes and links of the model element from its file and
	 * sends a change event to every model element that was changed, including the one provided.
	 * @throws CoreException
	 */
	public void updateModel(IFile aFile, IPersistableModelElement aModelElement,
			Map<String, Map<String, ILinkedModelElement>> linkedModelElements) throws CoreException {
		
		Debug.enter(logger, ModelBuilder.class.getName(), "updateModel", aFile.getContents(), aModelElement);	//$NON-NLS-1$
		// The element itself is always first in the list, so it gets CHANGED even when update is
		// false or no other element moves.
		List<IPersistableModelElement> changedModelElements = new ArrayList<IPersistableModelElement>();
		changedModelElements.add(aModelElement);
		if (update) {
			FileHandler handler = ModelBuilder.getFileHandler(aModelElement
					.getFileType());
			// A null attribute map leaves the element's current attributes in place.
			Map<String, Object> attributes = ModelBuilder.getAttributesForModelElement(aFile
					.getContents(), handler);

			if (attributes != null) {
				aModelElement.setAttributes(attributes);
			}

			if (aModelElement instanceof IPersistableModelElement) {
				IPersistableModelElement persistableModelElement = aModelElement;
				// Links are cleared before rebuilding, so a link dropped from the file disappears
				// from the element.
				persistableModelElement.clearLinks();

				// The file contents are read again here and parsed into a map from element type to
				// its list of parsed elements.
				DocumentHelper docHelper = new DocumentHelper(aModelElement.getFileType(), aFile.getContents());

				for (Map.Entry<String, List<FileHandler.Element>> elementEntry : docHelper.getElements().entrySet()) {
					String type = elementEntry.getKey();

					// For a CICSplex, the cicsgroup entries build a fresh set of group objects,
					// which then replaces the old groups through setGroups.
					if (aModelElement instanceof CICSPlexElement && type.equals("cicsgroup")) {
						CICSPlexElement cicsPlex = (CICSPlexElement) aModelElement;
						Map<String, CICSGroup> cicsGroups = new HashMap<String, CICSGroup>();

						for (FileHandler.Element element: elementEntry.getValue()) {
							String cicsGroupName = element.getAttribute("ID");

							// Groups are shared by ID within this pass. For example, if G1 lists
							// child G2 and a later top-level entry is G2, both resolve to one G2
							// object, which then gets G2's own members.
							CICSGroup cicsGroup = cicsGroups.get(cicsGroupName);
							if (cicsGroup == null) {
								cicsGroup = new CICSGroup(cicsPlex, cicsGroupName);
								cicsGroups.put(cicsGroupName,  cicsGroup);
							}

							for (FileHandler.Element childGroupElement: element.children) {
								if (childGroupElement.name.equals("cicsgroup")) {
									cicsGroupName = childGroupElement.getAttribute("ID");

									CICSGroup childCICSGroup = cicsGroups.get(cicsGroupName);
									if (childCICSGroup == null) {
										childCICSGroup = new CICSGroup(cicsPlex, cicsGroupName);
										cicsGroups.put(cicsGroupName, childCICSGroup);
									}
									cicsGroup.addGroup(childCICSGroup);
								}
								else if (childGroupElement.name.equals(	"region")) {
									//Look up the cics region
									CICSSubSystem region = (CICSSubSystem)getModelElement("region", childGroupElement.getAttribute("ID"));
									if (region != null)
										cicsGroup.addRegion(region);
								}
							}
						}
						cicsPlex.setGroups(cicsGroups.values());
					} else if (aModelElement instanceof CICSPlexElement && type.equals("wui")) {
						// WUI links refer to regions
						List<IModelElement> children = new ArrayList<IModelElement>();
						// WUI entries are looked up as regions, since their IDs name region files.
						for (FileHandler.Element element: elementEntry.getValue()) {
							String id = element.getAttribute("ID");

							IModelElement relatedModelElement = getModelElement("region", id);
							if (relatedModelElement != null) {
								children.add(relatedModelElement);
							}
							persistableModelElement.setLinks(type, children );
						}
					}
					else {
						// Any other type links to the registered element whose file extension
						// equals the type and whose name equals the ID; unknown IDs are left out
						// of the list.
						List<IModelElement> children = new ArrayList<IModelElement>();
						for (FileHandler.Element element: elementEntry.getValue()) {
							String id = element.getAttribute("ID");

							IModelElement relatedModelElement = getModelElement(type, id);
							if (relatedModelElement != null) {
								children.add(relatedModelElement);
							}
							// propagate the linkage both ways
							if (relatedModelElement instanceof ISubSystem  && persistableModelElement instanceof MVSImage) {
								// When an MVS image lists a subsystem held by another parent, the
								// subsystem is moved under this image. It is also added to the
								// changed list, so it receives its own CHANGED event.
								IParent iParent = (
										(ISubSystem) (relatedModelElement)).getParent();
								if (iParent != (IParent) persistableModelElement) {
									((ISubSystem) (relatedModelElement)).setParent((MVSImage) persistableModelElement);
									changedModelElements.add((IPersistableModelElement) relatedModelElement);
								}
							}


						}
						persistableModelElement.setLinks(type, children );
					}
				}
			}
		}
		// Events are sent only after all links are rebuilt, so each element reports its finished
		// state.
		for (IPersistableModelElement changedModelElement : changedModelElements) {
			changedModelElement.resourceEvent(IResourceDelta.CHANGED);
		}
		Debug.exit(logger, ModelBuilder.class.getName(), "updateModel", aModelElement);
	}

	public void populateModelFromProject(IProject project) throws CoreException {
		// The sysplex name comes from the project-scoped preference node. sync reloads it from the
		// backing store first; if that fails, the trace is printed and the value already held is
		// used.
		ProjectScope projectScope = new ProjectScope(project);

		IEclipsePreferences node = projectScope
		.getNode("com.ibm.cics.cda.ui.cicsdeployment");
    try {
      node.sync();
    } catch (BackingStoreException e) {
      e.printStackTrace();
    }
    
    String name = node.get("SYSPLEXNAME","");

		// An empty or missing name builds no model, but listeners are still notified below.
		if (StringUtil.hasContent(name)) {

			// Files are named name.type, for example sysplex PLEX1 lives in PLEX1.sysplex.
			IFile sysplexFile = project.getFile(getFileName(name, "sysplex"));
			if (sysplexFile.exists()) {
				// Each successful call creates a new Sysplex, replacing the one getSysplex
				// returned before.
				sysplex = new Sysplex(name);

				Map<String, List<Map<String, Object>>> children = DocumentHelper.getChildList(sysplexFile
						.getFileExtension(), sysplexFile.getContents());

				// Each child entry of the sysplex file gives a type and an ID, which name the
				// child's file. Children whose file does not exist are skipped.
				for (Map.Entry<String, List<Map<String, Object>>> childEntry : children.entrySet()) {
					String type = childEntry.getKey();
					List<Map<String, Object>> childList = childEntry.getValue();
					for (Map<String, Object> map : childList) {

						// get a file name for the child on this conjunction
						IFile file = project.getFile(getFileName(((String) map.get("ID")),
								type));
						if (file.exists()) {
							IModelElement element = createNewChildFromFileAndRegister(file, sysplex);
							// now hook up the right type of model element
							// there is only subsystems and subsystem connections
							// for the MVS images, so we need to handle those as special children
							if (element instanceof MVSImage) {
								MVSImage mvsImage = (MVSImage) element;
								sysplex.addMVSImage(mvsImage);
								mvsImage.setSysplex(sysplex);
							} else if (element instanceof CICSPlexElement) {
								CICSPlexElement cicsPlexSubSystem = (CICSPlexElement) element;
								sysplex.addCICSplex(cicsPlexSubSystem);
								cicsPlexSubSystem.setSysplex(sysplex);
							}
						}
					}
				}
				// Order matters: subsystems must be created and registered before
				// processCICSPlexes and processSubsystemConnectivity look regions and link targets
				// up by name.
				createSubsystems(project, sysplex);
				processCICSPlexes(sysplex);
				processSubsystemConnectivity(sysplex);
				register(sysplex, sysplexFile);
			}
		}
		notifyListeners();
	}

	/**
	 * For each MVS image, reads its .mvsimage file and creates each listed child whose file
	 * exists, parented to that image and added to it as a subsystem.
	 */
	private void createSubsystems(IProject project, Sysplex sysplex) throws CoreException {
		List<MVSImage> mvsImages = sysplex.getMvsImages();
		for (MVSImage mvsImage : mvsImages) {
			IFile mvsFile =  project.getFile(getFileName(mvsImage.getName(),
					"mvsimage"));
			Map<String, List<Map<String, Object>>> mvsChildren = DocumentHelper.getChildList(mvsFile
					.getFileExtension(), mvsFile.getContents());

			for (Map.Entry<String, List<Map<String, Object>>> childEntry : mvsChildren.entrySet()) {

				String type = childEntry.getKey();
				List<Map<String, Object>> childList = childEntry.getValue();

				for (Map<String, Object> map : childList) {
					// get a file name for the child on this conjunction
					IFile file = project.getFile(getFileName(((String) map.get("ID")), type));
					if (file.exists()) {
						// Every child of an MVS image file is treated as an ISubSystem; an element
						// already registered for the file is reused.
						ISubSystem subSystem = (ISubSystem) createNewChildFromFileAndRegister(
								file, mvsImage);
						mvsImage.addSubSystem(subSystem);
					}
				}

			}
		}
	}

	/**
	 * Runs two passes per CICSplex. The first adds member regions and creates empty top-level
	 * groups. hydrateCICSGroups then fills those groups, so every top-level group must already
	 * exist for nested references by ID to resolve.
	 */
	private void processCICSPlexes(Sysplex sysplex) throws CoreException {
		List<CICSPlexElement> cicsPlexes = sysplex.getCICSplexes();
		for (CICSPlexElement cicsPlexElement : cicsPlexes) {
			// The CICSplex file was registered when populateModelFromProject created the element,
			// so the reverse map supplies it here.
			IFile file = modelMap.get(cicsPlexElement);

			DocumentHelper helper = new DocumentHelper(file.getFileExtension(), file.getContents());

			Map<String, List<FileHandler.Element>> elements = helper.getElements();

			for (Map.Entry<String, List<FileHandler.Element>> childEntry : elements.entrySet()) {
				String type = childEntry.getKey();
				if (type.equals("region")) {
					for (FileHandler.Element cicsRegionElement : childEntry.getValue()) {
						String cicsRegionID = cicsRegionElement.getAttribute("ID");
						CICSSubSystem cicsRegion = findRegion(cicsRegionID);
						if (cicsRegion != null) {
							cicsPlexElement.addCICSSubSystem(cicsRegion);
						}
					}
				} else if (type.equals("cicsgroup")) {
					/*
					 * Add the top level groups.
					 */
					for (FileHandler.Element cicsGroupElement : childEntry.getValue()) {
						String cicsGroupID = cicsGroupElement.getAttribute("ID");
						CICSGroup topLevelCICSGroup = new CICSGroup(cicsPlexElement, cicsGroupID);
						cicsPlexElement.addGroup(topLevelCICSGroup);
					}
				}
			}
			hydrateCICSGroups(cicsPlexElement, elements);
		}

	}


	/**
	 * Looks up each group created in the first pass and adds its region members and nested groups.
	 * A nested group is fetched from the CICSplex by ID, so it is the same object as the top-level
	 * group of that ID.
	 */
	private void hydrateCICSGroups(CICSPlexElement cicsPlexElement, Map<String, List<FileHandler.Element>> elements) {
		for (Map.Entry<String, List<FileHandler.Element>> childEntry : elements.entrySet()) {
			String type = childEntry.getKey();
			if (type.equals("cicsgroup")) {
				/*
				 * Add the children.
				 */
				for (FileHandler.Element cicsGroupElement : childEntry.getValue()) {
					String cicsGroupID = cicsGroupElement.getAttribute("ID");
					CICSGroup topLevelGroup = cicsPlexElement.getGroup(cicsGroupID);
					for (FileHandler.Element cicsGroupChild : cicsGroupElement.children) {
						String childType = cicsGroupChild.name;
						if (childType.equals("region")) {
							CICSSubSystem region = findRegion (cicsGroupChild.getAttribute("ID"));
							if (region != null) {
								topLevelGroup.addRegion(region);
							}

						} else if (childType.equals("cicsgroup")) {
							topLevelGroup.addGroup(cicsPlexElement.getGroup(cicsGroupChild.getAttribute("ID")));
						}
					}
				}
			}
		}
	}


	/**
	 * Scans every registered element and returns the first CICSSubSystem whose name equals the ID,
	 * or null if none does.
	 */
	private CICSSubSystem findRegion(String regionFileName) {
		for (IModelElement model: modelMap.keySet()) {
			if (model instanceof CICSSubSystem) {
				if (((CICSSubSystem) model).getName().equals(regionFileName)) {
					return (CICSSubSystem) model;
				}
			}
		}
		return null;
	}


	/**
	 * Turns stored IDs into links through the linked-element index. For every linked subsystem and
	 * every CICSplex, each link type it declares is read from its file. Each ID of that type
	 * becomes a link only if an element of that type and name is indexed; unmatched IDs are
	 * dropped.
	 */
	private void processSubsystemConnectivity(Sysplex aSysPlex) throws CoreException {

		for (MVSImage mvsImage : aSysPlex.getMvsImages()) {
			for (ISubSystem subsystem : mvsImage.getSubSystems()) {

				if (subsystem instanceof ILinkedModelElement) {
					ILinkedModelElement linkedModelElement = (ILinkedModelElement)subsystem;
					IFile aFile = modelMap.get(linkedModelElement);

					DocumentHelper docHelper = new DocumentHelper(aFile.getFileExtension(), aFile.getContents());

					List<String> linkTypes = linkedModelElement.getLinkTypes();

					for (String type : linkTypes) {
						List<FileHandler.Element> elementList = docHelper.getElements().get(type);
						if (elementList != null) {
							List<FileHandler.Element> elements = docHelper.getElements().get(type);
							for (FileHandler.Element element: elements) {
								String id = element.getAttribute("ID");

								ILinkedModelElement modelElement = getLinkedModelElement(id, type);
								if (modelElement != null) {
									linkedModelElement.addLink(modelElement, type);
								}
							}
						}
					}
				}
			}
		}

		for (CICSPlexElement cicsPlex : aSysPlex.getCICSplexes()) {
			IFile aFile = modelMap.get(cicsPlex);
			DocumentHelper docHelper = new DocumentHelper(aFile.getFileExtension(), aFile.getContents());

			List<String> linkTypes = cicsPlex.getLinkTypes();

			for (String type : linkTypes) {
				List<FileHandler.Element> elementList = docHelper.getElements().get(type);
				if (elementList != null) {
					List<FileHandler.Element> elements = docHelper.getElements().get(type);
					for (FileHandler.Element element: elements) {
						String id = element.getAttribute("ID");
						ILinkedModelElement modelElement;
						// As in updateModel, WUI IDs are looked up among regions.
						if (type.equals("wui")) {
							modelElement = getLinkedModelElement(id, "region");
						} else {
							modelElement = getLinkedModelElement(id, type);
						}
						if (modelElement != null) {
							cicsPlex.addLink(modelElement, type);
						}
					}
				}
			}
		}
	}


	private static String getFileName(String name, String extension) {
		// For example, ("SYSA", "mvsimage") gives "SYSA.mvsimage"; String.valueOf turns a null
		// name into the text "null".
		return new StringBuilder(String.valueOf(name)).append(".").append(extension).toString();
	}

	private void register(IModelElement modelElement, IFile file) {
		fileMap.put(file, modelElement);
		modelMap.put(modelElement, file);
	}

	public IModelElement getModelElement(IFile aFile) {
		return fileMap.get(aFile);
	}

	/**
	 * Linear search over registered files. It matches the type against the file extension and the
	 * ID against the element name, and returns the first match or null.
	 */
	public IModelElement getModelElement(String type, String ID) {

		for (Iterator<Map.Entry<IFile, IModelElement>> iterator = fileMap.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<IFile, IModelElement> entry = iterator.next();
			if (type.equals(entry.getKey().getFileExtension()) &&
					ID.equals(entry.getValue().getName())) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the element already registered for the file, so repeated calls don't build
	 * duplicates. Otherwise it builds one from the contents, registers it, and for subsystems
	 * restores transient attributes from the file's persistent properties. Finally it indexes
	 * linked elements by type and name.
	 */
	private IModelElement createNewChildFromFileAndRegister(final IFile file, IParent parent)
	throws CoreException {
		IModelElement iModelElement = fileMap.get(file);
		if (iModelElement == null) {
			iModelElement = ModelBuilder.newIModelElement(file.getContents(), file.getFileExtension(),
					parent);
			if (iModelElement != null) {
				register(iModelElement, file);
				if (iModelElement instanceof ISubSystem) {
					ISubSystem subSystem = (ISubSystem)iModelElement;
					List<String> transientAttributeKeys = subSystem.getTransientAttributeKeys();
					for (String key : transientAttributeKeys) {
						// restore transient attributes from the file's persistent properties
						String persistentProperty = file.getPersistentProperty(QualifiedNameFactory.getQualifiedNameForKey(key));
						subSystem.setTransientAttribute(key, persistentProperty);
					}

				}
			}
			if (iModelElement instanceof ILinkedModelElement) {
				addToMap((ILinkedModelElement) iModelElement);
			}
		}
		return  iModelElement;
	}

	/**
	 * Indexed by file type, then by name; a later element with the same type and name replaces the
	 * earlier one.
	 */
	private void addToMap(ILinkedModelElement iModelElement) {
		String fileType = iModelElement.getFileType();
		Map<String, ILinkedModelElement> typeMap = mapOfLinkedModelElements.get(fileType);
		if (typeMap == null) {
			typeMap = new HashMap<String, ILinkedModelElement>();
			mapOfLinkedModelElements.put(fileType, typeMap);
		}
		String name = iModelElement.getName();
		typeMap.put(name, iModelElement);
	}

	private ILinkedModelElement getLinkedModelElement(String id, String type) {
		// Returns null when the type has no entries or the name is unknown.
		Map<String, ILinkedModelElement> typeMap = mapOfLinkedModelElements.get(type);
		if (typeMap != null) {
			return typeMap.get(id);
		}
		return null;
	}

	public Sysplex getSysplex() {
		return sysplex;
	}

	public IProject getProject() {
		return project;
	}

	/**
	 * Scans every registered CICS region and returns all whose applid equals the argument, or an
	 * empty list when none match.
	 */
	public Collection<? extends CICSSubSystem> getCICSRegionsForApplid(String applID) {

		CICSSubSystem cics = null;
		List<CICSSubSystem> result = new ArrayList<CICSSubSystem>();
		CICSSubSystem modelObject = null;
		for (IModelElement element : modelMap.keySet()) {
			if (element instanceof CICSSubSystem) {
				modelObject = (CICSSubSystem)element;
				cics = modelObject;
				if (cics.getApplid().equals(applID)) {
					result.add(cics);
				}
			}
		}

		return result;
	}


	public IFile getFile(IModelElement modelElement) {
		return modelMap.get(modelElement);
	}


	/**
	 * Registers an element built elsewhere so that file events and lookups find it, and indexes it
	 * when it is linked.
	 */
	public void addFile(IModelElement element, IFile file ) {
		register (element, file);
		if (element instanceof ILinkedModelElement) {
			addToMap((ILinkedModelElement) element);
		}
	}


	/**
	 * Each listener gets projectChanged with this project, in the order the listeners were added.
	 */
	public void notifyListeners() {
		ArrayList<IProjectListener> clone = (ArrayList<IProjectListener>)listeners.clone();
		for (Iterator<IProjectListener> iter = clone.iterator(); iter.hasNext();) {
			IProjectListener listener = iter.next();
			listener.projectChanged(project);
		}

	}

	/**
	 * Like notifyListeners, but sends projectClosing; dispose calls it after removing the
	 * workspace listener.
	 */
	public void notifyListenersProjectClosing() {
		ArrayList<IProjectListener> clone = (ArrayList<IProjectListener>)listeners.clone();
		for (Iterator<IProjectListener> iter = clone.iterator(); iter.hasNext();) {
			IProjectListener listener = iter.next();
			listener.projectClosing(project);
		}

	}

	public void addListener(IProjectListener listener) {
		listeners.add(listener);
	}


	public void setUpdate(boolean shouldUpdate) {
		update = shouldUpdate;
	}



}

/*
 * Supplies the tree shape for CICS deployment projects in a common navigator, both as a plain
 * content provider and as a pipelined extension that reshapes the workspace's resource content.
 * Projects with the cicsdeployment nature get their children from a ProjectContentManager, which
 * is cached per project in projectMap and rebuilt when missing or stale. Those children can
 * include TypeList groups whose values map back to files through DeploymentProjectRegistry. Parent
 * lookups run the other way, from a file's model element to its project or to the TypeList its
 * manager assigns. The pipelined hooks filter the projects under the workspace root, remap the
 * parent of added items and add parents to update targets.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.IChild;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.model.TypeList;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.IPipelinedTreeContentProvider;
import org.eclipse.ui.navigator.PipelinedShapeModification;
import org.eclipse.ui.navigator.PipelinedViewerUpdate;

public class DeploymentProjectContentProvider extends WorkbenchContentProvider implements IPipelinedTreeContentProvider {

	private static final Logger logger = Logger.getLogger(DeploymentProjectContentProvider.class.getPackage().getName()); //$NON-NLS-1$

	/**
	 * One content manager per project, shared by getChildren and getTypeList. An entry is replaced
	 * when its manager reports stale. getChildren can store null for a project that is not a
	 * deployment project, and that project is simply retried on the next call.
	 */
	private Map<IProject, ProjectContentManager> projectMap = new HashMap<IProject, ProjectContentManager>();

	/**
	 * A project uses its cached manager. A TypeList yields the registry file of each value and
	 * skips values with no file; each value must be an IChild or the cast fails. Any element left
	 * with no children, including a project whose manager could not be built, falls back to
	 * WorkbenchContentProvider.
	 */
	public Object[] getChildren(Object element) {
		Debug.enter(logger, getClass().getName(), "getChildren", element); //$NON-NLS-1$
		Object[] children = (Object[]) null;
		if(element instanceof IProject) {
			IProject project = (IProject)element;
			ProjectContentManager manager = projectMap.get(project);
			if(manager == null || manager.isStale()) {
				manager = newProjectManager(project);
				projectMap.put(project, manager);
			}
			if(manager != null) {
				children = manager.getChildren();
			}
		} else if(element instanceof TypeList<?>) {
			TypeList<?> typeList = (TypeList<?>)element;
			Collection<?> values = typeList.getValues();
			List<IFile> list = new ArrayList<IFile>();
			Iterator<?> iter = values.iterator();
			while(iter.hasNext()) {
				IChild child = (IChild)iter.next();
				IFile file = DeploymentProjectRegistry.getFile(child);
				if(file != null) {
					list.add(file);
				}
			}
			children = list.toArray();
		}
		if(children == null) {
			children = super.getChildren(element);
		}
		Debug.exit(logger, getClass().getName(), "getChildren", children); //$NON-NLS-1$
		return children;
	}

	/**
	 * Builds a manager only for an accessible project that has the cicsdeployment nature. It
	 * returns null for a closed or missing project, for a project without that nature, or when
	 * reading the nature throws CoreException.
	 */
	private ProjectContentManager newProjectManager(IProject project) {
		Debug.enter(logger, getClass().getName(), "getProjectManager", project); //$NON-NLS-1$
		if(project.isAccessible()) {
			try {
				IProjectNature nature = project.getNature("com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$
				if(nature != null) {
					ProjectContentManager projectContentManager = new ProjectContentManager(project);
					Debug.exit(logger, getClass().getName(), "getProjectManager", projectContentManager); //$NON-NLS-1$
					return projectContentManager;
				}
			} catch (CoreException e) {
				// invalid project
				Debug.event(logger, getClass().getName(), "createChildrenForProject"); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, getClass().getName(), "getProjectManager"); //$NON-NLS-1$
		return null;
	}

	/**
	 * A file whose model element is unknown, an MVSImage or a Sysplex sits directly under its
	 * project. Any other file goes under the TypeList its project's manager picks, which is null
	 * when no manager can be built. A TypeList's parent is its project, a project's parent is the
	 * workspace root, and anything else gets null.
	 */
	public Object getParent(Object anObject) {
		Debug.enter(logger, getClass().getName(), "getParent"); //$NON-NLS-1$
		Object result = null;
		if(anObject instanceof IFile) {
			IFile file = (IFile)anObject;
			IModelElement modelElement = DeploymentProjectRegistry.getModelElement(file);
			if(modelElement == null) {
				// not yet coordinated - just return the project
				result = file.getProject();
			} else if(modelElement instanceof MVSImage || modelElement instanceof Sysplex) {
				// normal file in root
				result = file.getProject();
			} else {
				result = getTypeList(modelElement, file);
			}
		} else if(anObject instanceof TypeList<?>) {
			TypeList<?> typeList = (TypeList<?>)anObject;
			result = typeList.getProject();
		} else if(anObject instanceof IProject) {
			result = ((IProject)anObject).getParent();
		}
		Debug.exit(logger, getClass().getName(), "getParent", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * Answers without building a manager. A project counts only while it is accessible and has the
	 * nature, and a TypeList counts only with at least one value. Every other element, files
	 * included, reports false, and a CoreException from the nature check also leaves the answer
	 * false.
	 */
	public boolean hasChildren(Object element) {
		Debug.enter(logger, getClass().getName(), "hasChildren", element); //$NON-NLS-1$
		boolean result = false;
		try {
			if(element instanceof IProject) {
				IProject project = (IProject)element;
				if(project.isAccessible()) {
					result = project.hasNature("com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$
				}
			} else if(element instanceof TypeList<?>) {
				TypeList<?> typeList = (TypeList<?>)element;
				result = typeList.getValues().size() > 0;
			}
		} catch (CoreException e) {
			// invalid project
			Debug.event(logger, getClass().getName(), "hasChildren", e); //$NON-NLS-1$
		}
		Debug.exit(logger, getClass().getName(), "hasChildren", Boolean.valueOf(result)); //$NON-NLS-1$
		return result;
	}

	/**
	 * Top-level elements are the children of the input, so an input project shows its manager's
	 * children.
	 */
	public Object[] getElements(Object inputElement) {
		Debug.enter(logger, getClass().getName(), "getElements", inputElement); //$NON-NLS-1$
		Object[] children = getChildren(inputElement);
		Debug.exit(logger, getClass().getName(), "getElements", children); //$NON-NLS-1$
		return children;
	}

	/**
	 * Stops this provider from receiving workspace resource change events.
	 */
	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
	}

	/**
	 * No configuration or saved state is used, so these three hooks do nothing.
	 */
	public void init(ICommonContentExtensionSite aConfig) {
				
	}

	public void restoreState(IMemento aMemento) {
				
	}

	public void saveState(IMemento aMemento) {
				
	}

	/**
	 * Under the workspace root only projects survive, and non-project children are dropped. For
	 * any other parent, the incoming set is replaced outright by getChildren. If hasNature throws
	 * partway through, the set stays as it came in, because it is only cleared after the loop.
	 */
	public void getPipelinedChildren(Object aParent, Set theCurrentChildren) {
		Debug.enter(logger, getClass().getName(), "getPipelinedChildren", aParent, theCurrentChildren); //$NON-NLS-1$
		try {
			if(aParent instanceof IWorkspaceRoot) {
				HashSet<Object> hashSet = new HashSet<Object>();
				for (Object object : theCurrentChildren) {
					if(object instanceof IProject) {
						IProject project = (IProject)object;
						// Keeps a project that is inaccessible or has the nature, so only an open
						// project without the nature is filtered out.
						if(!(project.isAccessible() && !project.hasNature("com.ibm.cics.cda.ui.cicsdeployment"))) { //$NON-NLS-1$
							hashSet.add(project);
						}
					}
				}
				theCurrentChildren.clear();
				theCurrentChildren.addAll(hashSet);
			} else {
				Object[] children = getChildren(aParent);
				theCurrentChildren.clear();
				theCurrentChildren.addAll(Arrays.asList(children));
			}
		} catch (CoreException e) {
			Debug.event(logger, getClass().getName(), "getPipelinedChildren", e); //$NON-NLS-1$
		}
		Debug.exit(logger, getClass().getName(), "getPipelinedChildren"); //$NON-NLS-1$
	}

	public void getPipelinedElements(Object anInput, Set theCurrentElements) {
		Debug.enter(logger, getClass().getName(), "getPipelinedElements", anInput, theCurrentElements); //$NON-NLS-1$
		// Elements are computed exactly like the children of the input.
		getPipelinedChildren(anInput, theCurrentElements);
		Debug.exit(logger, getClass().getName(), "getPipelinedElements"); //$NON-NLS-1$
	}

	/**
	 * Unlike getParent, this keeps a TypeList that the framework already suggested. It falls back
	 * to the suggested parent whenever the computed one is null, so it returns null only when the
	 * suggestion was null. Objects that are neither files nor TypeLists keep the suggested parent.
	 */
	public Object getPipelinedParent(Object anObject, Object aSuggestedParent) {
		Debug.enter(logger, getClass().getName(), "getPipelinedParent", anObject, aSuggestedParent); //$NON-NLS-1$
		Object newParent = aSuggestedParent;
		if(anObject instanceof IFile) {
			IFile file = (IFile)anObject;
			IModelElement modelElement = DeploymentProjectRegistry.getModelElement(file);
			if(modelElement == null) {
				// not yet coordinated - just return the project
				newParent = file.getProject();
			} else if(modelElement instanceof MVSImage || modelElement instanceof Sysplex) {
				// normal file in root
				newParent = file.getProject();
			} else if(aSuggestedParent instanceof TypeList<?>) {
				newParent = aSuggestedParent;				
			} else {
				Object parent = getTypeList(modelElement, file);
				newParent = parent;
			}
		} else if(anObject instanceof TypeList<?>) {
			TypeList<?> typeList = (TypeList<?>)anObject;
			newParent = typeList.getProject();
		}
		if(newParent == null) {
			Debug.event(logger, getClass().getName(), "getPipelinedParent", null); //$NON-NLS-1$
			newParent = aSuggestedParent;
		}
		Debug.exit(logger, getClass().getName(), "getPipelinedParent", newParent); //$NON-NLS-1$
		return newParent;
	}

	/**
	 * Uses the same cache rule as getChildren, except that a failed manager build is not stored in
	 * projectMap. The null is returned instead, so getParent gives no parent and
	 * getPipelinedParent falls back to the suggestion.
	 */
	private TypeList<?> getTypeList(IModelElement modelElement, IFile file) {
		Debug.enter(logger, getClass().getName(), "getTypeList", modelElement, file); //$NON-NLS-1$
		IProject project = file.getProject();
		ProjectContentManager projectContentManager = projectMap.get(project);
		if(projectContentManager == null || projectContentManager.isStale()) {
			projectContentManager = newProjectManager(project);
			if(projectContentManager == null) {
				Debug.exit(logger, getClass().getName(), "getTypeList", null); //$NON-NLS-1$
				return null;
			}
			projectMap.put(project, projectContentManager);				
		}
		TypeList<?> typeList = projectContentManager.getTypeList(modelElement, file);
		Debug.exit(logger, getClass().getName(), "getTypeList", typeList); //$NON-NLS-1$
		return typeList;
	}

	/**
	 * Open projects without the nature are removed from the add. Each remaining child then passes
	 * through getPipelinedParent with the previous result as its suggested parent, so the parent
	 * set on the modification is the one computed for the last child in iteration order. For
	 * example, adding one file whose model element is a Sysplex moves the add onto that file's
	 * project.
	 */
	public PipelinedShapeModification interceptAdd(PipelinedShapeModification anAddModification) {
		Debug.enter(logger, getClass().getName(), "interceptAdd", anAddModification); //$NON-NLS-1$
		try {
			Object parent = anAddModification.getParent();
			Set children = anAddModification.getChildren();
			Set childrenToremove = new HashSet();
			for (Object object : children) {
				if(object instanceof IProject) {
					IProject proj = (IProject)object;
					if(proj.isAccessible() && !proj.hasNature("com.ibm.cics.cda.ui.cicsdeployment")) { //$NON-NLS-1$
						childrenToremove.add(object);
					}
				}
			}
			// Removal happens after the scan, so the set is not changed while it is being
			// iterated.
			children.removeAll(childrenToremove);
			for (Object object : children) {
				parent = getPipelinedParent(object, parent);
			}
			if(parent != null) {
				anAddModification.setParent(parent);
			}
		} catch (CoreException e) {
			Debug.event(logger, getClass().getName(), "interceptAdd", e); //$NON-NLS-1$
		}
		Debug.exit(logger, getClass().getName(), "interceptAdd", anAddModification); //$NON-NLS-1$
		return anAddModification;
	}

	public PipelinedShapeModification interceptRemove(PipelinedShapeModification aRemoveModification) {
		Debug.enter(logger, getClass().getName(), "interceptRemove", aRemoveModification); //$NON-NLS-1$
		return null;
	}

	/**
	 * Refreshes are left as they arrive, and false reports that nothing was changed.
	 */
	public boolean interceptRefresh(PipelinedViewerUpdate aRefreshSynchronization) {
		Debug.enter(logger, getClass().getName(), "interceptRefresh", aRefreshSynchronization); //$NON-NLS-1$
		return false;
	}

	/**
	 * The parent of each refresh target, found by getParent, is added, so a changed file also
	 * refreshes its TypeList or project. Labels are marked for update, and true reports that the
	 * synchronization was changed.
	 */
	public boolean interceptUpdate(PipelinedViewerUpdate anUpdateSynchronization) {
		Debug.enter(logger, getClass().getName(), "interceptUpdate", anUpdateSynchronization); //$NON-NLS-1$
		Set refreshTargets = anUpdateSynchronization.getRefreshTargets();
		// collect parents first so the set is not modified while iterating it
		Set parents = new HashSet();
		for (Object object : refreshTargets) {
			Object parent = getParent(object);
			if(parent != null) {
				parents.add(parent);
			}					
		}
		refreshTargets.addAll(parents);
		anUpdateSynchronization.setUpdateLabels(true);
		Debug.exit(logger, getClass().getName(), "interceptUpdate", Boolean.valueOf(true)); //$NON-NLS-1$
		return true;
	}
}

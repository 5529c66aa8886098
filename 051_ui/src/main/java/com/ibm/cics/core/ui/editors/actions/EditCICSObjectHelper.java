package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.CICSObjectInputAccepter;
import com.ibm.cics.core.ui.editors.CICSObjectUpdater;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.EditorsDebug;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.TypedObjectPropertySourceWithAttributesAsIds;
import com.ibm.cics.core.ui.editors.internal.FilteredPropertySource;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.core.ui.properties.MutableCICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.mutable.IMutableCICSDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;

public class EditCICSObjectHelper {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "  + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	
	
	static final Logger logger = Logger.getLogger(EditCICSObjectHelper.class.getPackage().getName());
	
	private static Map<Class<?>, String> specificEditors;
	
	/**
	 * Open an Editor on the specified object
	 * @param object the object to be edited
	 * @param editable ignored; the editor input is always created as editable where possible
	 * @return the editor that is created
	 * @throws PartInitException - see {@link IWorkbenchPage#openEditor(IEditorInput, String)}
	 */
	public static IEditorPart openEditor(final ICICSObject object,
			boolean editable) throws PartInitException {
		
		// The editable argument is not used; the input is always built as editable.
		final TypedObjectExplorerEditorInput editorInput = createEditorInput(object, true);
		
		return openEditor(editorInput);
	}
	
	/**
	 * Get a CICSObjectPropertySource for the specified object
	 * @param object the object to be edited
	 * @param editable if this should be editable or not - this may result in an IMutableCoreObject being found 
	 * 		to edit.  Note that the actual editability will be determined as the constructor checks for a set method
	 * @return the property source
	 */
	public static ICICSObjectPropertySource createPropertySource(
			final ICICSObject object, boolean editable) {

		if (editable && 
				(object instanceof IMutableCoreObject 
						|| object instanceof IMutableCICSDefinition)){
			return new MutableCICSObjectPropertySource(object);
		}else{
			return new CICSObjectPropertySource(object);
		}
	}
	
	/**
	 * Create a TypedObjectExplorerEditorInput for the specified object
	 * @param object the object to be edited
	 * @param editable if this should be editable or not - this may result in an IMutableCoreObject being found 
	 * 		to edit
	 * @return the editor input
	 */
	public static TypedObjectExplorerEditorInput createEditorInput(final ICICSObject object,
			boolean editable) {
		ICICSObject cicsObject = object;
		// For a non-mutable object, a mutable adapter is looked up; if there is none, the
		// immutable object is edited and the property source decides editability.
		if (editable && !(cicsObject instanceof IMutableCoreObject)){
			// The cast to ICoreObject assumes every object given here is a core object, otherwise
			// a ClassCastException follows.
			IMutableCoreObject mutableCoreObject = (IMutableCoreObject) ((ICoreObject)cicsObject).getAdapter(IMutableCoreObject.class);
			if (mutableCoreObject != null){
				cicsObject=(ICICSObject) mutableCoreObject;
			}
		}
		// The property source is wrapped first by a filter, then by a view exposing attributes as
		// ids; this wrapping order defines what the editor sees.
		final ICICSObjectPropertySource propertySource = createPropertySource(cicsObject, editable);
		ITypedObjectPropertySource filteredPropertySource =
			new FilteredPropertySource(propertySource);
		ITypedObjectPropertySource propertySourceWithIdAsAttributes =
			new TypedObjectPropertySourceWithAttributesAsIds(filteredPropertySource);
		
		CICSObjectUpdater cicsObjectUpdater = new CICSObjectUpdater(cicsObject, editable);
		return new TypedObjectExplorerEditorInput(
				propertySourceWithIdAsAttributes, cicsObject, cicsObjectUpdater, new CICSObjectInputAccepter());
	}

	/**
	 * Opens an Editor on the specified input
	 * @param editorInput the input to be edited
	 * @return the editor that is created
	 * @throws PartInitException - see {@link IWorkbenchPage#openEditor(IEditorInput, String)}
	 */
	public static IEditorPart openEditor(
			final TypedObjectExplorerEditorInput editorInput)
			throws PartInitException {
		Debug.enter(logger, EditCICSObjectHelper.class.getName(), "openEditor", editorInput);
		
		final String editorID = getDefaultEditorId(editorInput.getObjectType());
		// This throws a NullPointerException when no workbench window is active, so it must run on
		// the UI thread with a window open.
		final IWorkbenchPage activePage = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		// The editor's page is set only for FormEditor parts; other editors open on their default
		// page.
		final IEditorPart part = activePage.openEditor(editorInput, editorID);
		
		if (part instanceof FormEditor){
			Debug.event(logger, EditCICSObjectHelper.class.getName(), "openEditor", editorInput.getOpenPage());
			((FormEditor) part).setActivePage(editorInput.getOpenPage());
		}
		Debug.exit(logger, EditCICSObjectHelper.class.getName(), "openEditor", part);
		return part;
	}

	public static String getDefaultEditorId(IType type) {
		return getEditorID(type.getInterfaceType());
	}

	private static String getEditorID(Class<?> aClass) {
		for (Map.Entry<Class<?>, String> entry : getSpecificEditors().entrySet()){
			final Class<?> definitionClass = entry.getKey();
			// Matching uses isAssignableFrom over a HashMap, so when several registered types are
			// supertypes of the class, which editor wins is not fixed.
			if (definitionClass.isAssignableFrom(aClass)) {
				return entry.getValue();
			}
		}
		// Types with no registered cicsType editor fall back to the generic definition editor.
		return "com.ibm.cics.core.ui.editors.definition"; //$NON-NLS-1$
	}

	private static Map<Class<?>, String> getSpecificEditors() {
		// The map is built lazily once and never rebuilt, so editors registered later are not
		// seen; this lazy initialisation is unsynchronised.
		if (specificEditors == null) {
			specificEditors = createEditorTypeMap();
		}
		return specificEditors;
	}

	private static Map<Class<?>, String> createEditorTypeMap() {
		Map<Class<?>, String> editorTypeMap = new HashMap<Class<?>, String>();
		final IExtensionRegistry registry = Platform.getExtensionRegistry();
		final IConfigurationElement[] elements = registry
				.getConfigurationElementsFor("org.eclipse.ui.editors"); //$NON-NLS-1$
		for (int j = 0; j < elements.length; j++) {
			final IConfigurationElement configurationElement = elements[j];
			registerEditableClasses(editorTypeMap, configurationElement);
		}
		return editorTypeMap;
	}

	private static void registerEditableClasses(
			Map<Class<?>, String> editorTypeMap,
			final IConfigurationElement configurationElement) {
		final String editorID = configurationElement.getAttribute("id"); //$NON-NLS-1$
		// cicsType holds a comma-separated list of interface names; editors without it register
		// nothing.
		final String editedObjectClassNames = configurationElement.getAttribute("cicsType"); //$NON-NLS-1$
		
		List<Class<?>> editableObjectClasses = getEditableObjects(editedObjectClassNames);
		for (Class<?> editedObjectClass : editableObjectClasses) {
			// A type claimed by two editors keeps whichever editor is registered last.
			editorTypeMap.put(editedObjectClass, editorID);
			if (EditorsDebug.DEBUG_ACTIONS)
				Debug.event(logger, EditCICSObjectHelper.class.getName(),
						"getSpecificEditors", "- Editor initialized - " //$NON-NLS-1$ //$NON-NLS-2$
								+ editedObjectClass + " - " + editorID); //$NON-NLS-1$
		}
	}

	private static List<Class<?>> getEditableObjects(String classNames) {
		if (classNames==null || "".equals(classNames)) { //$NON-NLS-1$
			return Collections.emptyList();
		} else {
			return getClasses(classNames);
		}
	}

	private static List<Class<?>> getClasses(String editedObjectClassNames) {
		List<Class<?>> editedClasses = new ArrayList<Class<?>>();
		// Names are not trimmed, so spaces around the commas make class loading fail.
		String[] classNames = editedObjectClassNames.split(","); //$NON-NLS-1$
		for (String className : classNames) {
			try {
				editedClasses.add(getClass(className));
			} catch (ClassNotFoundException e) {
				// One class that cannot be loaded is logged and skipped, while the rest of the
				// list still registers.
				UIPlugin.logError(
						"Unable to load editor class " + editedObjectClassNames  //$NON-NLS-1$
								+ " using the classloader from " //$NON-NLS-1$
								+ EditorsActivator.getDefault().getBundle().getSymbolicName(), e);
			}
		}
		return editedClasses;
	}

	private static Class<?> getClass(String className)
			throws ClassNotFoundException {
		// Classes are loaded through this bundle's classloader, so cicsType names must be visible
		// to this bundle.
		return EditorsActivator.getDefault().getBundle().loadClass(className);
	}

}

/*
 * Adapts explorer editor inputs that wrap a CICS object into a property source provider, so
 * properties views can show the object's attributes. getAdapter only answers requests for
 * IPropertySourceProvider, and only when the input's wrapped object is an ICICSObject. In that
 * case it hands out one shared provider held in a field, which builds a new
 * CICSObjectPropertySource from the input each time it is asked. Every other request gets null.
 * When adapter debugging is on, the entry and exit of getAdapter are traced to the package logger.
 */
package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.meta.ITypedObject;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * An adapter factory for editor inputs (ie CICS resourcs) to adapt them to properties
 */
public class EditorInputAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(EditorInputAdapterFactory.class.getPackage().getName());

	/**
	 * One provider instance serves every matching input; it keeps no state and reads the object
	 * from whatever input it is given. Its getPropertySource casts without checking, so it relies
	 * on getAdapter having already confirmed both the input type and that the wrapped object is an
	 * ICICSObject.
	 */
	private IPropertySourceProvider cicsObjectAdapter = new IPropertySourceProvider() {

		@Override
		public String toString() {
			// Gives the exit trace in getAdapter a readable name for this provider instead of an
			// anonymous class name.
			return "IPropertySourceProvider[cicsObjectEditorInputAdapter]"; //$NON-NLS-1$
		}

		public IPropertySource getPropertySource(Object object) {
			ITypedObject typedObject = ((TypedObjectExplorerEditorInput) object).getObject();
			return new CICSObjectPropertySource((ICICSObject) typedObject);
		}

	};

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger, EditorInputAdapterFactory.class.getName(), "getAdapter", new StringBuilder() //$NON-NLS-1$
					.append("object=").append(adaptableObject) //$NON-NLS-1$
					.append(", type=").append(adapterType).toString()); //$NON-NLS-1$
		}
		Object adapter = null;
		// Only property source providers for editor inputs are supported
		if (adapterType == IPropertySourceProvider.class && adaptableObject instanceof TypedObjectExplorerEditorInput) {
			ITypedObject object = ((TypedObjectExplorerEditorInput) adaptableObject).getObject();
			if (object instanceof ICICSObject) {
				//It's a CICS resource so use the CICS object property source provider
				adapter = cicsObjectAdapter;
			}
		}

		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger, EditorInputAdapterFactory.class.getName(), "getAdapter", new StringBuilder() //$NON-NLS-1$
					.append("adapter=").append(adapter).toString()); //$NON-NLS-1$
		}
		return adapter;
	}

	/**
	 * Declares the single adapter type this factory produces, which is the only type getAdapter
	 * checks for.
	 */
	public Class[] getAdapterList() {
		return new Class[] { IPropertySourceProvider.class };
	}

}

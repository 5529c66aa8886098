/*
 * Supplies the properties view with property-source providers for repository and core objects.
 * getAdapter answers only requests for IPropertySourceProvider and hands out one of three provider
 * instances, created once per factory, chosen by the adaptable object's type. A repository shows
 * the properties of its CICSplex, a mutable core object gets an editable source, and any other
 * core object a read-only one. When Debug.DEBUG_ADAPTERS is set, entry and exit are traced with
 * the arguments and chosen provider; each provider's toString gives a readable name for that
 * trace.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.MutableCICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * AdapterFactory for CPSM and CICS objects
 *
 */
public class PropertySourceAdapterFactory implements IAdapterFactory {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(PropertySourceAdapterFactory.class.getPackage().getName());

	/**
	 * Read-only provider with a three-step fallback: a direct ICICSObject, then the object's own
	 * getAdapter, then the platform adapter manager.
	 */
	private IPropertySourceProvider cicsObjectAdapter = new IPropertySourceProvider() {

		public String toString() {
			return "IPropertySourceProvider[cicsObjectAdapter]";
		}

		public IPropertySource getPropertySource(Object object) {
			if (object instanceof ICICSObject) {
				return new CICSObjectPropertySource((ICICSObject) object);
			}
			if (object instanceof IAdaptable) {
				ICICSObject adapted = ((IAdaptable)object).getAdapter(ICICSObject.class);
				if (adapted != null) {
					return new CICSObjectPropertySource(adapted);
				}
			}
			// The adapter manager's result is passed on as is, even when nothing adapts the object
			// to ICICSObject.
			return new CICSObjectPropertySource(Platform.getAdapterManager().getAdapter(object, ICICSObject.class));
		}

	};

	private IPropertySourceProvider mutableCICSObjectAdapter = new IPropertySourceProvider() {

		public String toString() {
			return "IPropertySourceProvider[mutableCICSObjectAdapter]";
		}

		public IPropertySource getPropertySource(Object object) {
			// The cast relies on the object also being an ICICSObject; anything else throws
			// ClassCastException.
			return new MutableCICSObjectPropertySource((ICICSObject)object);
		}

	};

	private IPropertySourceProvider cicsPlexRepositoryAdapter = new IPropertySourceProvider() {

		public String toString() {
			return "IPropertySourceProvider[cicsPlexRepositoryAdapter]";
		}

		// The property source is built for the repository's CICSplex, not for the repository
		// object itself.
		public IPropertySource getPropertySource(Object object) {
			ICICSplexRepository repository = (ICICSplexRepository) object;
			ICICSplex cicsPlex = repository.getCICSplex();
			return new CICSObjectPropertySource(cicsPlex);
		}

	};

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger, PropertySourceAdapterFactory.class.getName(), "getAdapter", //$NON-NLS-1$
					"object=" + adaptableObject + ", type=" + adapterType); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Stays null for any other adapter type or object type, which the platform reads as "no
		// adapter".
		Object adapter = null;
		if (adapterType == IPropertySourceProvider.class) {
			// Order matters: repositories are tested first and IMutableCoreObject before
			// ICoreObject, so an object matching more than one gets the earliest provider.
			if (adaptableObject instanceof ICICSplexRepository) {
				adapter = cicsPlexRepositoryAdapter;
			} else if (adaptableObject instanceof IMutableCoreObject) {
				adapter = mutableCICSObjectAdapter;
			} else if (adaptableObject instanceof ICoreObject){
				adapter = cicsObjectAdapter;
			}
		} 
		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger, PropertySourceAdapterFactory.class.getName(), "getAdapter", //$NON-NLS-1$
					"adapter=" + adapter); //$NON-NLS-1$
		}
		return adapter;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		return new Class[] { IPropertySourceProvider.class };
	}

}

/*
 * Wraps CICS model objects as deferred workbench adapters so a tree viewer can load an
 * application's resources one level at a time. The static factory picks a subclass from the
 * wrapped object's type. Each subclass's doGetChildren queries the CPSM for definitions in a
 * context built from its wrapped object, then wraps the results through the same factory with
 * itself as parent, so each level builds the next. The hierarchy style given at the top is copied
 * to every child and decides how a region group definition expands. ElementComparer lets a viewer
 * treat two wrappers as one element when their wrapped objects match.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.editors.ApplicationResourcesRegionContentProvider.HierarchyStyle;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Abstract class that defines how to display child resources in an CICS Application
 * 
 *
 */
public abstract class ApplicationAbstractResourcesWrapperAdapter<T> implements IDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The wrapped model object. It is package-visible because ElementComparer and the region group
	 * subclass read it directly from other adapter instances.
	 */
	T wrappedObject;

	/**
	 * Each adapter holds its own label provider instance, and the image and label methods delegate
	 * to it.
	 */
	ILabelProvider delegateLabelProvider = new ApplicationResourcesLabelProvider();
	
	/**
	 * The adapter that created this one, usually through wrapObjects; getParent hands it back.
	 */
	final IDeferredWorkbenchAdapter parent;

	/**
	 * wrapObjects copies this value into every child, so all levels under one root share the same
	 * hierarchy style.
	 */
	final HierarchyStyle style;

	/**
	 * Default constructor for wrapping around a CICS Object
	 * @param parent the parent 
	 * @param wrappedObject the object being wrapped
	 */
	public ApplicationAbstractResourcesWrapperAdapter(HierarchyStyle style, IDeferredWorkbenchAdapter parent, T wrappedObject) {
		super();
		this.style = style; 
		this.wrappedObject = wrappedObject;
		this.parent = parent;
	}

	/**
	 * @return the object being wrapped 
	 */
	public T getWrappedObject() {
		return wrappedObject;
	}


	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		// The label provider gets the object passed in, not this adapter, and its image is turned
		// into a descriptor.
		return ImageDescriptor.createFromImage(delegateLabelProvider.getImage(object));
	}

	@Override
	public String getLabel(Object o) {
		return delegateLabelProvider.getText(o);
	}

	@Override
	public Object getParent(Object o) {
		// Only this adapter itself or null gets the stored parent; any other object gets null.
		// getBundleStyleChildren relies on passing null to reach its own parent.
		if (o == this || o == null) {
			return parent;
		}
		return null;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector,
			IProgressMonitor monitor) {
		// On cancellation no children are fetched, but done is still called so the collector
		// always finishes.
		if (!monitor.isCanceled()) {
			Object[] children = getChildren(object);
			collector.add(children, monitor);
		}
		collector.done();
	}

	@Override
	public boolean isContainer() {
		return true;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		// No scheduling rule, so deferred fetches for different adapters are not serialised
		// against each other.
		return null;
	}

	/**
	 * @return the cpsm object on which the wrapped object is based, or null if
	 *         it is not a core object
	 */
	protected ICPSM getCPSM() {
		ICPSM cpsm = null;
		// Only an ICoreObject exposes a CPSM; any other wrapped object yields null.
		if (wrappedObject instanceof ICoreObject) {
			ICoreObject object = (ICoreObject) wrappedObject;
			cpsm = object.getCPSM();
		}
		return cpsm;
	}

	@Override
	public Object[] getChildren(Object o) {
		// The argument is ignored, and children always come from this adapter's wrapped object.
		// When there is no CPSM the result is an empty array, and doGetChildren is not called.
		ICPSM cpsm = getCPSM();
		if (cpsm != null) {
			return doGetChildren(cpsm);
		} else {
			return new Object[0];
		}
	}
	
	/**
	 * Returns an array of children for the current object
	 * @param cpsm 
	 * @return an array of children.
	 */
	protected abstract Object[] doGetChildren(ICPSM cpsm);

	protected IDeferredWorkbenchAdapter[] wrapObjects(ICICSObject[] objects) {
		// The result has the same length and order as the input. Each child gets this adapter as
		// parent and the same style. An entry is null where the factory does not recognise the
		// object.
		IDeferredWorkbenchAdapter[] adapters = new IDeferredWorkbenchAdapter[objects.length];
		for (int i = 0; i < objects.length; i++) {
			adapters[i] = createWrapperAdaptor(style, this, objects[i]);
		}
		return adapters;
	}

	public static <T> ApplicationAbstractResourcesWrapperAdapter<T> createWrapperAdaptor(HierarchyStyle style,
			IDeferredWorkbenchAdapter parent, T object) {
		// Types are tested in this order, so an object implementing several of these interfaces
		// gets the first matching wrapper. A null or unrecognised object returns null. The casts
		// are unchecked, so the caller's T must match the wrapped type.
		if (object instanceof IApplication) {
			return (ApplicationAbstractResourcesWrapperAdapter<T>) new ApplicationWrapperAdapter(style, parent, (IApplication) object);
		} else if (object instanceof ICICSRegionGroupDefinition) {
			return (ApplicationAbstractResourcesWrapperAdapter<T>) new CICSRegionGroupDefinitionWrapperAdapter(style, parent, (ICICSRegionGroupDefinition) object);
		} else if (object instanceof IManagedRegion) {
			return (ApplicationAbstractResourcesWrapperAdapter<T>) new ManagedRegionWrapperAdapter(style, parent, (IManagedRegion) object);
		} else if (object instanceof IManagementPart) {
			return (ApplicationAbstractResourcesWrapperAdapter<T>) new ManagementPartWrapperAdapter(style, parent, (IManagementPart) object);
		} else if (object instanceof IBundle) {
			return (ApplicationAbstractResourcesWrapperAdapter<T>) new BundleWrapperAdapter(style, parent, (IBundle) object);
		} 
		else {
			return null;
		}
	}

	/**
	 * Its hashCode and equals agree: both use EqualityHelper when the wrapped object is an
	 * ICICSObject, and otherwise the wrapped object's own methods.
	 */
	public static class ElementComparer implements IElementComparer {

		@Override
		public int hashCode(Object element) {
			if (element instanceof ApplicationAbstractResourcesWrapperAdapter) {
				ApplicationAbstractResourcesWrapperAdapter adapter = (ApplicationAbstractResourcesWrapperAdapter) element;
				// The result starts at 1, so a wrapper around null hashes to 31. Otherwise it is
				// 31 times the wrapped hash; for example, a wrapped hash of 2 gives 62.
				int result = 1;
				if (element instanceof ApplicationAbstractResourcesWrapperAdapter) {
					ApplicationAbstractResourcesWrapperAdapter<?> wrapper = (ApplicationAbstractResourcesWrapperAdapter) element;
					Object object1 = wrapper.wrappedObject;
					if (object1 != null) {
						if (object1 instanceof ICICSObject) {
							result = EqualityHelper.hashCode((ICICSObject) object1);
						} else {
							result = object1.hashCode();
						}
					} 
				} 
				final int prime = 31;
				// Plain int multiplication, so large hashes wrap around, as Java ints do.
				result = prime * result;
				return result;
			} else {
				return element.hashCode();
			}

		}

		@Override
		public boolean equals(Object obj1, Object obj2) {
			if (obj1 == obj2) {
				return true;
			} else if (obj1 == null || obj2 == null) {
				return false;
			} else if (obj1.getClass() != obj2.getClass()) {
				return false;
			} else if (obj1 instanceof ApplicationAbstractResourcesWrapperAdapter) {
				ApplicationAbstractResourcesWrapperAdapter<?> wrapper1 = (ApplicationAbstractResourcesWrapperAdapter) obj1;
				ApplicationAbstractResourcesWrapperAdapter<?> wrapper2 = (ApplicationAbstractResourcesWrapperAdapter) obj2;
				Object object1 = wrapper1.wrappedObject;
				Object object2 = wrapper2.wrappedObject;
				if (object1 == null) {
					if (object2 != null) {
						return false;
					}
				} else {
					// When both wrapped objects are ICICSObjects, EqualityHelper decides.
					// Otherwise object1's equals decides. Elements that are not wrappers fall
					// through to their own equals.
					if (object1 instanceof ICICSObject && object2 instanceof ICICSObject) {
						ICICSObject cicsObject1 = (ICICSObject) object1;
						ICICSObject cicsObject2 = (ICICSObject) object2;
						return EqualityHelper.equals(cicsObject1, cicsObject2);
					} else if (!object1.equals(object2)) {
						return false;
					}
				}
				return true;
			}
			return obj1.equals(obj2);
		}

	}

	/**
	 * Expands a region group definition either into management parts or into managed regions,
	 * depending on the style.
	 */
	private static final class CICSRegionGroupDefinitionWrapperAdapter extends
			ApplicationAbstractResourcesWrapperAdapter<ICICSRegionGroupDefinition> {
		private CICSRegionGroupDefinitionWrapperAdapter(HierarchyStyle style, IDeferredWorkbenchAdapter parent,
				ICICSRegionGroupDefinition wrappedObject) {
			super(style, parent, wrappedObject);
		}

		@Override
		protected Object[] doGetChildren(ICPSM cpsm) {
			// Any style other than BUNDLE, REGION included, takes the region path.
			switch (style) {
				case BUNDLE:
					return getBundleStyleChildren(cpsm);
				case REGION:
				default:
					return getRegionStyleChildren(cpsm);
			}
		}

		private Object[] getBundleStyleChildren(ICPSM cpsm) {
			ICICSRegionGroupDefinition group = wrappedObject;
			// getParent(null) returns the adapter that created this one. Bundle style yields
			// children only when that parent wraps an IApplication; otherwise it yields an empty
			// array.
			Object parent = getParent(null);
			if (parent instanceof ApplicationAbstractResourcesWrapperAdapter) {
				Object parentObject = ((ApplicationAbstractResourcesWrapperAdapter) parent).wrappedObject;
				if (parentObject instanceof IApplication) {
					IApplication application = (IApplication) parentObject;
					// The application's primary key supplies the parent context, so management
					// parts are searched in the same context the application came from.
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject) application).getAdapter(IPrimaryKey.class);
					IContext baseContext = key.getParentContext();
					try {
						// The filter matches this group's region type plus the application's
						// platform and application definition names, selecting this application's
						// management parts for this region type.
						ICICSObject[] managementParts = cpsm.getDefinitions2(ManagementPartType.getInstance(), createBundleFilteredContext(
								application, group, baseContext));
						return wrapObjects(managementParts);
					} catch (CICSSystemManagerException e) {
						// A failed query is printed and falls through to the empty array.
						e.printStackTrace();
					}
				}
			}
			return new Object[0];
		}

		private IContext createBundleFilteredContext(IApplication application, ICICSRegionGroupDefinition group,
				IContext baseContext) {
			FilteredContext filteredContext = new FilteredContext(baseContext);
			filteredContext.setAttributeValue(ManagementPartType.REGION_TYPE, group.getRegiontype());
			filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME,
					application.getPlatformDefinitionName());
			filteredContext.setAttributeValue(ManagementPartType.APPLICATION_DEFINITION_NAME,
					application.getApplicationDefinitionName());
			return filteredContext;
		}

		private Object[] getRegionStyleChildren(ICPSM cpsm) {
			ICICSRegionGroupDefinition regionGroup = wrappedObject;
			// The context comes through the platform adapter manager. An IContextProvider adapter
			// must exist for the group, since the result is used without a null check.
			IContextProvider contextProvider = (IContextProvider) Platform.getAdapterManager().getAdapter(regionGroup,
					IContextProvider.class.getName());
			IContext baseContext = contextProvider.getIContext();
			try {
				// Scoping the base context to the group's name lists the managed regions in that
				// group. A failure here returns an empty array without printing anything.
				ICICSObject[] managedRegions = cpsm.getDefinitions2(ManagedRegionType.getInstance(),
						new ScopedContext(baseContext, regionGroup.getName()));
				return wrapObjects(managedRegions);

			} catch (CICSSystemManagerException e) {
				return new Object[0];
			}

		}

	}

	/**
	 * A managed region is a leaf: it has no children and reports that it is not a container.
	 */
	private static final class ManagedRegionWrapperAdapter extends
			ApplicationAbstractResourcesWrapperAdapter<IManagedRegion> {
		private ManagedRegionWrapperAdapter(HierarchyStyle style, IDeferredWorkbenchAdapter parent,
				IManagedRegion wrappedObject) {
			super(style, parent, wrappedObject);
		}

		@Override
		protected Object[] doGetChildren(ICPSM cpsm) {
			return new Object[0];
		}

		@Override
		public boolean isContainer() {
			// Returning false lets the viewer show this node without an expand control.
			return false;
		}

	}

	private static final class ManagementPartWrapperAdapter extends
			ApplicationAbstractResourcesWrapperAdapter<IManagementPart> {
		private ManagementPartWrapperAdapter(HierarchyStyle style, IDeferredWorkbenchAdapter parent,
				IManagementPart wrappedObject) {
			super(style, parent, wrappedObject);
		}

		@Override
		protected Object[] doGetChildren(ICPSM cpsm) {
			IManagementPart managementPart = wrappedObject;
			IPrimaryKey key = (IPrimaryKey) ((ICoreObject) managementPart).getAdapter(IPrimaryKey.class);
			IContext baseContext = key.getParentContext();
			try {
				// Bundles are searched in the management part's parent context and filtered on
				// MGMTPART equal to the part's name.
				ICICSObject[] bundles = cpsm.getDefinitions2(BundleType.getInstance(), createFilteredContext(managementPart,
						baseContext));
				return wrapObjects(bundles);
			} catch (CICSSystemManagerException e) {
				e.printStackTrace();
			}
			return new Object[0];
		}

		private IContext createFilteredContext(IManagementPart managementPart, IContext baseContext) {
			FilteredContext filteredContext = new FilteredContext(baseContext);
			filteredContext.setAttributeValue(BundleType.MGMTPART, managementPart.getName());
			return filteredContext;
		}
	}

	private static final class BundleWrapperAdapter extends
			ApplicationAbstractResourcesWrapperAdapter<IBundle> {
		private BundleWrapperAdapter(HierarchyStyle style, IDeferredWorkbenchAdapter parent, IBundle wrappedObject) {
			super(style, parent, wrappedObject);
		}

		@Override
		protected Object[] doGetChildren(ICPSM cpsm) {
			// A bundle is a leaf, so it always has an empty child array.
			ICICSObject[] systemGroups = new ICICSObject[0];
			return systemGroups;
		}

		@Override
		public boolean isContainer() {
			return false;
		}
	}


	/**
	 * An application expands to the region group definitions used by its management parts.
	 */
	private static final class ApplicationWrapperAdapter extends
			ApplicationAbstractResourcesWrapperAdapter<IApplication> {
		private ApplicationWrapperAdapter(HierarchyStyle style, IDeferredWorkbenchAdapter parent, IApplication wrappedObject) {
			super(style, parent, wrappedObject);
		}
	
		@Override
		protected Object[] doGetChildren(ICPSM cpsm) {
			IApplication application = wrappedObject;
			// As in the other subclasses, the primary key adapter's parent context is the base for
			// every query below.
			IPrimaryKey key = (IPrimaryKey) ((ICoreObject) application).getAdapter(IPrimaryKey.class);
			IContext baseContext = key.getParentContext();
			try {
				ICICSObject[] systemGroups = getApplicationRegionTypes(application, baseContext);
				return wrapObjects(systemGroups);
			} catch (CICSSystemManagerException e) {
				e.printStackTrace();
			}
			return new Object[0];
		}
	
		private ICICSObject[] getApplicationRegionTypes(IApplication application, IContext context)
				throws CICSSystemManagerException {
			List<ICICSRegionGroupDefinition> regionTypes = new ArrayList<ICICSRegionGroupDefinition>();
	
			// Two steps: first fetch the application's management parts, then, for each part,
			// fetch the region group definitions matching its region type and platform definition
			// name.
			List<IManagementPart> applicationManagementParts = getApplicationManagementParts(application, context);
			for (IManagementPart applicationManagementPart : applicationManagementParts) {		
				FilteredContext filteredContext = getFilteredContextForAttribute(context,
						CICSRegionGroupDefinitionType.REGIONTYPE, applicationManagementPart.getRegionType());
				filteredContext.setAttributeValue(
								CICSRegionGroupDefinitionType.PLATDEF,
								applicationManagementPart.getPlatformDefinitionName());
	
				// getCPSM() is the same source doGetChildren passed in, and it is non-null here
				// because doGetChildren only runs when a CPSM exists.
				ICICSObject[] results = getCPSM().getDefinitions2(
						CICSRegionGroupDefinitionType.getInstance(), filteredContext);
				for (ICICSObject result : results) {
					ICICSRegionGroupDefinition regionType = (ICICSRegionGroupDefinition) result;
	
					// Duplicates are removed by name with a linear scan. For example, if two
					// management parts share a region type and both queries return group X, only
					// the first X is kept. The order of first appearance is preserved.
					boolean alreadyExists = false;
					for (ICICSRegionGroupDefinition listRegionType : regionTypes) {
						if (listRegionType.getName().equals(regionType.getName())) {
							alreadyExists = true;
							break;
						}
					}
					if (!alreadyExists) {
						regionTypes.add((ICICSRegionGroupDefinition) result);
					}
				}
			}
	
			// The list is copied into an ICICSObject array because wrapObjects takes that type.
			ICICSObject[] regionTypesArray = new ICICSObject[regionTypes.size()];
			for (int i = 0; i < regionTypes.size(); i++) {
				regionTypesArray[i] = regionTypes.get(i);
			}
	
			return regionTypesArray;
		}
	
		private List<IManagementPart> getApplicationManagementParts(IApplication application, IContext context)
				throws CICSSystemManagerException {
			// Management parts are filtered on both the application definition name and the
			// platform definition name of this application.
			FilteredContext filteredContext = getFilteredContextForAttribute(
					context, ManagementPartType.APPLICATION_DEFINITION_NAME, application.getApplicationDefinitionName());
			filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, application.getPlatformDefinitionName());
			List<IManagementPart> managementParts = new ArrayList<IManagementPart>();
			for (ICICSObject result : 
					getCPSM().getDefinitions2(ManagementPartType.getInstance(), filteredContext)){
				managementParts.add((IManagementPart) result);
			}
			return managementParts;
		}
	
		private <T> FilteredContext getFilteredContextForAttribute(IContext context, ICICSAttribute< ? super T> attribute,
				T value) {
			// Each call builds a new scoped context with a null scope and a new filter around it,
			// so callers can add attributes to the returned filter without affecting other
			// queries.
			ScopedContext scopedContext = new ScopedContext(context, null);
			FilteredContext filteredContext = new FilteredContext(scopedContext);
			filteredContext.setAttributeValue(attribute, value);
			return filteredContext;
		}
	
	}

}

/*
 * Answers Eclipse action-filter queries about CICS objects, turning an attribute name and expected
 * value into a yes/no answer that enables or hides UI actions. getAdapter hands out one shared
 * IActionFilter for any ICICSObject when IActionFilter is requested. The filter's testAttribute
 * dispatches on the name to CPSM permission checks, the selected context, bundle install state,
 * region group fields, or property values read through a CICSObjectPropertySource. The two public
 * static helpers at the end are also called by the filter. The filter keeps no state between
 * calls, so one instance serves every target.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IApplicationContext;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.IActionFilter;

/**
 * Factory class for adaptors to IActionFilter that operates on ICICSObject instances.
 */
public class ActionFilterAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software Ltd. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Northwind Software Ltd."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ActionFilterAdapterFactory.class.getPackage().getName());

	/**
	 * A single anonymous filter with no fields; getAdapter returns this same instance for every
	 * adapted object.
	 */
	private IActionFilter cicsObjectActionFilter = new IActionFilter() {

		public boolean testAttribute(Object target, String name, String value) {
			Debug.enter(logger, ActionFilterAdapterFactory.class.getName(), "testAttribute", this, target, name, value); //$NON-NLS-1$

			// Starts false, so any name and target pairing that no branch matches, such as
			// "update" on an object that is not an ICICSObject, answers false.
			boolean result = false;
			if (name.equals("mutable")) { //$NON-NLS-1$
				// True when the target adapts to IMutableCoreObject; the target is cast to
				// ICoreObject without a type test.
				result = existsMutableDefinition((ICoreObject)target);
			} else if (name.equals("update") && target instanceof ICICSObject) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject)target;
				ICPSM cpsm = ((ICoreObject)object).getCPSM();
				boolean permitted = cpsm.checkPermission(ICICSOperation.UPDATE, object);
				result = permitted;
			} else if (name.equals("remove")) { //$NON-NLS-1$ 
				if (target instanceof IWorkload) { 
					ICPSM cpsm = ((ICoreObject) target).getCPSM();
					// remove action is only enabled for workload, if the user 
					// has Remove permission for the region group definition type
					result = cpsm.checkPermission(SystemManagerActions.Remove, CICSRegionGroupDefinitionType.getInstance());
				} else if (target instanceof ICICSDefinition) {
					ICICSDefinition object = (ICICSDefinition)target;
					ICPSM cpsm = ((ICoreObject)object).getCPSM();
					boolean permitted = cpsm.checkPermission(SystemManagerActions.Remove, object);
					// user must also have selected a 'definition context', that is, one
					// of the system groups
					result = permitted && isGroupSelected();
				}
			} else if (name.equals("install") && target instanceof IDefinition) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject)target;
				ICPSM cpsm = ((ICoreObject)target).getCPSM();
				result = cpsm.checkPermission(SystemManagerActions.Install, object);
			} else if (name.equals("delete") && target instanceof ICICSObject) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject)target;
				ICPSM cpsm = ((ICoreObject)object).getCPSM();
				result = cpsm.checkPermission(ICICSOperation.DELETE, object);
			} else if (name.equals("installedByBundle") && target instanceof ICICSObject) { //$NON-NLS-1$
				ICICSObject object = (ICICSObject)target;
				result = isInstalledByBundle(object);
				// The value selects polarity: "true" returns isInstalledByBundle as is, and any
				// other value, null included, returns its negation. For example, a
				// bundle-installed object with value "false" gives false.
				if (!"true".equals(value)) { //$NON-NLS-1$
					result = !result;
				}
			} else if (name.equals("perform") && value.equals("EventProcessing") && target instanceof IManagedRegion) { //$NON-NLS-1$ //$NON-NLS-2$
				ICICSObject object = (ICICSObject)target;
				ICPSM cpsm = ((ICoreObject)target).getCPSM();
				result = cpsm.checkPermission(SystemManagerActions.EventProcessing, object);
			} else if (name.equals("perform") && target instanceof ICICSObject) { //$NON-NLS-1$
				// An action name with no matching SystemManagerActions field gives null, and the
				// result stays false.
				ICICSAction action = getActionFor(value);
				if (action != null) {
					ICICSObject object = (ICICSObject)target;
					ICPSM cpsm = ((ICoreObject)object).getCPSM();
					result = cpsm.checkPermission(action, object);
				}
			} else if (name.equals("bundleHasAvailability") && target instanceof IBundle) { //$NON-NLS-1$
				IBundle bundle = (IBundle)target;
				result = canBundleBeMadeAvailable(bundle);
				if (!"true".equals(value)) { //$NON-NLS-1$
					result = !result;
				}
			} else if (name.equals("lockedByPlatform")) { //$NON-NLS-1$
				// A missing value means "true"; parseBoolean then makes any text other than "true"
				// (ignoring case) false.
				if (value == null) { 
					value = "true"; //$NON-NLS-1$
				} 
				boolean expected = Boolean.parseBoolean(value); 
				if (target instanceof ICICSRegionGroupDefinition) { 
					ICICSRegionGroupDefinition groupDef = (ICICSRegionGroupDefinition) target; 
					String platdef = groupDef.getPlatdef(); 
					// Platdef counts as set only when it is non-null, not the attribute's
					// unsupported marker, and non-empty. With expected true and an empty platdef,
					// the answer is false.
					if (platdef != null && 
						   !platdef.equals(CICSRegionGroupDefinitionType.PLATDEF.getUnsupportedValue()) && 
						   !platdef.isEmpty()) { 
						// Returns directly, so no exit trace is logged for this name.
						return expected; 
					} else { 
						return !expected; 
					} 
				} 
				// Targets other than region group definitions are treated as not locked.
				return !expected; 
			} else if (target instanceof ICICSRegionGroupDefinition) {
				ICICSRegionGroupDefinition group = (ICICSRegionGroupDefinition)target;
				if (name.equals("isRegionType")) { // $NON-NLS-1$
					String regiontype = group.getRegiontype();
					// With "true", the answer is true only when the region type is set; with any
					// other value, only when it is unset. For example, an empty region type with
					// value "false" gives true.
					if (value.equals("true")) { // $NON-NLS-1$
						if (!regiontype.equals(CICSRegionGroupDefinitionType.REGIONTYPE.getUnsupportedValue()) && regiontype.length() > 0) {
							return true;
						} else {
							return false;
						}
					} else {
						if (regiontype.equals(CICSRegionGroupDefinitionType.REGIONTYPE.getUnsupportedValue()) || regiontype.length() == 0) {
							return true;
						} else {
							return false;
						}
					}
				}
			} else if (name.equals("originIpIs0000")) { // $NON-NLS-1$
				// Whether the origin IP of a task association or IPIC connection being 0.0.0.0 matches the expected value
				boolean expected = Boolean.parseBoolean(value);
				// Stays null for other targets, so the comparison is false and the answer is true
				// only when the expected value is false.
				String sourceIP = null;
				if (target instanceof ITaskAssociation) {
					sourceIP = ((ITaskAssociation)target).getOriginIPAddress();
				} else if (target instanceof IIPICConnection) {
					sourceIP = ((IIPICConnection)target).getIpresolved();
				}
				result = "0.0.0.0".equals(sourceIP) == expected;  //$NON-NLS-1$
			} else if (target instanceof ICICSObject) {
				// Fallback: the name is read as a property name and the value as a comparison
				// token.
				result = attributeExistsFor((ICICSObject)target, name, value);
			}

			Debug.exit(logger, ActionFilterAdapterFactory.class.getName(), "testAttribute", result); //$NON-NLS-1$
			return result;
		}

		// The token decides the test: "!=null" means set and supported, "N/A" means unsupported,
		// "!=X" means not equal to X, and anything else means equal, ignoring case. "!=null" is
		// checked before the general "!=" prefix so it gets the unsupported-value test instead of
		// a text comparison with "null".
		private boolean attributeExistsFor(ICICSObject cicsObject, String name, String valueToTest) {
			Debug.enter(logger, ActionFilterAdapterFactory.class.getName(), "attributeExistsFor", //$NON-NLS-1$
					cicsObject, name, valueToTest);
			boolean exists = false;
			CICSObjectPropertySource propertySource = new CICSObjectPropertySource(cicsObject);
			CICSObjectPropertyDescriptor propertyDescriptor = (CICSObjectPropertyDescriptor) propertySource.getPropertyDescriptor(name);
			// A name with no property descriptor answers false.
			if (propertyDescriptor != null) {
				ICICSAttribute attribute = propertyDescriptor.getAttribute(); 
				Object propertyValue = propertySource.getPropertyValue(propertyDescriptor.getId());
				// String.valueOf turns a null property into the text "null", so the text
				// comparisons below see "null" rather than failing.
				final String valueToRetrieve = String.valueOf(propertyValue);
				Debug.event(logger, ActionFilterAdapterFactory.class.getName(), "attributeExistsFor", propertyValue); //$NON-NLS-1$

				if (valueToTest.equals("!=null")) { //$NON-NLS-1$
					exists = valueNotNull(attribute, propertyValue, valueToRetrieve);
				} else if (valueToTest.equals("N/A")) { //$NON-NLS-1$
					exists = isNotSupported(attribute, propertyValue);
				} else if (valueToTest.startsWith("!=")) { //$NON-NLS-1$
					exists = isNotEqualIgnoreCaseTo(valueToTest, valueToRetrieve);
				} else {
					exists = isEqualIgnoreCaseTo(valueToTest, valueToRetrieve);
				}
			} 
			Debug.exit(logger, ActionFilterAdapterFactory.class.getName(), 
					"attributeExistsFor", exists); //$NON-NLS-1$
			return exists;
		}

		private boolean isEqualIgnoreCaseTo(String valueToTest, String valueToRetrieve) {
			return valueToTest.equalsIgnoreCase(valueToRetrieve);
		}

		private boolean isNotEqualIgnoreCaseTo(String valueToTest, final String valueToRetrieve) {
			// Drops the two-character "!=" prefix before comparing; "!=ACTIVE" against "active"
			// gives false.
			return !valueToTest.substring(2).equalsIgnoreCase(valueToRetrieve);
		}

		private boolean isNotSupported(ICICSAttribute attribute, Object propertyValue) {
			// Compares by reference with the attribute's unsupported-value object, not with
			// equals.
			if (attribute.getUnsupportedValue() == propertyValue) {
				return true;
			}
			return false;
		}

		private boolean valueNotNull(ICICSAttribute attribute, Object propertyValue, final String valueToRetrieve) {
			// Needs both a non-empty text form and a value that is not the unsupported object; a
			// null property becomes "null", which passes the length test.
			if (valueToRetrieve.length() > 0 && attribute.getUnsupportedValue() != propertyValue) {
				return true;
			}
			return false;
		}

		private boolean existsMutableDefinition(ICoreObject coreObject) {
			IMutableCoreObject mutable = (IMutableCoreObject) coreObject.getAdapter(IMutableCoreObject.class);
			if (mutable != null) {
				return true;
			}
			return false;
		}

		private ICICSAction getActionFor(String actionName) {
			ICICSAction action = null;
			try {
				// Look up the action constant by name.
				java.lang.reflect.Field field = SystemManagerActions.class.getField(actionName);				
				// Reads the static field, hence the null receiver. A missing field, an
				// inaccessible one or a failed cast is logged as a warning, and null is returned.
				action = (ICICSAction)field.get(null);
			} catch (Exception ex) {
				Debug.warning(logger, ActionFilterAdapterFactory.class.getName(), "getActionFor", actionName, ex); //$NON-NLS-1$
			}
			return action;
		}
		
		/**
		 * @return true if user has selected one of the system groups
		 */
		private boolean isGroupSelected() {
			// The current context comes from the plug-in's default instance at call time, so the
			// answer follows the user's latest selection.
			final IContext context = UIPlugin.getDefault().getContext();
			// check whether the context is a definition context; if it is,
			// then we know we're only dealing with a definition group				
			return context instanceof IDefinitionContext;
		}			

		public String toString() {
			return "IActionFilter[cicsObjectActionFilter]"; //$NON-NLS-1$
		}
	};

	/**
	 * Only logs its creation, and only when adapter debugging is on.
	 */
	public ActionFilterAdapterFactory() {
		if (Debug.DEBUG_ADAPTERS) {
			Debug
					.event(
							logger,
							ActionFilterAdapterFactory.class.getName(),
							"ActionFilterAdapterFactory" // $NLS-ActionFilterAdapterFactory.<init>()-1$ //$NON-NLS-1$
							, "- ActionFilterAdapterFactory.<init>()"); // $NLS-ActionFilterAdapterFactory.<init>()-1$ //$NON-NLS-1$
		}
	}

	/**
	 * Return an appropriate {@link IActionFilter} adapter, if possible.
	 * @param adaptableObject the object to adapt
	 * @param adapterType the type of object to adapt to
	 * @return an adapter, or null if no suitable adapter exists
	 */
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger, ActionFilterAdapterFactory.class.getName(), "getAdapter", //$NON-NLS-1$
					"object=" + adaptableObject + ", type=" + adapterType); //$NON-NLS-1$ //$NON-NLS-2$
		}

		Object adapter = null;

		// Matches the requested type by identity and the object by ICICSObject; every other
		// request gets null.
		if (adapterType == IActionFilter.class && adaptableObject instanceof ICICSObject) {
			adapter = cicsObjectActionFilter;
		}

		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger, ActionFilterAdapterFactory.class.getName(), "getAdapter", "adapter=" + adapter); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return adapter;
	}

	/**
	 * Valid adapters.
	 * @return an array types to which this factory can adapt
	 */
	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return new Class[] { IActionFilter.class };
	}
	
	/**
	 * Determines whether the selected bundle is in a state where it can be made available
	 * @return whether the bundle is in a state where it can be made available
	 */
	public static boolean canBundleBeMadeAvailable(IBundle bundle) {
		// Only NONE and _UNSUPPORTED block availability; any other value, including null (for
		// which equals on the constants is false), returns true.
		final IBundle.AvailabilityValue availability = bundle.getAvailability();
		if (IBundle.AvailabilityValue.NONE.equals(availability) || 
			IBundle.AvailabilityValue._UNSUPPORTED.equals(availability)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Determines whether the given {@link ICICSObject} was installed by a bundle.
	 * @param object the {@link ICICSObject} to test
	 * @return true iff the given {@link ICICSObject} was installed by a bundle.
	 */
	public static boolean isInstalledByBundle(ICICSObject object) {
		// Three independent signs are checked in order, and the first that holds returns true: an
		// INSTALLAGENT enum value named BUNDLE, an application context carried in the primary key,
		// and a program with a non-empty operation name.
		final ICICSAttribute<?> attribute = object.getObjectType().findAttributeByCicsName("INSTALLAGENT"); //$NON-NLS-1$
		if (attribute != null) {
			final Object installAgent = object.getAttributeValue(attribute);
			if (installAgent instanceof Enum) {
				final Enum<?> enumValue = (Enum<?>) installAgent;
				if ("BUNDLE".equals(enumValue.name())) { //$NON-NLS-1$
					return true;
				}
			}
		}
		
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) object).getAdapter(IPrimaryKey.class);
		// An application context found through the object's primary key counts as bundle
		// installation even when INSTALLAGENT is absent or differs.
		final IApplicationContext applicationContext = ContextHelper.getContextFrom(primaryKey, IApplicationContext.class);
		if (applicationContext != null) {
			return true;
		}

		if (object instanceof IProgram) {
			final IProgram program = (IProgram) object;
			final String operationName = program.getOperationName();
			// A program counts as bundle-installed when its operation name is non-empty.
			if (operationName.length() > 0) {
				return true;
			}
		}
		return false;
	}

}

/*
 * Turns a History record into a CICS definition object, so that a past state of a definition can
 * be used through the same interfaces as current ones. getAdapter finds the CICS type from the
 * history's resource table name and builds a CMConnectionRecord from the before-change attributes
 * plus configuration overrides. It then constructs that type's implementation class reflectively
 * around the record. The result is wrapped in a dynamic proxy that answers primary-key requests
 * itself, tying the key to the History, and forwards every other call to the constructed object.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryContext;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Allows adaptation of History objects into CICS Definitions
 */
public class CMHistoryToSMAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns null when the type is unknown, the history has no before-change attributes, or
	 * construction fails; adapterType appears only in the error message, so the same kind of proxy
	 * is built whatever was asked for.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		//Construct the SM object from the History object
		final History historicalDefinition = (History) adaptableObject;

		String definitionType = historicalDefinition.getType();
		ICICSType cicsType = CICSTypes.findForResourceTableName(definitionType);
		if (cicsType == null) return null;
		Class implementationType = cicsType.getImplementationType();
		// The HistoryContext carries the History itself, which later lets the key's matches method
		// recognise keys built for the same history.
		final IContext context = new HistoryContext(historicalDefinition);
		
		Map<String, String> attributes = historicalDefinition.getAttributesBeforeChange();
		if (attributes == null) return null;
		
		//set the version attribute as unsupported since we never set or retrieve this for CM
		attributes.put("DEFVER", "FORCE_ATTRIBUTE_UNSUPPORTED"); //$NON-NLS-1$ //$NON-NLS-2$
		// GROUP is set from the history's resource group, replacing any GROUP value already in the
		// attribute map.
		attributes.put("GROUP", historicalDefinition.getResourceGroup()); //$NON-NLS-1$
		ConfigurationOverrides configurationOverrides = ConfigurationOverrides.getOverrides(historicalDefinition.getProvider().getConfiguration(), definitionType);
		final CMConnectionRecord cmRecord = new CMConnectionRecord(attributes, configurationOverrides, context);						
		try {
			// Each implementation class needs a public constructor taking (ICPSM, IContext,
			// SMConnectionRecord); without one NoSuchMethodException is thrown, logged by the
			// catch below, and null is returned.
			Constructor constructor = implementationType.getConstructor(new Class[]{ICPSM.class, IContext.class, SMConnectionRecord.class});
			final ICoreObject cicsDefinition = (ICoreObject) constructor.newInstance(new Object[]{UIPlugin.getCPSM(), cmRecord.getBaseContext(), cmRecord});

			// The proxy implements both the type's interface and ICoreObject; exceptions raised
			// later inside invoke are outside the surrounding catch and reach the caller.
			return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {cicsType.getInterfaceType(), ICoreObject.class}, new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					String name = method.getName();
					// A new empty map is made on each call and nothing is put into it, so the
					// returned key reports no attribute names and null for every attribute value.
					final Map<String, String> filterAttributes = new HashMap<>();

					// Both getPrimaryKey() and getAdapter(IPrimaryKey.class) are answered here
					// instead of by the wrapped object, so the key reflects the history context.
					if (name.equals("getPrimaryKey") || (name.equals("getAdapter") && args != null && args.length > 0 && args[0].equals(IPrimaryKey.class))) { //$NON-NLS-1$ //$NON-NLS-2$
						IPrimaryKey primaryKey = new IPrimaryKey() {
							
							public String getContext() {
								return context.getContext();
							}
							
							public String getScope() {
								return context.getContext();
							}
							
							public IContext getParentContext() {
								return context;
							}
							
							public String getAttributeValue(String attributeName) {
								return filterAttributes.get(attributeName);
							}
							
							public Set<String> getAttributeNames() {
								return filterAttributes.keySet();
							}
							
							public boolean matches(IPrimaryKey other) {
								//Matches any key whose parent context refers to the same historical definition
								IContext otherParentContext = other.getParentContext();
								// Keys whose parent context is of any other kind never match, even
								// when their names agree.
								if (otherParentContext instanceof HistoryContext) {
									HistoryContext otherHistoryContext = (HistoryContext) otherParentContext;
									return otherHistoryContext.getHistoricalDefinition().equals(historicalDefinition);
								}
								return false;
							}
						};
						return primaryKey;
					}
					
					//Pass the method call on the compare copy
					try {
						// All other methods run on the reflectively built object with the original
						// arguments; the catches wrap reflection failures, including exceptions
						// thrown by the target method, in RuntimeException.
						return method.invoke(cicsDefinition, args);
					} catch (IllegalAccessException iae) {
						throw new RuntimeException("Failed to invoke method on compare proxy object", iae);  //$NON-NLS-1$
					} catch (IllegalArgumentException iae) {
						throw new RuntimeException("Failed to invoke method on compare proxy object", iae);  //$NON-NLS-1$
					} catch (InvocationTargetException ite) {
						throw new RuntimeException("Failed to invoke method on compare proxy object", ite);  //$NON-NLS-1$
					}
				}
			});					
		} catch (Exception e) {
			UIActivator.getDefault().logError("Unable to adapt " + adaptableObject + " into " + adapterType, e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] {ICICSDefinition.class, ICICSObject.class};
	}
}

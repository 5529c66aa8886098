/*
 * Rebuilds a CICS definition object from a history record's before-change attributes so that the
 * record can be used as a definition. It resolves the CICS type from the record's type and wraps
 * the attributes, configuration overrides and a HistoryContext in a CMConnectionRecord. It
 * reflectively constructs the type's implementation class, then wraps that object in a dynamic
 * proxy implementing the type's interface and ICoreObject. The proxy answers primary-key requests
 * with a key bound to the history record and forwards every other call. Null is returned when the
 * type is unknown, when there are no before-change attributes, or when construction fails, which
 * is logged.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryContext;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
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

public class CMHistoryToSMAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// The object is cast without a check, so anything other than a History throws
		// ClassCastException here.
		final History historicalDefinition= (History)adaptableObject;
		
		String definitionType = historicalDefinition.getType();
		ICICSType cicsType = CICSTypes.findForResourceTableName(definitionType);
		if (cicsType == null) {
			return null;
		}
		// The implementation class must have a public constructor taking (ICPSM, IContext,
		// SMConnectionRecord); if it does not, getConstructor throws and the catch below logs it
		// and returns null.
		Class implementationType = cicsType.getImplementationType();
		
		// This context identifies the history record and is later used both by the connection
		// record and by the primary keys the proxy returns.
		final IContext context = new HistoryContext(historicalDefinition);
		
		Map<String, String> attributes = historicalDefinition.getAttributesBeforeChange();
		if (attributes == null) {
			return null;
		}
		
		// These two entries are written into the returned attribute map and replace any DEFVER or
		// GROUP values it already held; GROUP becomes the record's resource group.
		attributes.put("DEFVER", "FORCE_ATTRIBUTE_UNSUPPORTED"); //$NON-NLS-1$ //$NON-NLS-2$
		attributes.put("GROUP", historicalDefinition.getResourceGroup()); //$NON-NLS-1$
		
		// Overrides are chosen by the configuration of the record's provider together with the
		// definition type.
		ConfigurationOverrides configurationOverrides = ConfigurationOverrides.getOverrides(historicalDefinition.getProvider().getConfiguration(), definitionType);
		
		CMConnectionRecord cmRecord = new CMConnectionRecord(attributes, configurationOverrides, context);
		try {
			Constructor constructor = implementationType.getConstructor(ICPSM.class, IContext.class, SMConnectionRecord.class);
			
			// The object is created with the global CPSM and the connection record's base context.
			Object instance = constructor.newInstance(CICSCore.getCPSM(), cmRecord.getBaseContext(), cmRecord);
			final ICoreObject cicsDefinition = (ICoreObject) instance;
			
			// Proxy that answers primary key requests with a key tied to the historical definition
			Object newProxyInstance = Proxy.newProxyInstance(getClass().getClassLoader(), 
					new Class[] { cicsType.getInterfaceType(), ICoreObject.class }, new InvocationHandler() {
						public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
							String name = method.getName();
							// A new empty map is created on every call, so the returned key
							// reports no attribute names and null for every attribute value.
							final Map<String, String> filterAttributes = new HashMap<String, String>();
							// Catches both direct getPrimaryKey calls and
							// getAdapter(IPrimaryKey.class), so either route yields the same
							// history-bound key.
							if (name.equals("getPrimaryKey") || (name.equals("getAdapter") && args != null && args.length > 0 && args[0].equals(IPrimaryKey.class))) { //$NON-NLS-1$ //$NON-NLS-2$
								return new IPrimaryKey() {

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

									// Two keys match only when the other key's parent is a
									// HistoryContext whose history record equals this one; keys
									// from live definitions never match.
									public boolean matches(IPrimaryKey other) {
										IContext otherParentContext = other.getParentContext();
										if (otherParentContext instanceof HistoryContext) {
											HistoryContext otherHistoryContext = (HistoryContext) otherParentContext;
											return otherHistoryContext.getHistoricalDefinition().equals(historicalDefinition);
										}
										return false;
									}
									
								};
							}

							// All other calls go to the reflectively built definition, and
							// reflection failures are rethrown as RuntimeException; for
							// InvocationTargetException the target's own exception sits one level
							// deeper in the cause chain.
							try {
								return method.invoke(cicsDefinition, args);
							} catch (IllegalAccessException iae) {
								throw new RuntimeException("Failed to invoke method on compare proxy object", iae); //$NON-NLS-1$
							} catch (IllegalArgumentException iae) {
								throw new RuntimeException("Failed to invoke method on compare proxy object", iae); //$NON-NLS-1$
							} catch (InvocationTargetException ite) {
								throw new RuntimeException("Failed to invoke method on compare proxy object", ite); //$NON-NLS-1$
							}
						}
					});
					return newProxyInstance;
		} catch (Exception e) {
			// Any failure in constructing the instance or building the proxy is logged with the
			// source object and requested type, and the method then returns null.
			UIActivator.getDefault().logError("Unable to adapt " + adaptableObject + " into " + adapterType, e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		// Two types are advertised, but getAdapter does not consult adapterType; the proxy's
		// interfaces come from the resolved CICS type.
		return new Class[]{ICICSDefinition.class, ICICSObject.class};
	}

}

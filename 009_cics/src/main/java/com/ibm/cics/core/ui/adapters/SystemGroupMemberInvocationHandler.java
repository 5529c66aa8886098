/*
 * Dynamic-proxy handler that presents a definition as a member of a given region group. invoke
 * intercepts a no-argument getParentGroupPrimaryKey to return the group's primary key and a
 * one-argument equals to compare against the wrapped definition. Every other call is forwarded
 * reflectively to the wrapped definition. An InvocationTargetException is unwrapped, so callers
 * see the definition's own exception instead of the reflection wrapper.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invocation handler for a system group member definition
 */
public class SystemGroupMemberInvocationHandler implements InvocationHandler {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	ICPSMDefinition def;

	ICICSRegionGroupDefinition parentGroup;

	public SystemGroupMemberInvocationHandler(ICPSMDefinition def, ICICSRegionGroupDefinition parentGroup) {
		this.def = def;
		this.parentGroup = parentGroup;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang
	 * .reflect.Method, java.lang.Object[])
	 */
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			if (method.getName().equals("getParentGroupPrimaryKey") && (args == null || args.length == 0)) { //$NON-NLS-1$
				return getParentGroupPrimaryKey();
			} else if (method.getName().equals("equals") && args != null && args.length == 1) { //$NON-NLS-1$
				return myEquals(args[0]);
			} else {
				// A null args array is accepted by Method.invoke for methods with no parameters.
				return method.invoke(def, args);
			}
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * The answer comes from the argument's own equals against def, so a proxy counts as equal to
	 * the bare definition it wraps whenever that definition agrees.
	 */
	public boolean myEquals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		return o.equals(def);
	}

	public IPrimaryKey getParentGroupPrimaryKey() {
		// The group must also be an ICoreObject; otherwise the cast throws ClassCastException. The
		// key is obtained by adapting the group to IPrimaryKey.
		return (IPrimaryKey) ((ICoreObject)parentGroup).getAdapter(IPrimaryKey.class);
	}

}

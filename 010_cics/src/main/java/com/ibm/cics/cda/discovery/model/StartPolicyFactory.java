/*
 * Creates StartPolicy objects, returning null instead when the inputs fail its checks.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.common.util.StringUtil;

public class StartPolicyFactory {

	public static StartPolicy createStartPolicy(String startPolicy, String startPolicyType) {

		StartPolicy ret = null;

		// Both strings must pass StringUtil.hasContent here.
		if (StringUtil.hasContent(startPolicy) && StringUtil.hasContent(startPolicyType)) {

			ret = new StartPolicy(startPolicy, startPolicyType);
		}

		return ret;
	}

	public static StartPolicy createStartPolicy(String startPolicy, String startPolicyType, CICSSubSystem cicsSubSystem) {

		StartPolicy ret= null;

		// This overload checks only for null, so inputs the other overload rejects for lacking
		// content can still produce a policy.
		if (startPolicy != null && startPolicyType != null) {

			ret = new StartPolicy(startPolicy, startPolicyType, cicsSubSystem);
		}

		return ret;
	}

}

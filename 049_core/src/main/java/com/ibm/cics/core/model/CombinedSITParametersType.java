/*
 * Builds the attribute list for combined SIT parameters by wrapping each attribute of
 * SITParametersType in a SystemParameterAttribute, keeping the base order. One shared instance is
 * created when the class loads, and its array is what CombinedSITParameters uses to seed its valid
 * attributes.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICombinedSITParameters;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

public class CombinedSITParametersType extends AbstractType implements IType {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme " + "5655-Y04 " + "(c) Copyright Acme Corp. " + "2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private final ICICSAttribute<SystemParameterValue>[] attributes;

	private static final CombinedSITParametersType instance = new CombinedSITParametersType();

	public CombinedSITParametersType() {
		super(ICombinedSITParameters.class);
		// The array length and order follow the base type, so index i here wraps base attribute i.
		IAttribute[] baseAttributes = SITParametersType.getInstance().attributes();
		attributes = new ICICSAttribute[baseAttributes.length];
		for (int i = 0; i < attributes.length; i++) {
			IAttribute baseAttribute = baseAttributes[i];
			attributes[i] = new SystemParameterAttribute((ICICSAttribute<?>) baseAttribute);
		}
	}

	public static CombinedSITParametersType getInstance() {
		return instance;
	}

	@Override
	public ICICSAttribute<SystemParameterValue>[] attributes() {
		return attributes;
	}

}

/*
 * Builds an atom service definition by passing the name and version to the generated superclass
 * and then setting the atom fields through its setters.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IAtomServiceDefinition;

public class AtomServiceDefinitionBuilder extends AtomServiceDefinitionBuilderGen {
	
	public AtomServiceDefinitionBuilder(String _name, Long _version, String _configfile) {
		super(_name, _version);
		setAtomType(IAtomServiceDefinition.AtomTypeValue.SERVICE);
		setResourcetype(IAtomServiceDefinition.ResourcetypeValue.NOTAPPLIC);
		setConfigfile(_configfile);
	}

	/**
	 * This constructor sets only the config file before copying from anotherDef, and it does not
	 * set the atom type or the resource type itself.
	 */
	public AtomServiceDefinitionBuilder(String _name, Long _version, String _configfile, IAtomServiceDefinition anotherDef) throws Exception{
		super(_name, _version);
		setConfigfile(_configfile);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

}

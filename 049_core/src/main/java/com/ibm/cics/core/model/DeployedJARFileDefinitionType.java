package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DeployedJARFileDefinition;
import com.ibm.cics.core.model.internal.MutableDeployedJARFileDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDeployedJARFileDefinition;
import com.ibm.cics.model.mutable.IMutableDeployedJARFileDefinition;

/**
 * Metadata singleton for deployed JAR file definitions. Each attribute constant pairs a Java name
 * and the group "default" with a CICS field name and a maximum-length hint. CORBASERVER and
 * HFSFILE also pass CICSRelease.e610 where the user data items pass null.
 */
public class DeployedJARFileDefinitionType extends
		AbstractCICSDefinitionType<IDeployedJARFileDefinition> {

	/**
	 * User data item 1. A character string that can be used as a selection 
	 * criterion when inquiries are issued.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> USERDATA_1 = 
		CICSAttribute.create("userdata1", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"USERDATA1",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * User data item 2. 
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> USERDATA_2 = 
		CICSAttribute.create("userdata2", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"USERDATA2",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * User data item 3. 
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> USERDATA_3 = 
		CICSAttribute.create("userdata3", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"USERDATA3",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the CORBASERVER resource definition used to create the bundle
	 * containing this DJAR, or blank if this DJAR is not installed in a 
	 * bundle.
	 *
	 * @type String
	 * @maxlen 4
	 */
	public static final ICICSAttribute<String> CORBASERVER = 
		CICSAttribute.create("corbaserver", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"CORBASERVER",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e610, null);

	/**
	 * Hierarchical File System (HFS) file that is associated with this
	 * DEPLOYEDJARFILE definition.
	 *
	 * @type String
	 * @maxlen 255
	 */
	public static final ICICSAttribute<String> HFSFILE = 
		CICSAttribute.create("hfsfile", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"HFSFILE",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null);
	
	/**
	 * Declared after the attribute constants. Static initialisers run in textual order, so those
	 * constants already exist when the constructor runs; moving this line above them would expose
	 * nulls to anything the constructor reads.
	 */
	private static final DeployedJARFileDefinitionType instance = new DeployedJARFileDefinitionType();
	
	public static DeployedJARFileDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Private, so getInstance is the only way to obtain the type. It passes the read-only and
	 * mutable implementation and interface classes, "EJDJDEF" and "NAME".
	 */
	private DeployedJARFileDefinitionType() {
		super(DeployedJARFileDefinition.class, IDeployedJARFileDefinition.class, "EJDJDEF", MutableDeployedJARFileDefinition.class, IMutableDeployedJARFileDefinition.class, "NAME", null, null);  //$NON-NLS-1$//$NON-NLS-2$
	}

}

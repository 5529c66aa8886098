package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CSDListDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * This represents the CSDList.
 */
public class CSDListDefinitionType extends AbstractCICSType<ICSDListDefinition> {

	/**
	 * The name of the group list as a string of 1 through 8 characters.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);

	/**
	 * The CICS system used as the context for this resource, as a string of 1 through 8 characters.
	 */
	public static final ICICSAttribute<String> CICS_SYSTEM = CICSAttribute.create("CICSSystem", "default", "CICSSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);

	/**
	 * The instance is created during class initialisation. NAME is declared above this line, so it
	 * is already set when the constructor reads it. Moving this line above NAME would pass null
	 * into the key array.
	 */
	private static final CSDListDefinitionType instance = new CSDListDefinitionType();

	/**
	 * @return the singleton instance
	 */
	public static CSDListDefinitionType getInstance() {
		return instance;
	}
	
	/**
	 * The constructor is private, so getInstance is the only way to obtain this type.
	 */
	private CSDListDefinitionType() {
		// NAME is the sole key attribute. CICS_SYSTEM is a plain attribute and plays no part in
		// identity.
		super(CSDListDefinition.class,
				ICSDListDefinition.class,
				"CSDLIST", 
				"NAME", 
				new ICICSAttribute[] { NAME },
				null,
				null);
	}

	/**
	 * Construct a primary key that can be used to reference into this resource from Java.
	 * 
	 * @param connectionIdentifier 
	 * @param _name
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext connectionIdentifier, String _name) {
		// The values array must follow the order of the key attributes given to the constructor.
		// Here that is just the name, so a list key is one value, for example { "MYLIST" }.
		return CSDListDefinitionType.getInstance().constructPrimaryKey(connectionIdentifier, new Object[] { _name });
	}
}

/*
 * Describes the JRNMDEF definition table as one shared instance. Each constant pairs a property id
 * with a table attribute name, a value type and a validator from JournalModelDefinitionValidator.
 * The private constructor registers the implementation and mutable classes with the name "NAME"
 * and no key attribute array.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JournalModelDefinition;
import com.ibm.cics.core.model.internal.MutableJournalModelDefinition;
import com.ibm.cics.core.model.validator.JournalModelDefinitionValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJournalModelDefinition;
import com.ibm.cics.model.mutable.IMutableJournalModelDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The JRNMDEF resource table and its attributes.
 */
public class JournalModelDefinitionType extends AbstractCICSDefinitionType<IJournalModelDefinition> {

	/**
	 * JOURNALNAME is its own attribute, distinct from the string NAME passed to the constructor.
	 */
	public static final ICICSAttribute<String> JOURNALNAME = CICSAttribute.create("journalname", "default", "JOURNALNAME", String.class, new JournalModelDefinitionValidator.Journalname(), null, null, null);

	/**
	 * STREAMTYPE is the only enum-typed attribute here; every other one holds text.
	 */
	public static final ICICSAttribute<IJournalModelDefinition.StreamtypeValue> STREAMTYPE = CICSAttribute.create("streamtype", "default", "STREAMTYPE", IJournalModelDefinition.StreamtypeValue.class, new JournalModelDefinitionValidator.Streamtype(), null, null, null);

	public static final ICICSAttribute<String> STREAMNAME = CICSAttribute.create("streamname", "default", "STREAMNAME", String.class, new JournalModelDefinitionValidator.Streamname(), null, null, null);

	/**
	 * The three user data attributes map property ids userdata1 to userdata3 onto USERDATA1 to
	 * USERDATA3, each with its own validator.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new JournalModelDefinitionValidator.Userdata1(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new JournalModelDefinitionValidator.Userdata2(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new JournalModelDefinitionValidator.Userdata3(), null, null, null);

	/**
	 * Declared after the constants, so they are already assigned while the constructor and its
	 * superclass run.
	 */
	private static final JournalModelDefinitionType instance = new JournalModelDefinitionType();

	public static JournalModelDefinitionType getInstance() {
		return instance;
	}

	private JournalModelDefinitionType() {
		super(JournalModelDefinition.class, IJournalModelDefinition.class, "JRNMDEF", MutableJournalModelDefinition.class, IMutableJournalModelDefinition.class, "NAME", null, null);
	}
}

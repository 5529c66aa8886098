package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IPipelineDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePipelineDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builds a pipeline definition in memory as a "PIPEDEF" record. Each setter validates its value
 * and stores the normalized string form. Passing null stores null, which clears the attribute.
 */
public class PipelineDefinitionBuilder extends DefinitionBuilder implements IMutablePipelineDefinition {

	/**
	 * Every attribute lives only as a string in this record. The getters and setters below convert
	 * to and from it using the record's own normalizers.
	 */
	private MutableSMRecord record = new MutableSMRecord("PIPEDEF");

	public PipelineDefinitionBuilder(String name, Long version, String configurationFile) {

		// Each setter validates its argument, so an invalid name, version or configuration file
		// throws here and no builder is returned.
		setName(name);
		setVersion(version);
		setConfigurationFile(configurationFile);
	}

	public PipelineDefinitionBuilder(String name, Long version, String configurationFile, IPipelineDefinition anotherDef) throws Exception {
		// The three required values are set first. Any attribute that copyAttributes then sets
		// replaces the value set here.
		this(name, version, configurationFile);
		// Declared to throw Exception, so copy failures reach the caller unwrapped.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		// A builder belongs to no container, so asking for one always fails.
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		// The output shows the record's contents rather than separate fields, because the record
		// holds the only copy of each value.
		return new StringBuilder(getClass().getName()).append("[").append(getRecord()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Set the version of the definition.
	 * 
	 * @param version
	 *            The version of this definition
	 */
	public void setVersion(Long version) {
		// A null version skips validation and stores null, which clears DEFVER instead of leaving
		// the old value in place.
		String newValue = null;
		if (version != null) {
			((CICSAttribute<Long>)PipelineDefinitionType.VERSION).validate(version);
			// The value is validated before conversion, so a rejected version never reaches the
			// record.
			newValue = ((CICSAttribute<Long>)PipelineDefinitionType.VERSION).set(version, record.getNormalizers());
		}
		// DEFVER is the record key for VERSION. A reader must use the same key to see this value.
		record.set("DEFVER",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the name of the pipeline for this definition.
	 * 
	 * @param name
	 *            Name of pipeline for this definition
	 */
	public void setName(String name) {
		// A null name clears NAME without validation.
		String newValue = null;
		if (name != null) {
			((CICSAttribute<String>)PipelineDefinitionType.NAME).validate(name);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.NAME).set(name, record.getNormalizers());
		}
		// The key "NAME" must match what the record reader expects for
		// PipelineDefinitionType.NAME.
		record.set("NAME",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the user-defined data for this definition.
	 * 
	 * @param userdata1
	 *            User-defined data for this definition
	 */
	public void setUserdata1(String userdata1) {
		// Same pattern as the other setters: null clears the field, and non-null is validated and
		// then normalized.
		String newValue = null;
		if (userdata1 != null) {
			((CICSAttribute<String>)PipelineDefinitionType.USERDATA_1).validate(userdata1);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_1).set(userdata1, record.getNormalizers());
		}
		record.set("USERDATA1",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the user-defined data for this definition.
	 * 
	 * @param userdata2
	 *            User-defined data for this definition
	 */
	public void setUserdata2(String userdata2) {
		String newValue = null;
		if (userdata2 != null) {
			((CICSAttribute<String>)PipelineDefinitionType.USERDATA_2).validate(userdata2);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_2).set(userdata2, record.getNormalizers());
		}
		record.set("USERDATA2",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the user-defined data for this definition.
	 * 
	 * @param userdata3
	 *            User-defined data for this definition
	 */
	public void setUserdata3(String userdata3) {
		String newValue = null;
		if (userdata3 != null) {
			((CICSAttribute<String>)PipelineDefinitionType.USERDATA_3).validate(userdata3);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_3).set(userdata3, record.getNormalizers());
		}
		record.set("USERDATA3",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the description for this definition.
	 * 
	 * @param description
	 *            Description for this definition
	 */
	public void setDescription(String description) {
		String newValue = null;
		if (description != null) {
			((CICSAttribute<String>)PipelineDefinitionType.DESCRIPTION).validate(description);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.DESCRIPTION).set(description, record.getNormalizers());
		}
		record.set("DESCRIPTION",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the configuration file for the pipeline for this definition.
	 * 
	 * @param configurationFile
	 *            Configuration file for the pipeline for this definition
	 */
	public void setConfigurationFile(String configurationFile) {
		// The configuration file can be cleared with null even though the constructor takes it as
		// a required argument.
		String newValue = null;
		if (configurationFile != null) {
			((CICSAttribute<String>)PipelineDefinitionType.CONFIGURATION_FILE).validate(configurationFile);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.CONFIGURATION_FILE).set(configurationFile, record.getNormalizers());
		}
		record.set("CONFIGFILE",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the shelf for the pipeline for this definition.
	 * 
	 * @param shelf
	 *            Shelf for the pipeline for this definition
	 */
	public void setShelf(String shelf) {
		String newValue = null;
		if (shelf != null) {
			((CICSAttribute<String>)PipelineDefinitionType.SHELF).validate(shelf);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.SHELF).set(shelf, record.getNormalizers());
		}
		record.set("SHELF",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the status of the definition: enabled and active or disabled and inactive.
	 * 
	 * @param status
	 *            The status of the definition
	 */
	public void setStatus(ICICSEnums.EnablementValue status) {
		// The enum is converted to its record string by the STATUS attribute. getStatus converts
		// it back with the same normalizers.
		String newValue = null;
		if (status != null) {
			((CICSAttribute<ICICSEnums.EnablementValue>)PipelineDefinitionType.STATUS).validate(status);
			newValue = ((CICSAttribute<ICICSEnums.EnablementValue>)PipelineDefinitionType.STATUS).set(status, record.getNormalizers());
		}
		record.set("STATUS",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the web service directory for the pipeline for this definition.
	 * 
	 * @param wsDirectory
	 *            Web service directory for the pipeline for this definition
	 */
	public void setWSDirectory(String wsDirectory) {
		String newValue = null;
		if (wsDirectory != null) {
			((CICSAttribute<String>)PipelineDefinitionType.WS_DIRECTORY).validate(wsDirectory);
			newValue = ((CICSAttribute<String>)PipelineDefinitionType.WS_DIRECTORY).set(wsDirectory, record.getNormalizers());
		}
		record.set("WSDIR",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the response wait time (in seconds) for the pipeline for this definition.
	 * 
	 * @param responseWaitSeconds
	 *            Response wait time (in seconds) for the pipeline for this definition
	 */
	public void setResponseWaitSeconds(Long responseWaitSeconds) {
		// Stored as a string under RESPWAIT. getResponseWaitSeconds parses it back into a Long.
		String newValue = null;
		if (responseWaitSeconds != null) {
			((CICSAttribute<Long>)PipelineDefinitionType.RESPONSE_WAIT_SECONDS).validate(responseWaitSeconds);
			newValue = ((CICSAttribute<Long>)PipelineDefinitionType.RESPONSE_WAIT_SECONDS).set(responseWaitSeconds, record.getNormalizers());
		}
		record.set("RESPWAIT",newValue); //$NON-NLS-1$
	}

	/**
	 * @return the userdata1
	 */
	public String getUserdata1() {
		// A missing key means the attribute is unset, so null is returned without attempting a
		// conversion.
		String stringValue = record.get("USERDATA1"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.USERDATA_1).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the userdata2
	 */
	public String getUserdata2() {
		String stringValue = record.get("USERDATA2"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.USERDATA_2).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the userdata3
	 */
	public String getUserdata3() {
		String stringValue = record.get("USERDATA3"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.USERDATA_3).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the description
	 */
	@Override
	public String getDescription() {
		String stringValue = record.get("DESCRIPTION"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.DESCRIPTION).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the configurationFile
	 */
	public String getConfigurationFile() {
		String stringValue = record.get("CONFIGFILE"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.CONFIGURATION_FILE).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the shelf
	 */
	public String getShelf() {
		String stringValue = record.get("SHELF"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.SHELF).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the status
	 */
	public ICICSEnums.EnablementValue getStatus() {
		String stringValue = record.get("STATUS"); //$NON-NLS-1$
		// The stored string must be one that the STATUS attribute can map back to an
		// EnablementValue.
		return stringValue == null ? null : ((CICSAttribute<ICICSEnums.EnablementValue>) PipelineDefinitionType.STATUS).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the wSDirectory
	 */
	public String getWSDirectory() {
		String stringValue = record.get("WSDIR"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PipelineDefinitionType.WS_DIRECTORY).get(stringValue, record.getNormalizers());
	}
	/**
	 * @return the responseWaitSeconds
	 */
	public Long getResponseWaitSeconds() {
		String stringValue = record.get("RESPWAIT"); //$NON-NLS-1$
		// Converts the stored string back into seconds using the same normalizers that the setter
		// used.
		return stringValue == null ? null : ((CICSAttribute<Long>) PipelineDefinitionType.RESPONSE_WAIT_SECONDS).get(stringValue, record.getNormalizers());
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity, so only the PipelineDefinitionType constants
		// themselves are recognised, not equal copies.
		if (attribute == PipelineDefinitionType.VERSION) {
			return (V) getVersion();
		}		if (attribute == PipelineDefinitionType.NAME) {
			return (V) getName();
		}		if (attribute == PipelineDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}		if (attribute == PipelineDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}		if (attribute == PipelineDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}		if (attribute == PipelineDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}		if (attribute == PipelineDefinitionType.CONFIGURATION_FILE) {
			return (V) getConfigurationFile();
		}		if (attribute == PipelineDefinitionType.SHELF) {
			return (V) getShelf();
		}		if (attribute == PipelineDefinitionType.STATUS) {
			return (V) getStatus();
		}		if (attribute == PipelineDefinitionType.WS_DIRECTORY) {
			return (V) getWSDirectory();
		}		if (attribute == PipelineDefinitionType.RESPONSE_WAIT_SECONDS) {
			return (V) getResponseWaitSeconds();
		}
		// Any attribute without a branch above ends here with IllegalArgumentException.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + ("\" was not a valid attribute for type ") + (PipelineDefinitionType.getInstance())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		// Identity dispatch: each branch routes through the typed setter, so validation and
		// normalization still apply.
		if (attribute == PipelineDefinitionType.VERSION) {
			// Class.cast throws ClassCastException if the value is not of the attribute's declared
			// type. A null value passes and clears the field.
			setVersion(PipelineDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.NAME) {
			setName(PipelineDefinitionType.NAME.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.USERDATA_1) {
			setUserdata1(PipelineDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.USERDATA_2) {
			setUserdata2(PipelineDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.USERDATA_3) {
			setUserdata3(PipelineDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.DESCRIPTION) {
			setDescription(PipelineDefinitionType.DESCRIPTION.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.CONFIGURATION_FILE) {
			setConfigurationFile(PipelineDefinitionType.CONFIGURATION_FILE.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.SHELF) {
			setShelf(PipelineDefinitionType.SHELF.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.STATUS) {
			setStatus(PipelineDefinitionType.STATUS.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.WS_DIRECTORY) {
			setWSDirectory(PipelineDefinitionType.WS_DIRECTORY.getType().cast(value));
		} else if (attribute == PipelineDefinitionType.RESPONSE_WAIT_SECONDS) {
			setResponseWaitSeconds(PipelineDefinitionType.RESPONSE_WAIT_SECONDS.getType().cast(value));
		} else {
			// Attributes of other types are rejected instead of being silently ignored.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + ("\" was not settable for type ") + (PipelineDefinitionType.getInstance())); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public PipelineDefinitionType getObjectType() {
		return PipelineDefinitionType.getInstance();
	}

	@Override
	public ICICSDefinitionReference<IPipelineDefinition> getCICSObjectReference() {
		// Always null. Callers must not expect a reference from an unsaved builder.
		return null; // no meaningful reference right now
	}
}

/*
 * Lets a read-only web service object be handled as a mutable CICS resource in which validation
 * status is the one attribute this class can change. setValidationStatus writes a pending external
 * string to a private record, or null when the value equals the delegate's. getValidationStatus
 * reads that pending string first and falls back to the delegate. All other getters read the
 * delegate directly, and getAttributeValue routes generic attribute reads through the typed
 * getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WebServiceReference;
import com.ibm.cics.core.model.WebServiceType;
import com.ibm.cics.model.IWebService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWebService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableWebService extends MutableCICSResource implements IMutableWebService {

	/**
	 * The wrapped object. Every getter except getValidationStatus returns its value unchanged, and
	 * setValidationStatus compares against it.
	 */
	private IWebService			delegate;
	/**
	 * Pending changes keyed by string. In this class only the VALIDATIONST key is written, by
	 * setValidationStatus.
	 */
	private MutableSMRecord		record;

	public MutableWebService(ICPSM cpsm, IContext context, IWebService cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("WEBSERV");
	}

	/**
	 * Each call builds a new MutableSMRecord from the field and calls setKeyValueFrom(this) on
	 * that new object, not on the field.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True exactly when the pending record's size is not zero.
	 */
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		}
		
		return false;
	}

	public String getName() {
		return delegate.getName();
	}


	public String getWSBindFile() {
		return delegate.getWSBindFile();
	}


	public String getWSDLFile() {
		return delegate.getWSDLFile();
	}


	public String getPipeline() {
		return delegate.getPipeline();
	}


	/**
	 * A non-null string under VALIDATIONST is a change stored by setValidationStatus and is
	 * converted back to the enum. Null means no pending change, so the delegate's value is
	 * returned.
	 */
	public IWebService.ValidationStatusValue getValidationStatus() {
		String result = record.get("VALIDATIONST");
		if (result == null) {
			return delegate.getValidationStatus();
		} else {
			// The cast to CICSAttribute exposes get, which turns the stored string into the enum
			// using the record's normalizers, the same ones setValidationStatus used to produce
			// it.
			return ((CICSAttribute<IWebService.ValidationStatusValue>) WebServiceType.VALIDATION_STATUS).get(result, record.getNormalizers());
		}
	}


	public String getURIMap() {
		return delegate.getURIMap();
	}


	public String getProgram() {
		return delegate.getProgram();
	}


	public String getEndpoint() {
		return delegate.getEndpoint();
	}


	public String getBinding() {
		return delegate.getBinding();
	}


	public IWebService.ProgramInterfaceValue getProgramInterface() {
		return delegate.getProgramInterface();
	}


	public String getContainer() {
		return delegate.getContainer();
	}


	public Date getModified() {
		return delegate.getModified();
	}


	public IWebService.StateValue getState() {
		return delegate.getState();
	}


	public Long getUseCount() {
		return delegate.getUseCount();
	}


	public Long getCcsid() {
		return delegate.getCcsid();
	}


	public String getMappingLevel() {
		return delegate.getMappingLevel();
	}


	public Long getMappingVersion() {
		return delegate.getMappingVersion();
	}


	public Long getMappingRelease() {
		return delegate.getMappingRelease();
	}


	public String getMinimumRuntimeLevel() {
		return delegate.getMinimumRuntimeLevel();
	}


	public Long getMinimumRuntimeVersion() {
		return delegate.getMinimumRuntimeVersion();
	}


	public Long getMinimumRuntimeRelease() {
		return delegate.getMinimumRuntimeRelease();
	}


	public IWebService.XOPSupportStatusValue getXOPSupportStatus() {
		return delegate.getXOPSupportStatus();
	}


	public IWebService.XOPDirectStatusValue getXOPDirectStatus() {
		return delegate.getXOPDirectStatus();
	}


	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}


	public IWebService.ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}


	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}


	public IWebService.InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}


	public Date getChangeTime() {
		return delegate.getChangeTime();
	}


	public String getDefineSource() {
		return delegate.getDefineSource();
	}


	public Date getDefineTime() {
		return delegate.getDefineTime();
	}


	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}


	public Date getInstallTime() {
		return delegate.getInstallTime();
	}


	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}


	public String getArchivefile() {
		return delegate.getArchivefile();
	}


	/**
	 * Records a change without touching the delegate. For example, if the delegate reports one
	 * status and the caller sets a different one, the converted string is stored and
	 * getValidationStatus returns the new value. Setting the delegate's value again stores null
	 * under the key, so the getter falls back to the delegate.
	 */
	public void setValidationStatus(IWebService.ValidationStatusValue _validationStatus) {
		// The comparison is against the delegate's current value, not against any pending one.
		if (_validationStatus.equals(delegate.getValidationStatus())) {
			record.set("VALIDATIONST", null);
		} else {
			// Validation is called before the value is converted and written to the record.
			WebServiceType.VALIDATION_STATUS.validate(_validationStatus);
			// The enum is stored in its connection-specific external form, built with the record's
			// normalizers, so getValidationStatus can reverse it with the same normalizers.
			String connectionSpecificExternalValue = ((CICSAttribute<IWebService.ValidationStatusValue>) WebServiceType.VALIDATION_STATUS).set(_validationStatus, record.getNormalizers());
			record.set("VALIDATIONST", connectionSpecificExternalValue);
		}
	}


	/**
	 * Checks the attribute by reference against each WebServiceType constant and casts the
	 * matching getter's value unchecked to V. The cast holds only while each constant's value type
	 * matches its getter's return type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WebServiceType.NAME) {
			return (V) getName();
		}
		if (attribute == WebServiceType.WS_BIND_FILE) {
			return (V) getWSBindFile();
		}
		if (attribute == WebServiceType.WSDL_FILE) {
			return (V) getWSDLFile();
		}
		if (attribute == WebServiceType.PIPELINE) {
			return (V) getPipeline();
		}
		// Going through getValidationStatus lets a pending change show in generic attribute reads
		// as well as in the typed getter.
		if (attribute == WebServiceType.VALIDATION_STATUS) {
			return (V) getValidationStatus();
		}
		if (attribute == WebServiceType.URI_MAP) {
			return (V) getURIMap();
		}
		if (attribute == WebServiceType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == WebServiceType.ENDPOINT) {
			return (V) getEndpoint();
		}
		if (attribute == WebServiceType.BINDING) {
			return (V) getBinding();
		}
		if (attribute == WebServiceType.PROGRAM_INTERFACE) {
			return (V) getProgramInterface();
		}
		if (attribute == WebServiceType.CONTAINER) {
			return (V) getContainer();
		}
		if (attribute == WebServiceType.MODIFIED) {
			return (V) getModified();
		}
		if (attribute == WebServiceType.STATE) {
			return (V) getState();
		}
		if (attribute == WebServiceType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == WebServiceType.CCSID) {
			return (V) getCcsid();
		}
		if (attribute == WebServiceType.MAPPING_LEVEL) {
			return (V) getMappingLevel();
		}
		if (attribute == WebServiceType.MAPPING_VERSION) {
			return (V) getMappingVersion();
		}
		if (attribute == WebServiceType.MAPPING_RELEASE) {
			return (V) getMappingRelease();
		}
		if (attribute == WebServiceType.MINIMUM_RUNTIME_LEVEL) {
			return (V) getMinimumRuntimeLevel();
		}
		if (attribute == WebServiceType.MINIMUM_RUNTIME_VERSION) {
			return (V) getMinimumRuntimeVersion();
		}
		if (attribute == WebServiceType.MINIMUM_RUNTIME_RELEASE) {
			return (V) getMinimumRuntimeRelease();
		}
		if (attribute == WebServiceType.XOP_SUPPORT_STATUS) {
			return (V) getXOPSupportStatus();
		}
		if (attribute == WebServiceType.XOP_DIRECT_STATUS) {
			return (V) getXOPDirectStatus();
		}
		if (attribute == WebServiceType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == WebServiceType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == WebServiceType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == WebServiceType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == WebServiceType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == WebServiceType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == WebServiceType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == WebServiceType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == WebServiceType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == WebServiceType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == WebServiceType.ARCHIVEFILE) {
			return (V) getArchivefile();
		}
		// Attributes not matched above are resolved by MutableCICSResource.
		return super.getAttributeValue(attribute);
	}

	public WebServiceType getObjectType() {
		return WebServiceType.getInstance();
	}

	/**
	 * Each call creates a new reference from the container and the name.
	 */
	public WebServiceReference getCICSObjectReference() {
		return new WebServiceReference(getCICSContainer(), getName());
	}

}

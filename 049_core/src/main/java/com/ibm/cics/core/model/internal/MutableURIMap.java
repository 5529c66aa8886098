/*
 * Presents a URI map for editing. Reads pass through to the wrapped read-only object, except for
 * status, location and redirect type. Pending edits to those three live in a private change record
 * and take the place of the original values. Each setter compares the new value with the original,
 * not with an earlier edit, and then either marks the attribute unchanged or validates, converts
 * and stores the value as an external string. getRecord and isDirty expose that change record to
 * callers, and getAttributeValue sends generic lookups to the same getters, so pending edits show
 * through both paths.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.URIMapReference;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.model.IURIMap;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableURIMap;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableURIMap extends MutableCICSResource implements IMutableURIMap {
	
	/**
	 * The original, unedited resource. Every attribute without a pending edit is read from here,
	 * and the setters compare against it to decide whether a value counts as changed.
	 */
	private IURIMap delegate;
	/**
	 * Pending edits, keyed by external attribute name and held as connection-specific strings
	 * rather than typed values. isDirty treats an empty record as no edits.
	 */
	private MutableSMRecord record;

	public MutableURIMap(ICPSM cpsm, IContext context, IURIMap cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("URIMAP");
	}

	/**
	 * Builds a new record from the pending edits and then applies setKeyValueFrom(this) to it, so
	 * the returned record carries this URI map's key values along with the edits. The key values
	 * go onto the new record, not onto the field.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	/**
	 * Dirty means the change record holds at least one entry. None of the getters or setters
	 * consult this flag.
	 */
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Name has no setter, so it always comes from the delegate, and getCICSObjectReference builds
	 * the reference from it.
	 */
	public String getName() {
		return delegate.getName();
	}
	
	/**
	 * A non-null entry is an edit. It is turned back from its external string into a StatusValue
	 * using the record's normalizers, the same ones setStatus uses for the opposite conversion. A
	 * null entry means no edit, and the original status is returned.
	 */
	public StatusValue getStatus() {
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		} else {
			return (StatusValue) ((CICSAttribute) URIMapType.STATUS).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * This getter and every getter below that does not read the record return the delegate's
	 * value. Those attributes have no setter in this class, so they cannot differ from the
	 * original.
	 */
	public UsageValue getUsage() {
		return delegate.getUsage();
	}
	
	public SchemeValue getScheme() {
		return delegate.getScheme();
	}
	
	public String getHost() {
		return delegate.getHost();
	}
	
	public String getPath() {
		return delegate.getPath();
	}
	
	public String getMediatype() {
		return delegate.getMediatype();
	}
	
	public String getCharacterset() {
		return delegate.getCharacterset();
	}
	
	public String getHostcodepage() {
		return delegate.getHostcodepage();
	}
	
	public String getTemplatename() {
		return delegate.getTemplatename();
	}
	
	public String getHfsfile() {
		return delegate.getHfsfile();
	}
	
	public String getTCPIPService() {
		return delegate.getTCPIPService();
	}
	
	public AnalyzerstatValue getAnalyzerstat() {
		return delegate.getAnalyzerstat();
	}
	
	public String getConverter() {
		return delegate.getConverter();
	}
	
	public String getTransaction() {
		return delegate.getTransaction();
	}
	
	public String getProgram() {
		return delegate.getProgram();
	}
	
	public String getPipeline() {
		return delegate.getPipeline();
	}
	
	public String getWebService() {
		return delegate.getWebService();
	}
	
	public String getUserid() {
		return delegate.getUserid();
	}
	
	public String getCertificate() {
		return delegate.getCertificate();
	}
	
	public String getCiphers() {
		return delegate.getCiphers();
	}
	
	/**
	 * Same lookup as getStatus under the LOCATION key: an edited location is decoded from the
	 * record, and otherwise the original is returned.
	 */
	public String getLocation() {
		String result = record.get("LOCATION");
		if (result == null) {
			return delegate.getLocation();
		} else {
			return (String) ((CICSAttribute) URIMapType.LOCATION).get(result, record.getNormalizers());
		}
	}
	
	public Long getReferenceCount() {
		return delegate.getReferenceCount();
	}
	
	public Long getMatchdisabld() {
		return delegate.getMatchdisabld();
	}
	
	public Long getMatchredirec() {
		return delegate.getMatchredirec();
	}
	
	public Long getNumciphers() {
		return delegate.getNumciphers();
	}
	
	/**
	 * Same lookup under the REDIRECTTYPE key, decoding to a RedirecttypeValue when an edit is
	 * present.
	 */
	public RedirecttypeValue getRedirecttype() {
		String result = record.get("REDIRECTTYPE");
		if (result == null) {
			return delegate.getRedirecttype();
		} else {
			return (RedirecttypeValue) ((CICSAttribute) URIMapType.REDIRECTTYPE).get(result, record.getNormalizers());
		}
	}
	
	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}
	
	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}
	
	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}
	
	public InstallAgentValue getInstallAgent() {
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
	
	public String getAtomservice() {
		return delegate.getAtomservice();
	}
	
	public String getIpresolved() {
		return delegate.getIpresolved();
	}
	
	public IpfamilyValue getIpfamily() {
		return delegate.getIpfamily();
	}
	
	public HosttypeValue getHosttype() {
		return delegate.getHosttype();
	}
	
	public Long getPort() {
		return delegate.getPort();
	}
	
	public AuthenticateValue getAuthenticate() {
		return delegate.getAuthenticate();
	}
	
	public Long getSocketclose() {
		return delegate.getSocketclose();
	}
	
	public Long getSockpoolsize() {
		return delegate.getSockpoolsize();
	}
	
	public Long getSockplszpeak() {
		return delegate.getSockplszpeak();
	}
	
	public Long getSockreclaimd() {
		return delegate.getSockreclaimd();
	}
	
	public Long getSocktimedout() {
		return delegate.getSocktimedout();
	}
	
	public String getApplicationName() {
		return delegate.getApplicationName();
	}
	
	public String getPlatformName() {
		return delegate.getPlatformName();
	}
	
	public String getOperationName() {
		return delegate.getOperationName();
	}
	
	public Long getMajorVersion() {
		return delegate.getMajorVersion();
	}
	
	public Long getMinorVersion() {
		return delegate.getMinorVersion();
	}
	
	public Long getMicroVersion() {
		return delegate.getMicroVersion();
	}
	
	public AvailabilityValue getAvailability() {
		return delegate.getAvailability();
	}
	
	/**
	 * The argument must be non-null because equals is called on it. Comparing with the original
	 * rather than the last edit lets one call undo a change. For example, with an original status
	 * A, setStatus(B) stores B's converted string. A later setStatus(A) writes null, after which
	 * getStatus falls back to the delegate and returns A.
	 */
	public void setStatus(StatusValue status) {
		if (status.equals(delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// validate is called before the value is converted and stored, so its checks see the
			// typed value rather than the external string.
			URIMapType.STATUS.validate(status);
			// The typed value is turned into the string form this connection expects, using the
			// record's normalizers. That string, not the typed value, is what the record holds and
			// what getRecord passes on.
			String connectionSpecificExternalValue = ((CICSAttribute) URIMapType.STATUS).set(status, record.getNormalizers());
			record.set("ENABLESTATUS", connectionSpecificExternalValue);
		}
	}
	
	/**
	 * Same rule as setStatus, under the LOCATION key. A non-null argument is required. A value
	 * equal to the original location writes null, and any other value is validated, converted and
	 * stored.
	 */
	public void setLocation(String location) {
		if (location.equals(delegate.getLocation())) {
			record.set("LOCATION", null);
		} else {
			URIMapType.LOCATION.validate(location);
			String connectionSpecificExternalValue = ((CICSAttribute) URIMapType.LOCATION).set(location, record.getNormalizers());
			record.set("LOCATION", connectionSpecificExternalValue);
		}
	}
	
	/**
	 * Same rule under the REDIRECTTYPE key. Setting the original redirect type again writes null,
	 * which makes getRedirecttype return the delegate's value.
	 */
	public void setRedirecttype(RedirecttypeValue redirecttype) {
		if (redirecttype.equals(delegate.getRedirecttype())) {
			record.set("REDIRECTTYPE", null);
		} else {
			URIMapType.REDIRECTTYPE.validate(redirecttype);
			String connectionSpecificExternalValue = ((CICSAttribute) URIMapType.REDIRECTTYPE).set(redirecttype, record.getNormalizers());
			record.set("REDIRECTTYPE", connectionSpecificExternalValue);
		}
	}
	
	/**
	 * Attributes are matched by identity against the URIMapType constants, so only those exact
	 * instances hit a branch. Status, location and redirect type go through their getters and so
	 * reflect pending edits. The cast to V is unchecked and depends on each constant's value type
	 * matching its getter's return type.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == URIMapType.NAME) {
			return (V) getName();
		} else if (attribute == URIMapType.STATUS) {
			return (V) getStatus();
		} else if (attribute == URIMapType.USAGE) {
			return (V) getUsage();
		} else if (attribute == URIMapType.SCHEME) {
			return (V) getScheme();
		} else if (attribute == URIMapType.HOST) {
			return (V) getHost();
		} else if (attribute == URIMapType.PATH) {
			return (V) getPath();
		} else if (attribute == URIMapType.MEDIATYPE) {
			return (V) getMediatype();
		} else if (attribute == URIMapType.CHARACTERSET) {
			return (V) getCharacterset();
		} else if (attribute == URIMapType.HOSTCODEPAGE) {
			return (V) getHostcodepage();
		} else if (attribute == URIMapType.TEMPLATENAME) {
			return (V) getTemplatename();
		} else if (attribute == URIMapType.HFSFILE) {
			return (V) getHfsfile();
		} else if (attribute == URIMapType.TCPIP_SERVICE) {
			return (V) getTCPIPService();
		} else if (attribute == URIMapType.ANALYZERSTAT) {
			return (V) getAnalyzerstat();
		} else if (attribute == URIMapType.CONVERTER) {
			return (V) getConverter();
		} else if (attribute == URIMapType.TRANSACTION) {
			return (V) getTransaction();
		} else if (attribute == URIMapType.PROGRAM) {
			return (V) getProgram();
		} else if (attribute == URIMapType.PIPELINE) {
			return (V) getPipeline();
		} else if (attribute == URIMapType.WEB_SERVICE) {
			return (V) getWebService();
		} else if (attribute == URIMapType.USERID) {
			return (V) getUserid();
		} else if (attribute == URIMapType.CERTIFICATE) {
			return (V) getCertificate();
		} else if (attribute == URIMapType.CIPHERS) {
			return (V) getCiphers();
		} else if (attribute == URIMapType.LOCATION) {
			return (V) getLocation();
		} else if (attribute == URIMapType.REFERENCE_COUNT) {
			return (V) getReferenceCount();
		} else if (attribute == URIMapType.MATCHDISABLD) {
			return (V) getMatchdisabld();
		} else if (attribute == URIMapType.MATCHREDIREC) {
			return (V) getMatchredirec();
		} else if (attribute == URIMapType.NUMCIPHERS) {
			return (V) getNumciphers();
		} else if (attribute == URIMapType.REDIRECTTYPE) {
			return (V) getRedirecttype();
		} else if (attribute == URIMapType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		} else if (attribute == URIMapType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		} else if (attribute == URIMapType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		} else if (attribute == URIMapType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		} else if (attribute == URIMapType.CHANGE_TIME) {
			return (V) getChangeTime();
		} else if (attribute == URIMapType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		} else if (attribute == URIMapType.DEFINE_TIME) {
			return (V) getDefineTime();
		} else if (attribute == URIMapType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		} else if (attribute == URIMapType.INSTALL_TIME) {
			return (V) getInstallTime();
		} else if (attribute == URIMapType.BASDEFINEVER) {
			return (V) getBasdefinever();
		} else if (attribute == URIMapType.ATOMSERVICE) {
			return (V) getAtomservice();
		} else if (attribute == URIMapType.IPRESOLVED) {
			return (V) getIpresolved();
		} else if (attribute == URIMapType.IPFAMILY) {
			return (V) getIpfamily();
		} else if (attribute == URIMapType.HOSTTYPE) {
			return (V) getHosttype();
		} else if (attribute == URIMapType.PORT) {
			return (V) getPort();
		} else if (attribute == URIMapType.AUTHENTICATE) {
			return (V) getAuthenticate();
		} else if (attribute == URIMapType.SOCKETCLOSE) {
			return (V) getSocketclose();
		} else if (attribute == URIMapType.SOCKPOOLSIZE) {
			return (V) getSockpoolsize();
		} else if (attribute == URIMapType.SOCKPLSZPEAK) {
			return (V) getSockplszpeak();
		} else if (attribute == URIMapType.SOCKRECLAIMD) {
			return (V) getSockreclaimd();
		} else if (attribute == URIMapType.SOCKTIMEDOUT) {
			return (V) getSocktimedout();
		} else if (attribute == URIMapType.APPLICATION_NAME) {
			return (V) getApplicationName();
		} else if (attribute == URIMapType.PLATFORM_NAME) {
			return (V) getPlatformName();
		} else if (attribute == URIMapType.OPERATION_NAME) {
			return (V) getOperationName();
		} else if (attribute == URIMapType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		} else if (attribute == URIMapType.MINOR_VERSION) {
			return (V) getMinorVersion();
		} else if (attribute == URIMapType.MICRO_VERSION) {
			return (V) getMicroVersion();
		} else if (attribute == URIMapType.AVAILABILITY) {
			return (V) getAvailability();
		} else {
			// Any attribute not listed above is answered by the superclass lookup.
			return super.getAttributeValue(attribute);
		}
	}
	
	public URIMapType getObjectType() {
		return URIMapType.getInstance();
	}
	
	/**
	 * The reference is built from the container and the name. Name has no setter here, so pending
	 * edits to other attributes never change which URI map the reference points to.
	 */
	@Override
	public URIMapReference getCICSObjectReference() {
		return new URIMapReference(getCICSContainer(), getName());
	}
}

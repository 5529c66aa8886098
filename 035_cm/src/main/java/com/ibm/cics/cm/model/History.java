package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;

import java.util.Date;
import java.util.Map;

/**
 * A journal record of the configuration server about one object, listed by its history provider.
 */
public class History extends CMObject implements IHistoricalEvent {

	private final IHistoryProvider provider;

	public History(IHistoryProvider aProvider, Map<String, String> someAttributes) {
		super(someAttributes);
		provider = aProvider;
	}

	public IHistoryProvider getProvider() {
		return provider;
	}

	public Configuration getConfiguration() {
		return provider.getConfiguration();
	}

	/** @return the name of the object the record is about */
	@Override
	public String getName() {
		return getAttributes().get("JNLOBJNAME"); //$NON-NLS-1$
	}

	/** @return the type of the object the record is about */
	public String getType() {
		return getAttributes().get("JNLOBJTYPE"); //$NON-NLS-1$
	}

	/** @return the group the object was in */
	public String getResourceGroup() {
		return getAttributes().get("JNLOBJGROUP"); //$NON-NLS-1$
	}

	/** @return the command that made the change, for example ALTER or INSTALL */
	public String getCommand() {
		return getAttributes().get("JNLAPI_COMMAND"); //$NON-NLS-1$
	}

	public String getChangedBy() {
		return getAttributes().get("JNLUSERID"); //$NON-NLS-1$
	}

	/** @return the change package the change was made in, if any */
	public String getPackage() {
		return getAttributes().get("JNLCPID"); //$NON-NLS-1$
	}

	/** @return the migration scheme the change was made by, if any */
	public String getScheme() {
		return getAttributes().get("JNLSCHEME"); //$NON-NLS-1$
	}

	public Date getCreationTime() {
		return CMUtilities.asDatayyyyMMddHHmmssSS(getAttributes().get(Constants.JNLCREATETIME));
	}

	/** @return the full journal record (before and after images), read from the server */
	public HistoryEntry getHistoryEntry() {
		return ConfigurationManager.getCurrent().inquireHistory(LocationCriteria.newJournalLocationCriteria(),
				ObjectCriteria.newJournalInstance(getAttributes().get(Constants.OBJECTINSTANCE)));
	}

	/** @return the object's attributes before the change, or null if the record has none */
	public Map<String, String> getAttributesBeforeChange() {
		HistoryEntry entry = getHistoryEntry();
		return entry == null ? null : entry.getBeforeAttributes();
	}
}

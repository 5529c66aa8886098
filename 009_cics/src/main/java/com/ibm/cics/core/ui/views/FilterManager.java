package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.FilterData;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Maintains a list of currently-applied filters and which are enabled/disabled. Also maintains a registry of
 * filter-change listeners, which it uses to maintain consistency between multiple parts of the GUI that are filtered.
 * 
 */
public class FilterManager<E> {

	/**
	 * Logs under the package name rather than the class name.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.ui.views"); //$NON-NLS-1$

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Indicates that a proposed filter change was vetoed by a listener.
	 */
	public static class FailedFilterChangeEvent<E> implements FilterEvent {
		List<FilterData<E>> filterDatas;
		Map<E, String> vetoReasons;

		public FailedFilterChangeEvent(List<FilterData<E>> filterDatas, Map<E, String> vetoReasons) {
			super();
			this.filterDatas = filterDatas;
			this.vetoReasons = vetoReasons;
		}

		public List<FilterData<E>> getFilterDatas() {
			return filterDatas;
		}

		public Map<E, String> getVetoReasons() {
			return vetoReasons;
		}
	}

	public static abstract class FilterListener extends StaleableEventListener<FilterEvent> {

	}

	/**
	 * Super interface for all filter events
	 */
	public static interface FilterEvent {

	}

	/**
	 * Thrown when a failure occurs trying to convert a String to a FilterOperator
	 */
	public static class ParseException extends Exception {

		private static final long serialVersionUID = -3332161073085298949L;

		public ParseException(String message) {
			super(message);
		}
	}

	/**
	 * Indicates that some part of the GUI has successfully applied new filters.
	 */
	public static class SuccessfulFilterChangeEvent<E> implements FilterEvent {
		List<FilterData<E>> filterDatas;

		public SuccessfulFilterChangeEvent(List<FilterData<E>> filterDatas) {
			super();
			this.filterDatas = filterDatas;
		}

		public List<FilterData<E>> getFilterDatas() {
			return filterDatas;
		}
	}

	/**
	 * Indicates that the user ran or cleared the filter of a resources table, so its data is to
	 * be fetched again through {@link FilterManager#applyFilters(IContext)}.
	 */
	public static class FilterChangedEvent implements FilterEvent {
	}

	/** The part of a resources table's tool bar that holds its filter editors and actions. */
	private static final String FILTER_GROUP = "filter"; //$NON-NLS-1$
	private static final String FILTER_ACTIONS_GROUP = "filterActions"; //$NON-NLS-1$

	private IElementTypeService elementTypeService;
	private PreferenceService preferenceService;
	private boolean savePreferences;
	private IToolBarManager toolBarManager;
	/** The filter editors on the tool bar, one per attribute chosen in the filter menu. */
	private final List<FilterControlContribution> filterContributions = new ArrayList<FilterControlContribution>();
	private IAction runFilterAction;
	private IAction clearFilterAction;

	public FilterManager() {
	}

	/**
	 * A filter for a resources table: the attributes chosen in the filter menu get editors on the
	 * tool bar, and their values narrow the table's context.
	 */
	public FilterManager(TableManager tableManager, IElementTypeService elementTypeService,
			PreferenceService preferenceService, boolean savePreferences, IToolBarManager toolBarManager) {
		this.elementTypeService = elementTypeService;
		this.preferenceService = preferenceService;
		this.savePreferences = savePreferences;
		this.toolBarManager = toolBarManager;
		runFilterAction = new Action() {
			public void run() {
				eventManager.notifyListeners(new FilterChangedEvent());
			}
		};
		runFilterAction.setToolTipText(Messages.getString("ResourcesView.runFilterAction.tooltip")); //$NON-NLS-1$
		runFilterAction.setImageDescriptor(UIPlugin.getImageDescriptor("icons/full/elcl16/run.gif")); //$NON-NLS-1$
		clearFilterAction = new Action() {
			public void run() {
				for (FilterControlContribution contribution : filterContributions) {
					if (contribution.getValueEditor() != null) {
						contribution.getValueEditor().setValue(""); //$NON-NLS-1$
					}
				}
				eventManager.notifyListeners(new FilterChangedEvent());
			}
		};
		clearFilterAction.setToolTipText(Messages.getString("ResourcesView.clearFilterAction.tooltip")); //$NON-NLS-1$
		clearFilterAction.setImageDescriptor(UIPlugin.getImageDescriptor("icons/clear_filter.gif")); //$NON-NLS-1$
		disableActions();
	}

	/**
	 * Enables running and clearing the filter, once the table has data.
	 */
	public void enableActions() {
		runFilterAction.setEnabled(true);
		clearFilterAction.setEnabled(true);
	}

	public void disableActions() {
		runFilterAction.setEnabled(false);
		clearFilterAction.setEnabled(false);
	}

	/**
	 * @return the context narrowed by the values typed into the filter editors, keyed by each
	 *         attribute's CICS name; the context itself when no editor has a value.
	 */
	public IContext applyFilters(IContext context) {
		final Properties attributes = new Properties();
		for (FilterControlContribution contribution : filterContributions) {
			String value = contribution.getValueEditor() == null ? null : contribution.getValueEditor().getValue();
			if (value != null && value.trim().length() > 0) {
				attributes.put(((ICICSAttribute<?>) contribution.getDescriptor().getAttribute()).getCicsName(), value);
			}
		}
		if (context == null || attributes.isEmpty()) {
			return context;
		}
		return new AbstractFilteredContext(context) {
			public String getAttributeValue(String name) {
				return attributes.getProperty(name);
			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			public Set getAttributeNames() {
				return attributes.keySet();
			}
		};
	}

	private String getFilterNamesPreferenceName() {
		return new StringBuilder(String.valueOf(elementTypeService.getElementType().getResourceTableName()))
				.append(".filterNames").toString(); //$NON-NLS-1$
	}

	/**
	 * Puts on the tool bar an editor for each filter attribute saved in the table's preferences.
	 */
	public void refreshFilterToolBarContributionsFromPreferences() {
		for (FilterControlContribution contribution : filterContributions) {
			toolBarManager.remove(contribution);
			contribution.dispose();
		}
		filterContributions.clear();
		IPreferenceStore store = preferenceService.getPreferenceStore();
		String names = store == null ? "" : store.getString(getFilterNamesPreferenceName()); //$NON-NLS-1$
		for (String name : names.split(",")) { //$NON-NLS-1$
			IAttributePropertyDescriptor descriptor = name.length() == 0 ? null
					: preferenceService.getPropertySource().getPropertyDescriptor(name);
			if (descriptor != null) {
				addFilterContribution(descriptor);
			}
		}
		toolBarManager.update(true);
	}

	private void addFilterContribution(IAttributePropertyDescriptor descriptor) {
		FilterControlContribution contribution = new FilterControlContribution(descriptor, true, "", runFilterAction); //$NON-NLS-1$
		filterContributions.add(contribution);
		if (toolBarManager.find(FILTER_ACTIONS_GROUP) != null) {
			toolBarManager.insertBefore(FILTER_ACTIONS_GROUP, contribution);
		} else {
			toolBarManager.appendToGroup(FILTER_GROUP, contribution);
		}
	}

	/**
	 * Adds the run and clear filter actions after the filter editors.
	 */
	public void fillToolBar(IToolBarManager toolBar) {
		toolBar.appendToGroup(FILTER_ACTIONS_GROUP, runFilterAction);
		toolBar.appendToGroup(FILTER_ACTIONS_GROUP, clearFilterAction);
	}

	/**
	 * @return the filter menu: one check item per attribute of the table's type, which adds or
	 *         removes that attribute's editor on the tool bar.
	 */
	public IContributionItem createFilterMenu() {
		MenuManager filterMenu = new MenuManager(Messages.getString("ResourcesView.filterMenu.text")); //$NON-NLS-1$
		filterMenu.setRemoveAllWhenShown(true);
		filterMenu.addMenuListener(manager -> fillFilterMenu(manager));
		// An empty menu is not shown, so it gets a placeholder until it is first opened.
		filterMenu.add(new Action("") { }); //$NON-NLS-1$
		return filterMenu;
	}

	private void fillFilterMenu(IMenuManager manager) {
		for (final IAttributePropertyDescriptor descriptor : preferenceService.getPropertySource().getPropertyDescriptors()) {
			IAction action = new Action(descriptor.getDisplayName(), IAction.AS_CHECK_BOX) {
				public void run() {
					FilterControlContribution shown = findFilterContribution(descriptor);
					if (shown == null) {
						addFilterContribution(descriptor);
					} else {
						filterContributions.remove(shown);
						toolBarManager.remove(shown);
						shown.dispose();
					}
					toolBarManager.update(true);
					saveFilterNames();
				}
			};
			action.setChecked(findFilterContribution(descriptor) != null);
			manager.add(action);
		}
	}

	private FilterControlContribution findFilterContribution(IAttributePropertyDescriptor descriptor) {
		for (FilterControlContribution contribution : filterContributions) {
			if (contribution.getDescriptor().getId().equals(descriptor.getId())) {
				return contribution;
			}
		}
		return null;
	}

	private void saveFilterNames() {
		IPreferenceStore store = preferenceService.getPreferenceStore();
		if (savePreferences && store != null) {
			StringBuilder names = new StringBuilder();
			for (FilterControlContribution contribution : filterContributions) {
				names.append(names.length() == 0 ? "" : ",").append(contribution.getDescriptor().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			store.putValue(getFilterNamesPreferenceName(), names.toString());
		}
	}

	private EventManager eventManager = new EventManager();
	/** A list of IDs of enabled filters */
	private List<E> enabledFilters = new ArrayList<E>();
	/** A list of all the filters that have been defined */
	private List<FilterData<E>> filterDatas = new ArrayList<FilterData<E>>();

	/**
	 * Adds a filter-change listener.
	 * 
	 * @param listener
	 */
	public synchronized void addListener(FilterListener listener) {
		eventManager.addListener(listener);
	}

	/**
	 * Removes a filter-change listener.
	 * 
	 * @param listener
	 */
	public void removeListener(FilterListener listener) {
		// Nothing is removed from the event manager here; the listener is only marked stale, and
		// whether it is dropped is up to the StaleableEventListener handling.
		listener.makeStale();
	}

	/**
	 * For each filter in a list, create a list of filter IDs.
	 * 
	 * @param filters a list of FilterData objects
	 * @return a list of IDs, one for each FilterData object.
	 */
	public List<E> getFilterIDs(List<FilterData<E>> filters) {

		List<E> ids = new ArrayList<E>(filters.size());
		for (FilterData<E> fD : filters) {
			ids.add(fD.getFilterField());
		}
		return ids;
	}

	/**
	 * Adds some new filters to the set maintained by this manager. Conflicting existing filters will be dropped. The new filters will be automatically
	 * enabled.
	 * 
	 * @param newFilters
	 * @return <code>true</code> if the listeners didn't veto the change.
	 */
	public synchronized boolean addFilters(FilterData<E>... newFilters) {

		Debug.enter(logger, this.getClass().getSimpleName(), "addFilters", (Object[]) newFilters);

		// Work on copies so that a veto leaves the live lists untouched; they are swapped in only
		// after every listener has accepted.
		List<FilterData<E>> proposedFilterDatas = new ArrayList<FilterData<E>>(filterDatas);
		List<E> proposedEnabledFilters = new ArrayList<E>(enabledFilters);

		List<E> newFilterIds = getFilterIDs(Arrays.asList(newFilters));

		List<FilterData<E>> obsoleteFilterDatas = new ArrayList<FilterData<E>>();
		// Any existing filter on the same field as a new one is obsolete. For example, adding a
		// filter on field A drops the old filter on A, so each field keeps at most one filter.
		for (FilterData<E> f : proposedFilterDatas) {
			if (newFilterIds.contains(f.getFilterField())) {
				obsoleteFilterDatas.add(f);
			}
		}
		proposedFilterDatas.removeAll(obsoleteFilterDatas);

		// Remove the IDs before re-adding them, so that a filter which is already enabled is not
		// listed twice in the enabled list.
		proposedEnabledFilters.removeAll(newFilterIds);

		proposedFilterDatas.addAll(Arrays.asList(newFilters));

		proposedEnabledFilters.addAll(newFilterIds);

		// Listeners see only the filters that would be enabled, not every defined filter.
		BeforeFilterChangeEvent<E> event = new BeforeFilterChangeEvent<E>(maskFilters(proposedEnabledFilters, proposedFilterDatas));
		eventManager.notifyListeners(event);

		FilterEvent afterEvent;
		if (!event.isVetoed()) {
			// No objection, so let's update the mask
			filterDatas = proposedFilterDatas;
			enabledFilters = proposedEnabledFilters;
			afterEvent = new SuccessfulFilterChangeEvent<E>(maskFilters(enabledFilters, filterDatas));
		} else {
			// Someone didn't like the change, so we're not going to do it
			afterEvent = new FailedFilterChangeEvent<E>(maskFilters(enabledFilters, filterDatas), event.getVetoReasons());
		}

		// The after event is always sent, success or failure, so listeners can resync to the state
		// that actually holds.
		eventManager.notifyListeners(afterEvent);

		// The exit is logged under "requestFilter" although the entry was logged as "addFilters".
		Debug.exit(logger, this.getClass().getSimpleName(), "requestFilter", Boolean.valueOf(!event.isVetoed()));

		return !event.isVetoed();
	}

	/**
	 * Adds a new filter to the set maintained by this manager. The old filter (if there was one) will be dropped.
	 * 
	 * @param id the filter ID
	 * @param operator the filter operator
	 * @param filter the filter value
	 * @return <code>true</code> if the listeners didn't veto the change.
	 */
	public boolean addFilter(E id, FilterData.FilterOperator operator, String filter) {

		Debug.enter(logger, this.getClass().getSimpleName(), "addFilter", id, operator, filter);

		FilterData<E> newFilter = new FilterData<E>(id, operator, filter);
		return addFilters(newFilter);
	}

	/**
	 * Enables the filter with the ID <tt>id</tt>.
	 * 
	 * @param id a filter ID
	 * @return <code>true</code> if the change was allowed, <code>false</code> otherwise.
	 */
	public synchronized boolean enableFilter(E id) {

		// Enabling an already enabled filter counts as success and fires no events.
		if (enabledFilters.contains(id)) {
			return true;
		}

		// Only a filter that has been defined can be enabled; an unknown ID returns false and
		// fires no events.
		if (getFilterIDs(getAllFilters()).contains(id)) {
			List<E> suggestedEnabledFilters = new ArrayList<E>(enabledFilters);
			suggestedEnabledFilters.add(id);

			List<FilterData<E>> proposedFilters = maskFilters(suggestedEnabledFilters, filterDatas);

			BeforeFilterChangeEvent<E> beforeEvent = new BeforeFilterChangeEvent<E>(proposedFilters);
			eventManager.notifyListeners(beforeEvent);

			FilterEvent afterEvent;
			if (!beforeEvent.isVetoed()) {
				// No objection, so let's update the mask
				enabledFilters = suggestedEnabledFilters;
				afterEvent = new SuccessfulFilterChangeEvent<E>(getEnabledFilters());
			} else {
				// Someone didn't like the change, so we're not going to do it
				afterEvent = new FailedFilterChangeEvent<E>(getEnabledFilters(), beforeEvent.getVetoReasons());
			}
			eventManager.notifyListeners(afterEvent);

			return !beforeEvent.isVetoed();
		} else {
			return false;
		}
	}

	/**
	 * Disables the filter with the ID <tt>id</tt>.
	 * 
	 * @param id a filter ID
	 * @return <code>true</code> if the change was allowed, <code>false</code> otherwise.
	 */
	public synchronized boolean disableFilter(E id) {

		// Disabling a filter that is not enabled returns false and fires no events.
		if (enabledFilters.contains(id)) {
			List<E> suggestedEnabledFilters = new ArrayList<E>(enabledFilters);
			suggestedEnabledFilters.remove(id);

			List<FilterData<E>> proposedFilters = maskFilters(suggestedEnabledFilters, filterDatas);

			BeforeFilterChangeEvent<E> beforeEvent = new BeforeFilterChangeEvent<E>(proposedFilters);
			eventManager.notifyListeners(beforeEvent);

			FilterEvent afterEvent;
			if (!beforeEvent.isVetoed()) {
				// No objection, so let's update the mask
				enabledFilters = suggestedEnabledFilters;
				afterEvent = new SuccessfulFilterChangeEvent<E>(getEnabledFilters());
			} else {
				// Someone didn't like the change, so we're not going to do it
				afterEvent = new FailedFilterChangeEvent<E>(getEnabledFilters(), beforeEvent.getVetoReasons());
			}
			eventManager.notifyListeners(afterEvent);

			return !beforeEvent.isVetoed();
		} else {
			return false;
		}
	}

	/**
	 * Disables every filter while keeping their definitions, so they can be enabled again later.
	 * Listeners are asked to accept an empty filter list first.
	 */
	public synchronized boolean disableFilters() {

		List<FilterData<E>> empty = new ArrayList<FilterData<E>>();

		BeforeFilterChangeEvent<E> beforeEvent = new BeforeFilterChangeEvent<E>(empty);
		eventManager.notifyListeners(beforeEvent);

		FilterEvent afterEvent;
		if (!beforeEvent.isVetoed()) {
			// No objection, so reset the filters
			enabledFilters.clear();
			afterEvent = new SuccessfulFilterChangeEvent<E>(getEnabledFilters());
		} else {
			// Someone didn't like the change, so we're not going to do it
			afterEvent = new FailedFilterChangeEvent<E>(getEnabledFilters(), beforeEvent.getVetoReasons());
		}
		eventManager.notifyListeners(afterEvent);

		return !beforeEvent.isVetoed();
	}

	/**
	 * Produces a subset of the filters listed in <tt>full</tt>: those whose field type is included in <tt>mask</tt>.
	 * 
	 * @param mask a list of the filters we actually <em>like</em>.
	 * @param full a complete list of all the filters (including the uninteresting ones)
	 * @return the filters in <tt>full</tt> that were also listed in <tt>mask</tt>
	 */
	private List<FilterData<E>> maskFilters(List<E> mask, List<FilterData<E>> full) {

		logger.entering(this.getClass().getName(), "maskFilters", new Object[] { mask, full }); //$NON-NLS-1$

		// Output keeps the order of full, not of mask. Duplicate fields in full would each be
		// kept, which is why the size check below is only a warning.
		List<FilterData<E>> maskedFilters = new ArrayList<FilterData<E>>(mask.size());
		for (FilterData<E> fd : full) {
			if (mask.contains(fd.getFilterField())) {
				maskedFilters.add(fd);
			}
		}

		// A mismatch, such as an enabled ID with no definition, is only logged; the result still
		// holds the filters that matched.
		if (maskedFilters.size() != mask.size()) {
			logger.log(Level.WARNING, "Mask contained some filters that weren't in the provided set"); //$NON-NLS-1$
		}

		logger.exiting(this.getClass().getName(), "maskFilters", maskedFilters); //$NON-NLS-1$
		return maskedFilters;
	}
	
	/**
	 * @return a copy of the list of all enabled filters.
	 */
	public List<FilterData<E>> getEnabledFilters() {
		// Returns a new list each time, so callers can change it without affecting this manager.
		return maskFilters(enabledFilters, filterDatas);
	}

	/**
	 * @return the list of all filters (enabled or otherwise) in this manager.
	 */
	public List<FilterData<E>> getAllFilters() {
		// Returns the live internal list, not a copy.
		return filterDatas;
	}

	/**
	 * @param operatorString
	 * @return A value of FilterOperator
	 * @throws ParseException
	 * 
	 */
	public static FilterData.FilterOperator convert(String operatorString) throws ParseException {
		for (FilterData.FilterOperator operator : FilterData.FilterOperator.values()) {
			// Matches the exact symbol produced by convert(FilterOperator), so "=" and "==" give
			// different operators. Surrounding whitespace is not trimmed, and a null string throws
			// NullPointerException.
			if (operatorString.equals(convert(operator))) {
				return operator;
			}
		}
		throw new ParseException("Couldn't parse: " + operatorString);
	}

	/**
	 * @param operator
	 * @return The value of FilterOperator as a String
	 */
	public static String convert(FilterData.FilterOperator operator) {
		switch (operator) {
			case EQUALS:
				return "=";
			case SAME:
				return "==";
			case NOT_EQUAL:
				return "!=";
			case LESS_THAN:
				return "<";
			case LESS_THAN_EQUAL:
				return "<=";
			case GREATER_THAN:
				return ">";
			case GREATER_THAN_EQUAL:
				return ">=";
		}
		// Reached only by an operator value that the switch does not list.
		throw new RuntimeException("Unhandled operator: " + operator);
	}

	/**
	 * Sent before a change is applied. Any listener that calls veto blocks the change.
	 */
	public static class BeforeFilterChangeEvent<E> implements FilterEvent {
		List<FilterData<E>> filterDatas;
		Map<E, String> vetoReasons = new HashMap<E, String>();

		public BeforeFilterChangeEvent(List<FilterData<E>> filterDatas) {
			super();
			this.filterDatas = filterDatas;
		}

		public List<FilterData<E>> getFilterDatas() {
			return filterDatas;
		}

		public void veto(E id, String reason) {
			// Reasons are keyed by ID, so a second veto for the same ID replaces the first reason;
			// it still counts as a veto.
			vetoReasons.put(id, reason);
		}

		public boolean isVetoed() {
			if (vetoReasons.size() > 0) {
				return true;
			} else {
				return false;
			}
		}

		public Map<E, String> getVetoReasons() {
			return vetoReasons;
		}
	}
}

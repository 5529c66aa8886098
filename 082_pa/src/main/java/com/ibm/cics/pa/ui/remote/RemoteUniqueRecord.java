/*
 * One row of remote query results, shown as a leaf in the hierarchical remote tree, with its
 * column values exposed as properties, as a path label and as a cached column-to-value map. Each
 * value is found by asking the source provider for that column's position in the raw row, so the
 * row must follow the provider's column order. The data key is built lazily from the row. Equality
 * and hash code depend only on the row's contents, so two records with equal rows are
 * interchangeable.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinitionHelper;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public class RemoteUniqueRecord extends HierarchicalRemoteElement implements
		IUniqueRecord {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Only this constructor stores a raw row; the key-based constructor below leaves the row null.
	 */
	protected RemoteUniqueRecord(ColumnDefinition def, Object label,
			int index, Object[] dataRow) {
		super(def, label, index);
		this.row = dataRow;
	}

	protected RemoteUniqueRecord(GenericDataProvider source, DataKeyElement key) {
		super(source, key);
	}

	private Object[] row = null;
	HashMap<ColumnDefinition, Object> map = null;
	private boolean mapHasMutations = false;
	
	/**
	 * Performance-summary keys that are not application performance summaries get the subtype that
	 * exposes applid and transaction name; every other key gets a plain record.
	 */
	public static RemoteUniqueRecord createForParent(GenericDataProvider forRemote, DataKeyElement attachTo){
		if (!attachTo.isAppPerformanceSummary() && attachTo.isPerformanceSummary()) {
			return new RemotePerfSummUniqueRecord(forRemote, attachTo);
		}
		else {
			return new RemoteUniqueRecord(forRemote, attachTo);
		}
	}

	
	public String getFullPathLabel(boolean useColumnNames) {
		String toRet = "";
		Map<ColumnDefinition, Object> map = getReferenceMapping();
		DataProviderKey key = getStructureKey();
		// One entry is added per key column, each followed by a space, so two key columns give
		// "A=x B=y " with a trailing space; a column missing from the mapping prints as null.
		for (ColumnDefinition defn : key.getColumnDefinitions()) {
			if (useColumnNames) {
				toRet+=defn.getLabel(null) + "=";
			}
			toRet += map.get(defn) + " ";
		}
		return toRet;
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public Object[] getRow() {
		return row;
	}

	@Override
	public DataKeyElement getDataKey() {
		// The key is worked out once and then cached; the root case is left to the parent
		// implementation, and any other record derives its key from its row.
		if (dataKey == null){
			if (this.isRoot()){
				super.getDataKey();
			}else{
				dataKey =DataKeyElement.createDataKey(getSourceProvider(), getRow());
			}
		}
		return dataKey;
	}

	@Override
	public Object[] getChildren(Object element) {
		return new Object[0];
	}

	protected void selectFrom(Object[][] rows) {
		// does nothing - remote elements do not care about the underlying data
		// model
	}

	@Override
	public IUniqueRecord findEquivalentIn(Object[] objectArray) {
		// Returns the first element that is equal by row content, or this record when nothing
		// matches.
		for (Object object : objectArray) {
			if (equals(object))
				return (IUniqueRecord) object;
		}
		return this;
	}

	public Object getEditableValue() {
		return getLabel();

	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return ColumnDefinitionHelper.createPropertyDescriptors(getSourceProvider().getColumnDefinitions());
	}

	public Object getPropertyValue(Object id) {
		// Both the string and the constant form of the unknown id give a fixed text. Other string
		// ids are resolved by database column reference, and an id that does not resolve gives
		// null.
		if (id.equals("UNKNOWN") || id == ColumnDefinition.UNKNOWN){return "Not PA specific";}
		ColumnDefinition defn = (id instanceof ColumnDefinition ? (ColumnDefinition)id : ColumnDefinition.getByDBColumnRef((String) id));
		return (defn==null?null:DataTypeUtilities.getAsString(getRow()[getSourceProvider().getColumnPosition(defn)]));
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {

	}

	public void setPropertyValue(Object id, Object value) {

	}

	/**
	 * The record serves as its own property source and workbench adapter; any other adapter type
	 * is passed to the platform adapter manager.
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		if (adapter == IPropertySource.class) {
			return this;
		}
		else if (adapter == IWorkbenchAdapter.class) {
			return this;
		}
		else {
			return Platform.getAdapterManager().getAdapter(this, adapter);
		}
	}

	public String getDescription(Object anElement) {
		return (String) this.getLabel();
	}

	/*
	 * Caches the column values, and optionally their mutations, in memory.
	 */
	@Override
	public Map<ColumnDefinition, Object> getCompleteMapping(boolean withMutations) {
		// Built from the row and reused on later calls; a map built without mutations is built
		// again when they are asked for.
		if (map == null || (withMutations && !mapHasMutations)) {
			// The map is rebuilt when none exists yet, or when mutations are asked for and the
			// cached map lacks them; a map built with mutations also serves later calls that ask
			// for none.
			map = new HashMap<ColumnDefinition, Object>();
			mapHasMutations = withMutations;
			for (ColumnDefinition defn : getSourceProvider().getColumnDefinitions()) {
				Object value = getRow()[getSourceProvider().getColumnPosition(defn)];
				map.put(defn, value);
				if (withMutations) {
					// For each mutation column: if the base value is null and the mutation value
					// is not, both keys take the mutation value. If the mutation value is null or
					// the column is absent from the row (position -1), it takes the base value.
					// Otherwise each keeps its own value. For example, base null and mutation 5
					// gives 5 for both.
					for (String mutationRef : defn.getMutations()) {
						ColumnDefinition mutationDefn = ColumnDefinition.getByDBColumnRef(mutationRef);
						if (mutationDefn != null) {
							int position = getSourceProvider().getColumnPosition(mutationDefn);
							Object mutationValue = position >-1?getRow()[position]:null;
							if (value ==null && mutationValue != null) {					
								map.put(defn , mutationValue);
								map.put(mutationDefn , mutationValue);
							}else if (value !=null && mutationValue == null) {
								map.put(mutationDefn , value);
							}else{
								map.put(mutationDefn , mutationValue);
							}
						}
						
					}					
				}
			}
		}
		return map;
	}
	
	
	@Override
	public boolean equals(Object comp) {
		boolean equal = false;
		if (comp instanceof RemoteUniqueRecord) {
			// Records match only when their rows have the same length and every element is equal,
			// with null matching null; hashCode uses Arrays.hashCode on the same row, so equal
			// records hash alike.
			equal = (row.length == ((RemoteUniqueRecord) comp).row.length);
			if (equal) {
				for (int i = 0; i < row.length; i++) {
					equal = (row[i]==null ? ((RemoteUniqueRecord) comp).row[i] == null : row[i].equals(((RemoteUniqueRecord) comp).row[i]));
					if (!equal){
						break;
					}
				}
			}
		}
		return equal;
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(row);
	}

}

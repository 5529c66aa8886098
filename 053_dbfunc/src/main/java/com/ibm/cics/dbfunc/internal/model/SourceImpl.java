/*
 * Holds a query's tables as a map from table name to schema alias, writes them into SQL as a
 * comma-separated list, and saves and reads them as "source" elements. resolveSQL qualifies each
 * table with its alias, or with the value the shared map holds under that alias, and swaps in a
 * replacement name set by applyTableMapping. When more than one table is listed, it also adds the
 * table name as a correlation name.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.Source;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SourceImpl extends QueryElementImpl implements Source {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Corp. 2010 All Rights Reserved. US Government Users Restricted Rights" +   
		" - Use, duplication or disclosure restricted by GSA ADP Schedule" +		  
		" Contract with Examplesoft Corp.";

	private Map<String,String> labels= null; // table name to schema alias
	private Map<String,String> mapping; // Mapping from original table name to replacement table name
	private SourceImpl(){
		this.labels = new HashMap<String, String>();
	}

	SourceImpl(String [] tables, String [] schema_alias){
		this.labels = new HashMap<String, String>();
		for(int i=0;i<tables.length;i++){
			// Missing aliases become null: tables {A,B} with aliases {X} give A to X and B to
			// null; extra aliases are ignored.
			labels.put(tables[i], (schema_alias.length > i)? schema_alias[i] : null);
		}
	}

	public void resolveSQL(StringBuffer buffer, Map<String,Object> multiplevaluesMap) {

		Iterator<String> iterator = labels.keySet().iterator();
		boolean first = true;

		while(iterator.hasNext()){

			String table = iterator.next();
			String alias =labels.get(table);
			// For example, a null alias becomes ":schema"; if the map holds ":schema" as PROD and
			// the mapping turns A into A2, the output is "PROD.A2".
			alias = Utilities.hasContent(alias) ? alias : ":schema";
			if (!first) buffer.append(',');
			first=false;
			// The replacement name applies only to the SQL text; labels and persist keep the
			// original name.
			table = (mapping != null && mapping.containsKey(table)) ? mapping.get(table) : table;
			buffer.append((multiplevaluesMap == null || !multiplevaluesMap.containsKey(alias)) ? 
					alias + '.' + table :  (String) multiplevaluesMap.get(alias)  + '.' + table );
			// With two tables this gives, for example, "S.T1 T1,S.T2 T2".
			if (labels.size() > 1) buffer.append(' '+table);   //a space followed by the table name
		}

	}

	@Override
	void persist(Document document, Element parent) {
		Iterator<String> iterator = labels.keySet().iterator();

		while(iterator.hasNext()){
			String table = iterator.next();			
			Element childelement = document.createElement("source");  //$NON-NLS-1$
			parent.appendChild(childelement);
			childelement.setAttribute("name",table);  //$NON-NLS-1$
			childelement.setAttribute("schema_alias",labels.get(table));  //$NON-NLS-1$
		}
		
	}

	static Source parseSource (NodeList tableList){

		SourceImpl s = new SourceImpl();

		for (int k =0; k < tableList.getLength(); k++){
			String label = ((Element) tableList.item(k)).getAttribute("name");  //$NON-NLS-1$
			String schema_alias = ((Element) tableList.item(k)).getAttribute("schema_alias");  //$NON-NLS-1$
			// A missing schema_alias attribute reads as an empty string, which resolveSQL treats
			// like null; a repeated name keeps the last alias.
			s.labels.put(label, schema_alias);
		}
		return s;
		
	}

	/**
	 * @see Source
	 */
	public Map<String, String> getLabels(){
		return this.labels;
	}

	public void applyTableMapping(Map<String, String> m) {
		// The map is stored by reference, and passing null removes the mapping.
		mapping = m;		
	}

}

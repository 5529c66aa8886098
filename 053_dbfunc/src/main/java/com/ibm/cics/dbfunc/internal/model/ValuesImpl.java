/*
 * Holds one operand of a query condition (a typed constant, a ':'-prefixed parameter name, a
 * nested selection or a column reference) and turns it into XML or SQL text. persist writes it
 * into a values element and parseValue reads it back, with dates and times stored as epoch
 * milliseconds so that convertFromPersistedString can rebuild the same Java type. resolveSQL
 * appends it to SQL being built. It first swaps a parameter name for its mapped value, then
 * formats that value by data type, or rewrites the preceding comparison when the value is null.
 * Nested selections and column references hand both jobs to their own classes.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Values;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A single constant value. The constant value is represented internally by the appropriate Java Object type, described by the DataType enumeration.
 */
public class ValuesImpl extends QueryElementImpl implements Values{
	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y22,5655-Y23 (c) Copyright Contoso Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";
	/**
	 * The operand itself: a SelectionImpl, a ColumnReferenceImpl, a parameter name String, or a
	 * Java object matching type.
	 */
	private Object value;
	/**
	 * Selects the formatting branch in both converters; parseValue leaves it null for nested
	 * selections and column references, which never reach those switches.
	 */
	private ColumnReference.DataType type;
	
	protected static Logger logger = Logger.getLogger(ValuesImpl.class.getPackage().getName());
	
	public ValuesImpl(Object attribute, ColumnReference.DataType dataType) {
		this.value=attribute;
		this.type=dataType;
	}
	
	@Override
	void persist(final Document document, final Element parent) {
		// The element is attached before it is filled, so nested persist calls write their own
		// elements beneath it.
		Element element = document.createElement(StringConstants.VALUES);
		parent.appendChild(element);
		if (value instanceof SelectionImpl) {
			((SelectionImpl)value).persist(document, element);
		} else if (value instanceof ColumnReferenceImpl) {
			((ColumnReferenceImpl)value).persist(document, element);
		} else {
			element.setAttribute(StringConstants.VALUE, convertToPersistableString(value));
		}
	}

	/**
	 * Converts the Object type into a string representation that can safely be stored in the XML presentation.
	 * Date and time values are stored as their millisecond time.
	 * @return String representing the value.
	 */
	private String convertToPersistableString(final Object object){
		// Any String, including parameter names such as ":start", is written unchanged whatever
		// the data type.
		if (object instanceof String){
			return ((String)object);
		}
		
		switch (type){
			case Byte:{
				return object.toString();
			}
			case Boolean:{
				return object.toString();
			}
			case Date:{
				// Stored as milliseconds since the epoch, which the Date branch of
				// convertFromPersistedString turns back into a Date.
				return Long.valueOf(((Date)object).getTime()).toString();
			}
			case Double:{
				return object.toString();
			}
			case Float:{
				return object.toString();
			}
			case Integer:{
				return object.toString();
			} 
			case Long:{
				return object.toString();
			}
			case Time:{
				return Long.valueOf(((Time)object).getTime()).toString();
			}
			case Timestamp:{
				return Long.valueOf(((Timestamp)object).getTime()).toString();
			}
			default: return (object == null) ? null : object.toString();
		}
	}

	@Override
	public void resolveSQL(StringBuffer buf, Map<String, Object> parameterMap) {
		if(value instanceof SelectionImpl){
			((SelectionImpl)value).resolveSQL(buf, parameterMap);
		}else if(value instanceof ColumnReferenceImpl){
			((ColumnReferenceImpl)value).resolveValue(buf, parameterMap);
		}else{
			Object data=value;
			// The value doubles as a parameter key: if the map holds ":id" mapped to 42, 42 is
			// used; otherwise the value is taken literally.
			if(parameterMap.containsKey(value)){
				data=parameterMap.get(value);
			}
			// A null result, from the value or from the map, is handled by isNull rewriting the
			// comparison, so convertToSQLString only ever receives non-null data here.
			if(!isNull(buf, data)){
				buf.append(convertToSQLString(data));
			}
		}
	}

	/**
	 * Variant for repeatable clauses: the same condition is emitted several times, each copy
	 * reading its own numbered parameter.
	 */
	public void resolveSQL(StringBuffer buf, Map<String, Object> parameterMap, int repeatableIndex) {
		if((value instanceof SelectionImpl) || (value instanceof ColumnReferenceImpl)){
				resolveSQL(buf, parameterMap);
		}else{		
			Object data=value;
			/*
			 * if there is a repeatable index and the value is an embedded string we need to append it before lookup.
			 */
			if((repeatableIndex > -1) && (value instanceof String)){
				// The index is appended to the name, so ":host" with index 2 looks up ":host2";
				// when that key is missing the plain name is not tried and the literal value is
				// used.
				if(parameterMap.containsKey(((String)value) + repeatableIndex)){
					data=parameterMap.get(((String)value) + repeatableIndex);
				}
			}else{
				if(parameterMap.containsKey(value)){
					data=parameterMap.get(value);
				}
			}
			if(!isNull(buf, data)){
				buf.append(convertToSQLString(data));
			}
		}
	}	
	
	public static Values parseValue(Node node, ColumnReference columnRef) {
		NodeList nodeList = node.getChildNodes();
		// The first selection or column child wins; with neither child, the value attribute is
		// converted by the referenced column's type.
		for (int i = 0; i < nodeList.getLength(); i++) {
			if (nodeList.item(i).getNodeName().equals(StringConstants.SELECTION)) {
				return new ValuesImpl(SelectionImpl.parseDOM((Element)nodeList.item(i)), null);
			} else if (nodeList.item(i).getNodeName().equals(StringConstants.COLUMN)) {
				return new ValuesImpl(ColumnReferenceImpl.parseColumn((Element)nodeList.item(i)), null);
			}
		}
		// Numeric, date and time types go through valueOf, so text that is not a number makes this
		// throw NumberFormatException.
		return convertFromPersistedString(((Element)node).getAttribute(StringConstants.VALUE), columnRef);
	}

	@Override
	public Object getValue() {
		return this.value;
	}
	
	/**
	 * @param parameterMap
	 * @return True if the value contains a '*' or '%' character.
	 */
	protected boolean containsWildCard(Map<String, Object> parameterMap){
		// Resolves the parameter first, so the check applies to the value that will be
		// substituted, not to its name; a null map skips the lookup.
		Object data=value;
		if(parameterMap!=null){
			if(parameterMap.containsKey(value)){
				data=parameterMap.get(value);
			}
		}
		if(data instanceof String){
			if((((String)data).indexOf('*')>-1)||(((String)data).indexOf(StringConstants.SQL_Percent)>-1)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @param parameterMap
	 * @return True if the value is a lone '*' or '%' wildcard.
	 */
	protected boolean hasNoEffect(Map<String, Object> parameterMap){
		Object data=value;
		if(parameterMap!=null){
			if(parameterMap.containsKey(value)){
				data=parameterMap.get(value);
			}
		}
		if(data instanceof String){
			// Only a single-character "*" or "%" counts, since it matches every value; "a*"
			// returns false here but true from containsWildCard.
			if((((String)data).length()==1)&&((((String)data).indexOf('*')>-1)||(((String)data).indexOf(StringConstants.SQL_Percent)>-1))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return <code>true</code>  if the Object is of type String, longer than one character, and begins with ':'.
	 */
	public boolean isAliasRef(){
		if((value!=null)&&(value instanceof String)&&(((String)value).length()>1)&&(((String)value).startsWith(":"))){
			return true;
		}
		return false;
	}
	
	/**
	 * If the value is null, rewrites a trailing '=' or '<>' as IS NULL or IS NOT NULL.
	 * @return <code>true</code> if the value is null.
	 */ 
	private boolean isNull(final StringBuffer buf, final Object object){
		if(object==null){
			// Only fires when the buffer ends in '=' or "<>": "COL =" becomes "COL  IS NULL " and
			// "COL <>" becomes "COL  IS NOT NULL "; any other ending is left alone, yet true is
			// still returned and nothing is appended.
			if(buf.lastIndexOf("=")==buf.length()-1){
				buf.setLength(buf.length()-1);
				buf.append(StringConstants.SQL_IsNull);
			}else if(buf.lastIndexOf("<>")==buf.length()-2){
				buf.setLength(buf.length()-2);
				buf.append(StringConstants.SQL_IsNotNull);
			}
			 return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Wraps the text in single quotes, keeping any quotes already surrounding it and doubling embedded quotes.
	 */
	private static String quoteLiteral(final String text){
		int start = 0;
		int end = text.length();
		// At most one leading and one trailing quote are removed before re-wrapping: "'O'Brien'"
		// becomes "O'Brien", then "'O''Brien'"; a lone "'" becomes "''".
		if((end > 0) && (text.charAt(0) == StringConstants.SQL_Quote)){
			start = 1;
		}
		if((end > start) && (text.charAt(end - 1) == StringConstants.SQL_Quote)){
			end--;
		}
		return StringConstants.SQL_Quote + text.substring(start, end).replace("'", "''") + StringConstants.SQL_Quote;
	}
	
	private String convertToSQLString(Object object){
		if(object==null){
			return " IS NULL ";
		}
		switch (type){
			case Byte:{
				return object.toString();
			}
			case Boolean:{
				return object.toString();
			}
			case Column:{
				return object.toString();
			}
			case Date:{
				if(object instanceof String){
					return quoteLiteral((String)object);
				}else{
					try {
						// A plain java.util.Date is converted to java.sql.Date so its toString
						// gives a yyyy-mm-dd literal; subclasses such as java.sql.Date keep their
						// own toString.
						return StringConstants.SQL_Quote+(object.getClass() == Date.class ? new java.sql.Date(((Date)object).getTime()) : (Date)object).toString()+StringConstants.SQL_Quote;
					} catch (ClassCastException cce) {
						Debug.warning(logger, ValuesImpl.class.getName(), "convertToSQLString Date", cce);
						return object.toString();
					}
				}
			}
			case Double:{
				return object.toString();
			}
			case Float:{
				return object.toString();
			}
			case Integer:{
				return object.toString();
			} 
			case Long:{
				return object.toString();
			}
			case String:{
				// User wildcards '*' become SQL '%', so "ab*'c" ends up as 'ab%''c'.
				if(((String)object).indexOf('*')>-1){
					object = ((String)object).replace('*', StringConstants.SQL_Percent);
				}
				// embedded quotes are doubled so the literal stays intact
				object = ((String)object).replace("'", "''");
				return String.valueOf(StringConstants.SQL_Quote)+object+StringConstants.SQL_Quote;
			}
			case Time:{
				if(object instanceof String){
					return quoteLiteral((String)object);
				}else{
					try {
						return StringConstants.SQL_Quote+((Time)object).toString()+StringConstants.SQL_Quote;
					} catch (ClassCastException cce) {
						Debug.warning(logger, ValuesImpl.class.getName(), "convertToSQLString Time", cce);
						return object.toString();
					}
				}
			}
			case Timestamp:{
				if(object instanceof String){
					return quoteLiteral((String)object);
				}else{
					try {
						// Wrapped in the TIMESTAMP function, for example TIMESTAMP('2001-02-03
						// 04:05:06.0').
						return StringConstants.SQL_Timestamp+  "('"+ ((Timestamp)object).toString() + StringConstants.SQL_Quote + StringConstants.SQL_Bracket_End;
					} catch (ClassCastException cce) {
						Debug.warning(logger, ValuesImpl.class.getName(), "convertToSQLString Timestamp", cce);
						return object.toString();
					}
				}
			}
			
			default: return object.toString();
		}
	}
	
	/**
	 * Converts and cast the passed in String object into the required type given the column's data type.
	 * Values starting with ':' are kept as Strings.
	 * @return Object instance of the correct type.
	 */
	private static ValuesImpl  convertFromPersistedString(final String string, final ColumnReference object){
		// Starts as a String typed String; every case not listed below, Column included, keeps
		// that pair.
		Object newValue = string;
		ColumnReference.DataType type = ColumnReference.DataType.String;
		switch (object.getType()){
			case Byte:{
				type = ColumnReference.DataType.Byte;
				// A ':'-prefixed value is a parameter name, kept as a String but tagged with the
				// column's type so resolveSQL formats the substituted value correctly.
				// Boolean.valueOf never throws; any text but "true" in any case gives false.
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : Byte.valueOf(string).byteValue();
				break;
			}
			case Boolean:{
				type = ColumnReference.DataType.Boolean;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : Boolean.valueOf(string).booleanValue();
				break;
			}
			case Date:{
				type = ColumnReference.DataType.Date; 
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : new Date(Long.valueOf(string).longValue());
				break;
			}
			case Double:{
				type = ColumnReference.DataType.Double;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : Double.valueOf(string).doubleValue();
				break;
			}
			case Float:{
				type = ColumnReference.DataType.Float;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : Float.valueOf(string).floatValue();
				break;
			}
			case Integer:{
				type = ColumnReference.DataType.Integer;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : Integer.valueOf(string).intValue();
				break;
			} 
			case Long:{
				type = ColumnReference.DataType.Long;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : Long.valueOf(string).longValue();
				break;
			}
			case Time:{
				type = ColumnReference.DataType.Time;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : new Time(Long.valueOf(string).longValue());
				break;
			}
			case Timestamp:{
				type = ColumnReference.DataType.Timestamp;
				newValue = (string instanceof String && string.startsWith(StringConstants.SQL_Colon)) ? string : new Timestamp(Long.valueOf(string).longValue());
				break;
			}
			default:
				break;
		}
		return new ValuesImpl(newValue, type);	
	}
}

package com.ibm.cics.dbfunc.internal.model;

/**
 * A class containing all the string constants used by the Query model
 */
class StringConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y22,5655-Y23 (c) Copyright Contoso Ltd. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";
	/**
	 * Several of these values are element and attribute names in the persisted XML; ValuesImpl
	 * writes VALUES and VALUE and reads SELECTION and COLUMN. Changing a value stops documents
	 * written with the old name from being read back.
	 */
	static final String AND="and";
	static final String ASCENDING="ascending";
	static final String BAR="bar";
	static final String CATEGORIZATION="categorisation";
	static final String CHART_TYPE="charttype";
	static final String CLAUSE="clause";
	static final String COLUMN="column";
	static final String COLUMN_LABEL="column_label";
	/**
	 * COLUMN_NAME and TABLE_NAME share the value "name", so the enclosing element decides which
	 * one is meant.
	 */
	static final String COLUMN_NAME="name";
	static final String COLUMN_TYPE="column_type";
	static final String COLUMN_VALUE="Value";
	static final String COLUMNREF="columnRef";
	static final String COMPARATOR="comparator";
	static final String CONSTRAINT="constraint";
	static final String CONTAINER="container";
	static final String DATA_TYPE="datatype";
	static final String DIRECTION="direction";
	static final String DISTINCT="distinct";
	static final String ESCAPE="escape";
	static final String ESCAPE_CHAR="escape_char";
	static final String FUNCTION="function";
	static final String GROUPBY="groupby";
	/**
	 * HAVING and SELECT_ALL are named differently from the strings they hold, and TABLE holds
	 * "source".
	 */
	static final String HAVING="isHaving";
	static final String ID="id";
	static final String ISWHERE="iswhere";
	static final String MENU="menu_text";
	/**
	 * Used in error reporting to provide some metadata relating to the query
	 */
	static final String CODE="code";
	static final String MSG_PREPEND="DBQuery.";
	static final String NOT="not";
	static final String OR="or";
	static final String ORDER="orderby";
	static final String OVERLAY="overlay";
	static final String PIE="pie";
	static final String IMPTYPE="implementation";
	/**
	 * Position of a node within it's parent container.
	 */
	static final String POSITION="position";
	static final String PREDICATE="predicate";
	static final String REPEATABLE="repeatable";
	static final String PRESENTATION="presentation";
	static final String QUERY="query";
	static final String REPORT="report";
	static final String RESOLVER="resolver";
	/**
	 * Begins with ':', the same prefix ValuesImpl treats as a reference: persisted values starting
	 * with ':' stay Strings, and isAliasRef needs ':' plus at least one more character.
	 */
	static final String SCHEMA=":schema";
	static final String SCHEMA_ALIAS="schema_alias";
	/**
	 * Used in database specific implementations where columns reference one main table with the addition of dynamic secondary tables.
	 */
	static final String SECONDARY_COLUMN="secondary";
	static final String SELECT="select";
	static final String SELECT_ALL="isAll";
	static final String SELECTION="selection";
	static final String SHEET="sheet";
	static final String SOURCE="sourceRef";
	static final String STOREDPROC="storedproc";
	static final String TABLE="source";
	static final String TABLE_NAME="name";
	static final String TIMELINE="timeline";
	static final String TITLE="title";
	static final String UNION="union";
	static final String ALL="all";
	static final String VALUE="value";
	static final String VALUES="values";
	static final String WHERE="where";
	
	
	static final String FORMATTED="instance_label";
	static final String LABEL="label";
	static final String STACK="stack";
	/**
	 * Field denoting the start position of a query return
	 */
	static final String FIRSTROW="first";
	/**
	 * SQL AND statement to be used in implementation 
	 */
	static final String SQL_AND = "AND ";
	/**
	 * User prompted field represented in the query
	 */
	static final String PARM="pres_parm";
	/**
	 * Field for storing user prompted field values
	 */
	static final String PARAMETERS="parameters";
	/**
	 * Query configurable field describing the minimum database version supported by this query
	 */
	static final String MINIMUM_VERSION="minimum";
	static final String MAXIMUM_VERSION="maximum";
	/**
	 * Flag marking a query that uses multiple tables.
	 */
	static final String MULTI_TABLE="multiple_tables";
	static final String KEY="key";
	
	
	/*
	 * SQL fragments
	 */
	static final char SQL_Blank=' ';
	static final char SQL_Bracket_End=')';
	static final char SQL_Bracket_Start='(';
	static final char SQL_Comma=',';
	static final char SQL_Question='?';
	static final String SQL_Call="CALL ";
	/**
	 * The value is the SQL string concatenation operator, not a set union; the UNION keyword is
	 * SQL_Union_keyword.
	 */
	static final String SQL_Union="||";
	static final String SQL_Union_keyword=" UNION ";
	static final String SQL_All="ALL ";
	static final String SQL_Distinct="DISTINCT ";
	/**
	 * Leading and trailing blanks are part of these fragments, so callers append them back to back
	 * without separators, e.g. SQL_Select + SQL_Select_all + SQL_FROM gives "SELECT * FROM ".
	 */
	static final String SQL_FROM=" FROM ";
	static final String SQL_Group=" GROUP BY ";
	static final String SQL_Having=" HAVING ";
	static final String SQL_OR="OR ";
	static final String SQL_Order=" ORDER BY ";
	static final char SQL_Period='.';
	static final String SQL_Colon=":";
	static final char SQL_Plus='+';
	static final char SQL_Quote='\'';
	static final char SQL_Percent='%';
	static final String SQL_Select="SELECT ";
	/**
	 * ValuesImpl.isNull puts this in place of a trailing '=' when the compared value is null; the
	 * blanks around it keep it apart from the column name.
	 */
	static final String SQL_IsNull=" IS NULL ";
	static final String SQL_IsNotNull=" IS NOT NULL ";
	static final String SQL_Select_all="*";
	static final String SQL_Timestamp="TIMESTAMP";
	static final String SQL_First=" FETCH FIRST ROW ONLY";
	static final String SQL_Where=" WHERE ";
	static final String SQL_Escape="ESCAPE ";
	
	
	static final String XML_HEADING_SELECTION = "<!DOCTYPE selection SYSTEM \"platform:/plugin/com.ibm.cics.dbfunc/presentation.dtd\">\n";
	static final String XML_HEADING_PRESNTATION = "<!DOCTYPE presentation SYSTEM \"platform:/plugin/com.ibm.cics.dbfunc/presentation.dtd\">\n";
	/**
	 * An XML declaration must open a document, so this goes before either DOCTYPE heading; each
	 * ends in a newline so they can be joined directly.
	 */
	static final String XML_VERSION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
}

/*
 * Declares how a query refers to a column: its name, owning table, data type, applied SQL function
 * and ordering direction, with a setter for each. The nested enums classify data types as numeric
 * or not, and map function names to constants.
 */
package com.ibm.cics.dbfunc.model;

/**
 * A reference to a column, with its data type, function and direction.
 */
public interface ColumnReference extends QueryElement {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	/**
	 * Data type of the column
	 */
	public static enum DataType {
		Column, Double, Integer, Long, String, Char, Date, Float, Byte, Boolean, Time, Timestamp, BigDecimal;
		
		/**
		 * Only Double, Integer, Long, Float and BigDecimal count as numeric; Byte, Char and
		 * Column, for example, return false.
		 */
		public boolean isNumeric() {
			switch (this) {	
			case Double:
			case Integer:
			case Long:
			case Float:
			case BigDecimal:
				return true;
			default:
				return false;
			}	
		}
	}
	
	/**
	 * SQL Functions
	 */
	public static enum Function {
		UPPER, COUNT, MAX, MIN, AVG, SUM, DISTINCT, NONE;
		
		/**
		 * True only for the aggregates MAX, MIN, AVG and SUM; COUNT, UPPER, DISTINCT and NONE
		 * return false.
		 */
		public boolean isNumericFunction() {
			if (this == Function.MAX || this == Function.MIN || this == Function.AVG || this == Function.SUM)
				return true;
			return false;
		}
		
		/**
		 * Matches by exact, case-sensitive equality, so "max", " MAX" or any unknown name yields
		 * NONE; a null argument throws NullPointerException because equals is called on it.
		 */
		public static Function getForName(String compare) {
			if (compare.equals("UPPER")) {
				return UPPER;
			} else if (compare.equals("DISTINCT")) {
				return DISTINCT;
			} else if (compare.equals("COUNT")) {
				return COUNT;
			} else if (compare.equals("MAX")) {
				return MAX;
			} else if (compare.equals("MIN")) {
				return MIN;
			} else if (compare.equals("AVG")) {
				return AVG;
			} else if (compare.equals("SUM")) {
				return SUM;
			} else {
				return NONE;
			}
		}
	}
	
	public DataType getType();
	
	public Function getFunction();
	
	public String getColumnName();
	
	public Direction getDirection();
	
	/**
	 * @param type the type of this column
	 */
	public void setType(DataType type);
	
	public void applyFunction(Function function);
	
	public void setColumnName(String label);
	
	public void setDirection(Direction direction);
	
	public void setTable(String table);

	public String getTable();
}

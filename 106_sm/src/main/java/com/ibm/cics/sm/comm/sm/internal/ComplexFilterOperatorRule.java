/*
 * Checks GET operations on complex filtered contexts, which pass only when their filter expression
 * tree converts into a flat criteria string. The conversion sends a visitor over the expression.
 * Each leaf becomes a bracketed field, operator and quoted value. Each multi-operand node joins
 * its children's strings with the logic keyword between "%20" separators, and a single-operand
 * node either returns its child or wraps it in NOT. Any operator without a mapping throws
 * InvalidFilterException, which passes() turns into false. passes() casts the context, so it
 * relies on matches() having confirmed the context type first.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.FilterData;
import com.ibm.cics.sm.comm.FilterLogic;
import com.ibm.cics.sm.comm.FilterLogicMultipleOperands;
import com.ibm.cics.sm.comm.FilterLogicSingleOperand;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IComplexFilterVisitor;
import com.ibm.cics.sm.comm.IComplexFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.InvalidFilterException;

import java.util.List;

/**
 * Implementation of {@link IOperationRule} that ensures that get operations on
 * complex filtered contexts only pass when the filter expression can be
 * rendered as a criteria string.
 */
public class ComplexFilterOperatorRule implements IOperationRule {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Only matches Gets with complex filtered contexts
     * 
     * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#matches(java.lang.String,
     *      com.ibm.cics.sm.comm.IContext,
     *      com.ibm.cics.sm.comm.ICICSOperation)
     */
    @Override
    public boolean matches(String resourceType, IContext context, ICICSOperation operation) {
        // Both conditions are needed: a non-GET operation, or a GET on any other context type, is
        // not checked by this rule.
        if (operation.getOperationType() == ICICSOperation.OperationType.GET && context instanceof IComplexFilteredContext) {
            return true;
        }
        return false;
    }

    /**
     * Checks that the filter expression of the context can be rendered as a
     * criteria string
     */
    @Override
    public boolean passes(String resourceType, IContext context, ICICSOperation operation) {
        try {
            // The rendered string is thrown away; only whether rendering finishes without an
            // exception decides the result.
            getCriteriaFromComplexFilteredContext((IComplexFilteredContext) context);
            return true;
        } catch (InvalidFilterException e) {
            // not supported
            return false;
        }
    }
    
    /**
     * Get basic CRITERIA filter expression from a {@link IComplexFilteredContext}
     * @param complexFilteredContext filtered context 
     * @return criteria parameter for the {@link IContext}
     * @throws InvalidFilterException if the expression uses an unhandled operator
     */
    public String getCriteriaFromComplexFilteredContext(IComplexFilteredContext complexFilteredContext) throws InvalidFilterException {

        // Create implementation of the visitor that builds up a flat string
        IComplexFilterVisitor<String> basicStringRenderer = new IComplexFilterVisitor<String>() {
            @Override
            public String visit(FilterData<?> filterData) throws InvalidFilterException {
                // Quotes in the value are doubled so that it stays inside the surrounding quotes,
                // e.g. field NAME, EQUALS, value O'K gives (NAME='O''K').
                return new StringBuilder("(").append(filterData.getFilterField().toString())
                                             .append(convert(filterData.getFilterOperator()))
                                             .append("'")
                                             .append(filterData.getFilterString().replace("'", "''"))
                                             .append("')")
                                             .toString();
            }

            @Override
            public String visit(FilterLogicMultipleOperands multipleOperandLogic, List<String> childResults) throws InvalidFilterException {
                // Child strings arrive already rendered, e.g. children A, B, C under AND give
                // (A%20AND%20B%20AND%20C); an empty child list gives ().
                StringBuffer result = new StringBuffer();
                result.append("(");
                for (int i = 0; i < childResults.size(); i++) {
                    result.append(childResults.get(i));
                    // The keyword goes only between neighbours, never after the last child.
                    if (i < childResults.size() - 1) {
                        result.append("%20");
                        result.append(convert(multipleOperandLogic.getType()));
                        result.append("%20");
                    }
                    
                }
                result.append(")");
                return result.toString();
            }

            @Override
            public String visit(FilterLogicSingleOperand singleOperandLogic, String childResult) throws InvalidFilterException {

                // IS adds nothing and returns the child string as it is; every other type wraps
                // it, e.g. X becomes (NOT%20X).
                if (singleOperandLogic.getType() == FilterLogic.LogicOperator.IS)
                    return childResult;
                else
                    return new StringBuilder("(NOT%20").append(childResult).append(")").toString();

            }
            
            // Maps logic operators to their keywords; IS maps to an empty string, and any enum
            // value not listed throws, which makes the whole rule fail.
            private String convert(FilterLogic.LogicOperator op) throws InvalidFilterException {
                switch (op) {
                case AND: return "AND";
                case OR: return "OR";
                case IS: return "";
                case NOT: return "NOT";
                default: throw new InvalidFilterException("Unhandled operator: " + op);
                }
            }
            
            // Maps comparison operators to criteria symbols; NOT_EQUAL uses the not sign followed
            // by "=", and an unlisted operator throws InvalidFilterException.
            private String convert(FilterData.FilterOperator op) throws InvalidFilterException {
                switch (op) {
                case EQUALS: return "=";
                case GREATER_THAN: return ">";
                case LESS_THAN: return "<";
                case NOT_EQUAL: return "\u00AC=" ;
                case GREATER_THAN_EQUAL: return ">=";
                case LESS_THAN_EQUAL: return "<=";
                case SAME: return "==";
                default: throw new InvalidFilterException("Unhandled operator: " + op);
                }
            }
        };

        // Use the visitor
        String result = complexFilteredContext.getFilterExpression().accept(basicStringRenderer);
        // The visitor builds the string bottom up, so this holds the text for the whole tree, with
        // the root result outermost.
        return result;

    }

}

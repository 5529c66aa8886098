/*
 * Maps a context filter's six criteria (transaction id, current program, user id, command
 * response, EIBAID and EIBCPOSN) to and from FilterType.ContextFilter. Each criterion is an
 * operator plus a value. toJax builds one option object per criterion, and fromJax writes the
 * operator and value back onto the existing criterion objects that the getters return. Operators
 * cross as strings, parsed with fromValue or valueOf, so the enum texts on both sides have to
 * match.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.NumericFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.TextFilterOperator;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.Char4ContextOptionType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.Char8ContextOptionType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EibAidContextOptionType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.FilterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.NumericContextOptionType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.NumericFilterOperatorType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.RespContextOptionType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.TextFilterOperatorType;

public class ContextFilter_jax extends ContextFilter {

	public ContextFilter_jax(Schema schemaVersion) {
		super(schemaVersion);
	}

	public FilterType.ContextFilter toJax() throws MarshallException {
		// The result is created outside the try, but any failure inside throws, so a partly filled
		// filter is never returned.
		ObjectFactory jaxFactory = new ObjectFactory();
		FilterType.ContextFilter jaxContextFilter = jaxFactory.createFilterTypeContextFilter();

		try {
			// A null operator on any criterion throws NullPointerException at toString, which the
			// catch below wraps; no criterion is skipped when it is unset.
			Char4ContextOptionType jaxTransactionId = jaxFactory.createChar4ContextOptionType();
			jaxTransactionId.setFilterValue(getTransactionId().getValue());
			jaxTransactionId.setFilterOperator(TextFilterOperatorType.fromValue(getTransactionId().getOperator().toString()));
			jaxContextFilter.setTransactionId(jaxTransactionId);

			Char8ContextOptionType jaxCurrentProg = jaxFactory.createChar8ContextOptionType();
			jaxCurrentProg.setFilterValue(getCurrentProgram().getValue());
			jaxCurrentProg.setFilterOperator(TextFilterOperatorType.fromValue(getCurrentProgram().getOperator().toString()));
			jaxContextFilter.setCurrentProgram(jaxCurrentProg);

			Char8ContextOptionType jaxUserId = jaxFactory.createChar8ContextOptionType();
			jaxUserId.setFilterValue(getUserId().getValue());
			jaxUserId.setFilterOperator(TextFilterOperatorType.fromValue(getUserId().getOperator().toString()));
			jaxContextFilter.setUserId(jaxUserId);

			// Response names are stored upper case with underscores instead of spaces
			RespContextOptionType jaxCommandResp = jaxFactory.createRespContextOptionType();
			// For example, a value of "not open" is written as "NOT_OPEN".
			String commandResp = getCommandResp().getValue();
			commandResp = commandResp.replace(' ', '_');
			commandResp = commandResp.toUpperCase();
			jaxCommandResp.setFilterValue(commandResp);
			// The command response operator is stored as its plain toString text rather than
			// through an operator enum type.
			jaxCommandResp.setFilterOperator(getCommandResp().getOperator().toString());
			jaxContextFilter.setCommandResp(jaxCommandResp);

			EibAidContextOptionType jaxEibAid = jaxFactory.createEibAidContextOptionType();
			jaxEibAid.setValue(getEibaid().getValue());
			jaxEibAid.setFilterOperator(NumericFilterOperatorType.valueOf(getEibaid().getOperator().toString()));
			jaxContextFilter.setEIBAID(jaxEibAid);

			NumericContextOptionType jaxEibCposn = jaxFactory.createNumericContextOptionType();
			// The EIBCPOSN value is narrowed to short, so values outside -32768..32767 wrap; for
			// example 40000 becomes -25536.
			jaxEibCposn.setFilterValue((short) getEibcposn().getValue());
			jaxEibCposn.setFilterOperator(TextFilterOperatorType.valueOf(getEibcposn().getOperator().toString()));
			jaxContextFilter.setEIBCPOSN(jaxEibCposn);
		}
		catch (Exception e) {
			// Only the cause's message is kept, so the exception type that failed is not visible
			// to the caller.
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}

		return jaxContextFilter;
	}

	public void fromJax(FilterType.ContextFilter jaxContextFilter) throws UnmarshallException {
		try {

			// Each criterion's operator is parsed before its value is set; a missing element in
			// the XML filter gives NullPointerException, which becomes UnmarshallException below.
			getTransactionId().setOperator(TextFilterOperator.fromValue(jaxContextFilter.getTransactionId().getFilterOperator().toString()));
			getTransactionId().setValue(jaxContextFilter.getTransactionId().getFilterValue());

			getCurrentProgram().setOperator(TextFilterOperator.fromValue(jaxContextFilter.getCurrentProgram().getFilterOperator().toString()));
			getCurrentProgram().setValue(jaxContextFilter.getCurrentProgram().getFilterValue());

			getUserId().setOperator(TextFilterOperator.fromValue(jaxContextFilter.getUserId().getFilterOperator().toString()));
			getUserId().setValue(jaxContextFilter.getUserId().getFilterValue());

			// set command response
			getCommandResp().setOperator(TextFilterOperator.valueOf(jaxContextFilter.getCommandResp().getFilterOperator().toString()));
			// The value is stored exactly as read, in the upper-case, underscored form that toJax
			// wrote.
			getCommandResp().setValue(jaxContextFilter.getCommandResp().getFilterValue());

			getEibaid().setOperator(TextFilterOperator.valueOf(jaxContextFilter.getEIBAID().getFilterOperator().toString()));
			getEibaid().setValue(jaxContextFilter.getEIBAID().getValue());

			getEibcposn().setOperator(NumericFilterOperator.valueOf(jaxContextFilter.getEIBCPOSN().getFilterOperator().toString()));
			getEibcposn().setValue(jaxContextFilter.getEIBCPOSN().getFilterValue());

		}
		catch (Exception e) {
			// Every parse or null failure across all six criteria is reported as a single
			// UnmarshallException with this class's name in front.
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}
}

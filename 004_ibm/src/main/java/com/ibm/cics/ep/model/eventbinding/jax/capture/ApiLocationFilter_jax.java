/*
 * Translates a CICS API capture location filter between the event binding model and its JAXB
 * classes. toJax joins the verb and adverb into a LocationName, then fills one command element of
 * a new LocationFilter by copying keyword predicates from fixed positions of the model's predicate
 * list. fromJax goes the other way: it turns a display name into a LocationName, reads the
 * matching command element and writes operators and values into the model predicates at the same
 * positions. Both switches must agree on the predicate order for each location, or round trips
 * stop matching.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.LocationName;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.BooleanFilterOperatorType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ConverseType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DeleteTDqType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DeleteTSqType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DeleteType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.FilterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.InvokeServiceType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.LinkType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ProgramInitType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.PutContainerType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReadNextType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReadPrevType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReadTDqType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReadTSqType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReadType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReceiveMapType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReceiveType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.RetrieveType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ReturnType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.RewriteType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.SendMapType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.SendTextType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.SendType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.SignalEventType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.StartTxType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.TextFilterOperatorType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.WebReadFormFieldType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.WebReadNextFormFieldType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.WriteTDqType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.WriteTSqType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.WriteType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.XctlType;

import java.util.List;

/**
 * Adds JAXB marshalling to ApiLocationFilter and declares no fields of its own. Verb, adverb, pre
 * flag, filter type and keyword predicates are all read and written through superclass accessors,
 * so any change to how the superclass orders its predicate list changes what both switches below
 * produce.
 */
public class ApiLocationFilter_jax extends ApiLocationFilter {

	/**
	 * Passes only the schema to the superclass, so no location is given at construction. fromJax
	 * takes the location name as its own parameter and does not depend on one being set here.
	 */
	public ApiLocationFilter_jax(Schema schema) {
		super(schema);
	}
	/**
	 * Hands the location name to the superclass with the schema. toJax later reads verb, adverb
	 * and predicates through superclass getters, so whatever the superclass derives from this name
	 * decides which switch branch runs.
	 */
	public ApiLocationFilter_jax(Schema schema, String locationName) {
		super(schema, locationName);
	}
	
	/**
	 * Builds the JAXB form of this filter. The whole body sits in one try block, so any exception
	 * raised while building is rethrown as a MarshallException. That includes the
	 * IllegalArgumentException from Enum.valueOf for an unknown location name and the
	 * IndexOutOfBoundsException from List.get when the predicate list is too short. Callers
	 * therefore see one checked exception type.
	 */
	public FilterType.LocationFilter toJax() throws MarshallException 
	{
		try
		{
			// A new factory is made on each call and used only for the JAXB objects built and
			// returned by this call.
			ObjectFactory jaxFactory = new ObjectFactory();

			FilterType.LocationFilter jaxLocationFilter = jaxFactory.createFilterTypeLocationFilter();
			// This is the filter type for every command location. Only the PROGRAM_INITIATION
			// branch replaces it.
			jaxLocationFilter.setFilterType("CICS_API");
			
			// The enum key is the verb and adverb joined by an underscore, or the verb alone when
			// the adverb is empty. For example, verb LINK with adverb PROGRAM gives LINK_PROGRAM,
			// and verb XCTL with an empty adverb gives XCTL.
			String locationNameString = "";
			if (!"".equals(getAdVerb()))
			{
				locationNameString = getVerb() + "_" + getAdVerb();
				// trim runs after the join, so it removes only leading and trailing blanks. A
				// blank in the middle stays in the key: verb "WRITE " with adverb FILE gives
				// "WRITE _FILE", which valueOf then rejects.
				locationNameString = locationNameString.trim();
			}
			else
			{
				locationNameString = getVerb();
				locationNameString = locationNameString.trim();
			}
			
			// Enum.valueOf needs an exact, case-sensitive constant name. Any other string throws
			// IllegalArgumentException, which the catch below reports as a MarshallException.
			LocationName locationName = LocationName.valueOf(locationNameString);
			
			// Each branch fills one command element on jaxLocationFilter. If a LocationName has no
			// case here, the switch does nothing and the filter is returned with only its filter
			// type set.
			switch(locationName)
			{
				case PROGRAM_INITIATION:
				{
					// Program initiation gets its own filter type. Unlike the command branches
					// below, it sets no verb, adverb or pre flag on its element, and fromJax in
					// turn forces the pre flag to true for this location.
					jaxLocationFilter.setFilterType("PROGRAM_INIT");
					
					// Predicates are matched by position, not by keyword name: index 0 is written
					// as PROGRAM and index 1 as CHANNEL. A list shorter than two makes get throw,
					// and the call fails with a MarshallException.
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ProgramInitType jaxProgInitLocation = jaxFactory.createProgramInitType();					
					ProgramInitType.PROGRAM jaxPredicate1 = jaxFactory.createProgramInitTypePROGRAM();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					// The model operator is carried across as a string, so FilterOperator's
					// toString must give a value that TextFilterOperatorType.fromValue accepts.
					// The same conversion is repeated for every text predicate below.
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxProgInitLocation.setPROGRAM(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					ProgramInitType.CHANNEL jaxPredicate2 = jaxFactory.createProgramInitTypeCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxProgInitLocation.setCHANNEL(jaxPredicate2);
					jaxLocationFilter.setProgramInit(jaxProgInitLocation);
					break;
				}
				
		//	Signal Event	
				case SIGNAL_EVENT:
				{
					// From here on, each command branch first copies the verb, adverb and pre flag
					// onto its element, then maps predicates by position. For SIGNAL_EVENT, index
					// 0 becomes EVENT and index 1 becomes FROMCHANNEL, the slots fromJax later
					// fills from the same elements.
					SignalEventType jaxApiLocation = jaxFactory.createSignalEventType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					SignalEventType.EVENT jaxPredicate1 = jaxFactory.createSignalEventTypeEVENT();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setEVENT(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					SignalEventType.FROMCHANNEL jaxPredicate2 = jaxFactory.createSignalEventTypeFROMCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFROMCHANNEL(jaxPredicate2);
					
					jaxLocationFilter.setSignalEventCommand(jaxApiLocation);
					break;
				}
				
		//	Link Program			
				case LINK_PROGRAM:
				{
					// LINK_PROGRAM uses the same two-slot layout as program initiation, PROGRAM
					// then CHANNEL, but on a command element that also carries verb, adverb and
					// the model's pre flag.
					LinkType jaxApiLocation = jaxFactory.createLinkType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					LinkType.PROGRAM jaxPredicate1 = jaxFactory.createLinkTypePROGRAM();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setPROGRAM(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					LinkType.CHANNEL jaxPredicate2 = jaxFactory.createLinkTypeCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCHANNEL(jaxPredicate2);
					
					jaxLocationFilter.setLinkCommand(jaxApiLocation);
					break;
				}

		//	Start Transaction			
				case START:
				{
					// For START, slot 0 is the transaction id and slot 1 is the channel. fromJax
					// reads them back into predicates 0 and 1 in that order.
					StartTxType jaxApiLocation = jaxFactory.createStartTxType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					StartTxType.TRANSID jaxPredicate1 = jaxFactory.createStartTxTypeTRANSID();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setTRANSID(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					StartTxType.CHANNEL jaxPredicate2 = jaxFactory.createStartTxTypeCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCHANNEL(jaxPredicate2);
					
					jaxLocationFilter.setStartTxCommand(jaxApiLocation);
					break;
				}
				
		//	XCTL Program		
				case XCTL:
				{
					// XCTL has the same layout as LINK_PROGRAM: PROGRAM from index 0 and CHANNEL
					// from index 1, attached through setXctlCommand.
					XctlType jaxApiLocation = jaxFactory.createXctlType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					XctlType.PROGRAM jaxPredicate1 = jaxFactory.createXctlTypePROGRAM();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setPROGRAM(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					XctlType.CHANNEL jaxPredicate2 = jaxFactory.createXctlTypeCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCHANNEL(jaxPredicate2);
					
					jaxLocationFilter.setXctlCommand(jaxApiLocation);
					break;					
				}
				
		//	Return from a program; always captured before the command		
				case RETURN:
				{
					ReturnType jaxApiLocation = jaxFactory.createReturnType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					// The model's isPre value is not consulted for RETURN, but fromJax copies the
					// flag from the document. A model holding pre false therefore comes back with
					// pre true after a toJax and fromJax round trip.
					jaxApiLocation.setIsPre(true);
					
					// RETURN carries TRANSID from slot 0 and CHANNEL from slot 1, the same order
					// as START.
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReturnType.TRANSID jaxPredicate1 = jaxFactory.createReturnTypeTRANSID();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setTRANSID(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					ReturnType.CHANNEL jaxPredicate2 = jaxFactory.createReturnTypeCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCHANNEL(jaxPredicate2);
					
					jaxLocationFilter.setReturnCommand(jaxApiLocation);
					break;					
				}
				
		//	Write to a file			
				case WRITE_FILE:
				{
					// WRITE_FILE, REWRITE and DELETE_FILE each write a single FILE predicate from
					// index 0. Any further entries in the model list are not read, so only the
					// first element needs to be present.
					WriteType jaxApiLocation = jaxFactory.createWriteType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					WriteType.FILE jaxPredicate1 = jaxFactory.createWriteTypeFILE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFILE(jaxPredicate1);
					
					jaxLocationFilter.setWriteCommand(jaxApiLocation);
					break;					
				}			
				
		//	Rewrite to a file		
				case REWRITE:
				{
					// This branch has the same single-FILE layout as WRITE_FILE and is attached
					// through setRewriteCommand.
					RewriteType jaxApiLocation = jaxFactory.createRewriteType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					RewriteType.FILE jaxPredicate1 = jaxFactory.createRewriteTypeFILE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFILE(jaxPredicate1);
					
					jaxLocationFilter.setRewriteCommand(jaxApiLocation);
					break;					
				}				
				
		//	Delete from a file 		
				case DELETE_FILE:
				{
					// DELETE_FILE also reads only index 0 as FILE. fromJax restores it from
					// getDeleteCommand into the same slot.
					DeleteType jaxApiLocation = jaxFactory.createDeleteType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					DeleteType.FILE jaxPredicate1 = jaxFactory.createDeleteTypeFILE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFILE(jaxPredicate1);
					
					jaxLocationFilter.setDeleteCommand(jaxApiLocation);
					break;					
				}
				
		//	Read from a file		
				case READ:
				{
					// READ, READNEXT and READPREV share one layout: FILE, a text predicate, at
					// index 0, and UPDATE, a boolean predicate, at index 1.
					ReadType jaxApiLocation = jaxFactory.createReadType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReadType.FILE jaxPredicate1 = jaxFactory.createReadTypeFILE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFILE(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					// UPDATE is boolean, so only its keyword and operator are copied and no filter
					// value is set. Its operator goes through BooleanFilterOperatorType, so the
					// model operator's string must be one of the boolean operator values.
					ReadType.UPDATE jaxPredicate2 = jaxFactory.createReadTypeUPDATE();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterOperator(BooleanFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setUPDATE(jaxPredicate2);
					
					jaxLocationFilter.setReadCommand(jaxApiLocation);
					break;					
				}
				
		//	Read next from a file		
				case READNEXT:
				{
					// READNEXT uses the same FILE and UPDATE slots as READ. It is written with
					// setReadnextCommand, and fromJax reads it back with getReadnextCommand.
					ReadNextType jaxApiLocation = jaxFactory.createReadNextType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReadNextType.FILE jaxPredicate1 = jaxFactory.createReadNextTypeFILE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFILE(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					ReadNextType.UPDATE jaxPredicate2 = jaxFactory.createReadNextTypeUPDATE();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterOperator(BooleanFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setUPDATE(jaxPredicate2);
					
					jaxLocationFilter.setReadnextCommand(jaxApiLocation);
					break;					
				}				
				
		//	Read previous from a file 		
				case READPREV:
				{
					// READPREV repeats the READ layout, attached through setReadprevCommand.
					ReadPrevType jaxApiLocation = jaxFactory.createReadPrevType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReadPrevType.FILE jaxPredicate1 = jaxFactory.createReadPrevTypeFILE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setFILE(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					ReadPrevType.UPDATE jaxPredicate2 = jaxFactory.createReadPrevTypeUPDATE();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterOperator(BooleanFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setUPDATE(jaxPredicate2);
					
					jaxLocationFilter.setReadprevCommand(jaxApiLocation);
					break;					
				}
				
		//	Invoke a service				
				case INVOKE_SERVICE:
				{					
					// INVOKE_SERVICE has the widest layout: five text predicates in the order
					// SERVICE, OPERATION, URI, CHANNEL, URIMAP. The model list must hold at least
					// five entries, or get throws and the call fails with a MarshallException.
					InvokeServiceType jaxApiLocation = jaxFactory.createInvokeServiceType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					InvokeServiceType.SERVICE jaxPredicate1 = jaxFactory.createInvokeServiceTypeSERVICE();
					
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setSERVICE(jaxPredicate1);
									
					currentPredicate = predicateList.get(1);
					InvokeServiceType.OPERATION jaxPredicate2 = jaxFactory.createInvokeServiceTypeOPERATION();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setOPERATION(jaxPredicate2);
					
					currentPredicate = predicateList.get(2);
					InvokeServiceType.URI jaxPredicate3 = jaxFactory.createInvokeServiceTypeURI();
					jaxPredicate3.setKeyword(currentPredicate.getKeyword());
					jaxPredicate3.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate3.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setURI(jaxPredicate3);
					
					currentPredicate = predicateList.get(3);
					InvokeServiceType.CHANNEL jaxPredicate4 = jaxFactory.createInvokeServiceTypeCHANNEL();
					jaxPredicate4.setKeyword(currentPredicate.getKeyword());
					jaxPredicate4.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate4.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCHANNEL(jaxPredicate4);
					
					// URIMAP is always written here from index 4. fromJax, by contrast, accepts a
					// document without it and then leaves predicate 4 unchanged.
					currentPredicate = predicateList.get(4);
					InvokeServiceType.URIMAP jaxPredicate5 = jaxFactory.createInvokeServiceTypeURIMAP();
					jaxPredicate5.setKeyword(currentPredicate.getKeyword());
					jaxPredicate5.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate5.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setURIMAP(jaxPredicate5);
					
					jaxLocationFilter.setInvokeServiceCommand(jaxApiLocation);
					break;					
				}				
				
		//	Write to a transient data queue			
				case WRITEQ_TD:
				{
					// WRITEQ_TD, READQ_TD and DELETEQ_TD each map index 0 to a QUEUE element and
					// read no other predicates.
					WriteTDqType jaxApiLocation = jaxFactory.createWriteTDqType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					WriteTDqType.QUEUE jaxPredicate1 = jaxFactory.createWriteTDqTypeQUEUE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setQUEUE(jaxPredicate1);
					
					jaxLocationFilter.setWriteTdqCommand(jaxApiLocation);
					break;					
				}			
				
		//	Read from a transient data queue			
				case READQ_TD:
				{
					// This branch has the same single-QUEUE layout as WRITEQ_TD, attached through
					// setReadTdqCommand.
					ReadTDqType jaxApiLocation = jaxFactory.createReadTDqType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReadTDqType.QUEUE jaxPredicate1 = jaxFactory.createReadTDqTypeQUEUE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setQUEUE(jaxPredicate1);
					
					jaxLocationFilter.setReadTdqCommand(jaxApiLocation);
					break;					
				}			
				
		//	Delete from a transient data queue		
				case DELETEQ_TD:
				{
					// DELETEQ_TD also maps only index 0, here onto the DeleteTDq element's QUEUE.
					DeleteTDqType jaxApiLocation = jaxFactory.createDeleteTDqType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					DeleteTDqType.QUEUE jaxPredicate1 = jaxFactory.createDeleteTDqTypeQUEUE();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setQUEUE(jaxPredicate1);
					
					jaxLocationFilter.setDeleteTdqCommand(jaxApiLocation);
					break;					
				}			
				
		//	Read from a temporary storage queue			
				case READQ_TS:
				{
					// Temporary storage queue commands name their one predicate QNAME rather than
					// QUEUE, again taken from index 0 only.
					ReadTSqType jaxApiLocation = jaxFactory.createReadTSqType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReadTSqType.QNAME jaxPredicate1 = jaxFactory.createReadTSqTypeQNAME();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setQNAME(jaxPredicate1);
					
					jaxLocationFilter.setReadTsqCommand(jaxApiLocation);
					break;					
				}			
				
		//	Write to a temporary storage queue		
				case WRITEQ_TS:
				{
					// WRITEQ_TS writes QNAME from index 0 through setWriteTsqCommand. fromJax
					// reads the same element back into slot 0.
					WriteTSqType jaxApiLocation = jaxFactory.createWriteTSqType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					WriteTSqType.QNAME jaxPredicate1 = jaxFactory.createWriteTSqTypeQNAME();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setQNAME(jaxPredicate1);
					
					jaxLocationFilter.setWriteTsqCommand(jaxApiLocation);
					break;					
				}		
				
		//	Delete from a temporary storage queue		
				case DELETEQ_TS:
				{
					// DELETEQ_TS completes the three queue-name branches, with the same QNAME from
					// index 0.
					DeleteTSqType jaxApiLocation = jaxFactory.createDeleteTSqType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					DeleteTSqType.QNAME jaxPredicate1 = jaxFactory.createDeleteTSqTypeQNAME();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setQNAME(jaxPredicate1);
					
					jaxLocationFilter.setDeleteTsqCommand(jaxApiLocation);
					break;					
				}
				
		//	Receive a Map			
				case RECEIVE_MAP:
				{
					// RECEIVE_MAP carries two text predicates, MAP from index 0 and MAPSET from
					// index 1.
					ReceiveMapType jaxApiLocation = jaxFactory.createReceiveMapType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					ReceiveMapType.MAP jaxPredicate1 = jaxFactory.createReceiveMapTypeMAP();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setMAP(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					ReceiveMapType.MAPSET jaxPredicate2 = jaxFactory.createReceiveMapTypeMAPSET();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setMAPSET(jaxPredicate2);
					
					jaxLocationFilter.setReceiveMapCommand(jaxApiLocation);
					break;					
				}				
				
		//	Send a Map		
				case SEND_MAP:
				{
					// SEND_MAP uses the RECEIVE_MAP layout plus a boolean ALARM predicate at index
					// 2, so its model list needs three entries.
					SendMapType jaxApiLocation = jaxFactory.createSendMapType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					SendMapType.MAP jaxPredicate1 = jaxFactory.createSendMapTypeMAP();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setMAP(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					SendMapType.MAPSET jaxPredicate2 = jaxFactory.createSendMapTypeMAPSET();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setMAPSET(jaxPredicate2);
					
					currentPredicate = predicateList.get(2);
					
					// Like UPDATE, ALARM is boolean: only its keyword and operator are set, and no
					// filter value.
					SendMapType.ALARM jaxPredicate3 = jaxFactory.createSendMapTypeALARM();
					jaxPredicate3.setKeyword(currentPredicate.getKeyword());
					jaxPredicate3.setFilterOperator(BooleanFilterOperatorType.valueOf(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setALARM(jaxPredicate3);
					
					jaxLocationFilter.setSendMapCommand(jaxApiLocation);
					break;					
				}		
				
		//	Send Text to a device				
				case SEND_TEXT:
				{
					// SEND_TEXT has a single predicate, the boolean ALARM at index 0, so no filter
					// value is carried for this location.
					SendTextType jaxApiLocation = jaxFactory.createSendTextType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					SendTextType.ALARM jaxPredicate1 = jaxFactory.createSendTextTypeALARM();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterOperator(BooleanFilterOperatorType.valueOf(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setALARM(jaxPredicate1);
					
					jaxLocationFilter.setSendTextCommand(jaxApiLocation);
					break;					
				}
				
		//	Put Container on a channel			
				case PUT_CONTAINER:
				{
					// PUT_CONTAINER carries CONTAINER from index 0 and CHANNEL from index 1, both
					// as text predicates.
					PutContainerType jaxApiLocation = jaxFactory.createPutContainerType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					List<KeywordPredicate> predicateList = getKeywordPredicateList();
					KeywordPredicate currentPredicate = predicateList.get(0);
					
					PutContainerType.CONTAINER jaxPredicate1 = jaxFactory.createPutContainerTypeCONTAINER();
					jaxPredicate1.setKeyword(currentPredicate.getKeyword());
					jaxPredicate1.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate1.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCONTAINER(jaxPredicate1);
					
					currentPredicate = predicateList.get(1);
					
					PutContainerType.CHANNEL jaxPredicate2 = jaxFactory.createPutContainerTypeCHANNEL();
					jaxPredicate2.setKeyword(currentPredicate.getKeyword());
					jaxPredicate2.setFilterValue(currentPredicate.getFilterValue());
					jaxPredicate2.setFilterOperator(TextFilterOperatorType.fromValue(currentPredicate.getFilterOperator().toString()));
					jaxApiLocation.setCHANNEL(jaxPredicate2);
					
					jaxLocationFilter.setPutContainerCommand(jaxApiLocation);
					break;					
				}			
				
		//	Retrieve data			
				case RETRIEVE:
				{
					// RETRIEVE, CONVERSE, RECEIVE, SEND, WEB_READ and WEB_READNEXT carry no
					// predicates. Only verb, adverb and pre flag are written, and the predicate
					// list is never read for them, so it may be empty.
					RetrieveType jaxApiLocation = jaxFactory.createRetrieveType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
										
					jaxLocationFilter.setRetrieveCommand(jaxApiLocation);
					break;					
				}				
				
		//	Converse with a device				
				case CONVERSE:
				{
					// This is a predicate-free branch like RETRIEVE, attached through
					// setConverseCommand.
					ConverseType jaxApiLocation = jaxFactory.createConverseType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					jaxLocationFilter.setConverseCommand(jaxApiLocation);
					break;					
				}
				
		//	Receive data from a device			
				case RECEIVE:
				{
					// RECEIVE writes only the verb, adverb and pre flag onto its element.
					ReceiveType jaxApiLocation = jaxFactory.createReceiveType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					jaxLocationFilter.setReceiveCommand(jaxApiLocation);
					break;					
				}				
				
		//	Send data to a device			
				case SEND:
				{
					// SEND likewise sets just the verb, adverb and pre flag on its element.
					SendType jaxApiLocation = jaxFactory.createSendType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
					
					jaxLocationFilter.setSendCommand(jaxApiLocation);
					break;					
				}				
				
		//	Read a form field on a web interface			
				case WEB_READ:
				{
					// WEB_READ carries no predicates; the element holds only the verb, adverb and
					// pre flag.
					WebReadFormFieldType jaxApiLocation = jaxFactory.createWebReadFormFieldType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
										
					jaxLocationFilter.setWebReadFormfieldCommand(jaxApiLocation);
					break;					
				}		
				
		//	Read the next form field on a web interface			
				case WEB_READNEXT:
				{
					// WEB_READNEXT is the last branch and also carries no predicates.
					WebReadNextFormFieldType jaxApiLocation = jaxFactory.createWebReadNextFormFieldType();
					jaxApiLocation.setVerb(getVerb());
					jaxApiLocation.setAdVerb(getAdVerb());
					jaxApiLocation.setIsPre(isPre());
										
					jaxLocationFilter.setWebReadNextFormfieldCommand(jaxApiLocation);
					break;					
				}				
			}		
			// Reached after every branch, including a location with no case, which yields a filter
			// holding only its filter type.
			return jaxLocationFilter;
		}
		catch (Exception e)
		{
			// Only the message of the caught exception is kept, prefixed with the simple class
			// name. For example, an unknown location name produces a message that starts with
			// "ApiLocationFilter_jax: " followed by the valueOf message. A null message appears as
			// the text null.
			throw new MarshallException(getClass().getSimpleName() + ": " +
			e.getMessage());
		}
		
	
	}
	
	/**
	 * Fills this filter from a JAXB LocationFilter, using the caller's name to choose which
	 * command element to read. No predicates are created: each one is fetched with
	 * getKeywordPredicate, and only its operator, plus the value for text predicates, is
	 * overwritten. The predicates must therefore already exist at the expected indices. There is
	 * no catch here, so exceptions from these calls reach the caller as thrown.
	 */
	public void fromJax(String locationNameString,FilterType.LocationFilter jaxLocationFilter) throws UnmarshallException
	{		
		// The name is normalised before lookup: each space becomes an underscore and letters
		// become upper case, so "link program" becomes LINK_PROGRAM. Each space is replaced on its
		// own, so two spaces give a double underscore and valueOf fails.
		locationNameString = locationNameString.replace(' ', '_');
		locationNameString = locationNameString.toUpperCase();
		
		// Unlike in toJax, an unknown name is not wrapped here. The IllegalArgumentException from
		// valueOf propagates out of fromJax.
		LocationName locationName = LocationName.valueOf(locationNameString);
		
		// Matches the filter type toJax writes: PROGRAM_INIT for program initiation and CICS_API
		// for every other location.
		if(locationName == LocationName.PROGRAM_INITIATION)
			setFilterType(com.ibm.cics.ep.model.eventbinding.capture.EventFilterType.PROGRAM_INIT);
		else
			setFilterType(com.ibm.cics.ep.model.eventbinding.capture.EventFilterType.CICS_API);
		
		// Each case reads the element that toJax sets for the same location. Apart from URIMAP,
		// the getter results are used without a null check, so the document must contain the
		// element that matches the given name.
		switch(locationName)
		{
		
			case PROGRAM_INITIATION:
			{
				ProgramInitType jaxFilterType = jaxLocationFilter.getProgramInit();
				// The pre flag is set to true rather than read, in line with toJax, which writes
				// no pre flag for program initiation.
				setPre(true);
				
				// Index 0 receives the PROGRAM operator and value and index 1 the CHANNEL ones,
				// the same slots toJax reads them from. The keyword name on each predicate is not
				// updated from the XML.
				KeywordPredicate programKeyword = getKeywordPredicate(0);				
				// Operators round trip as strings. The string form of the JAXB operator is looked
				// up with FilterOperator.fromValue, the reverse of the conversion in toJax.
				programKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getPROGRAM().getFilterOperator().toString()));
				programKeyword.setFilterValue(jaxFilterType.getPROGRAM().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(1);
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				break;
			}
			
			case SIGNAL_EVENT:
			{
				SignalEventType jaxFilterType = jaxLocationFilter.getSignalEventCommand();
				// From here on, the pre flag comes from the element's isPre, so the value in the
				// document replaces the model's current setting.
				setPre(jaxFilterType.isIsPre());
				
				KeywordPredicate eventKeyword = getKeywordPredicate(0);				
				eventKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getEVENT().getFilterOperator().toString()));
				eventKeyword.setFilterValue(jaxFilterType.getEVENT().getFilterValue());
				
				// FROMCHANNEL goes back into slot 1, matching the index toJax read it from.
				KeywordPredicate fromChannelKeyword = getKeywordPredicate(1);
				fromChannelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFROMCHANNEL().getFilterOperator().toString()));
				fromChannelKeyword.setFilterValue(jaxFilterType.getFROMCHANNEL().getFilterValue());
				break;
			}
			
			case LINK_PROGRAM:
			{
				// LINK_PROGRAM restores PROGRAM into predicate 0 and CHANNEL into predicate 1.
				LinkType jaxFilterType = jaxLocationFilter.getLinkCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate programKeyword = getKeywordPredicate(0);				
				programKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getPROGRAM().getFilterOperator().toString()));
				programKeyword.setFilterValue(jaxFilterType.getPROGRAM().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(1);
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				break;
			}
			
			case START:
			{
				// START restores TRANSID into predicate 0 and CHANNEL into predicate 1.
				StartTxType jaxFilterType = jaxLocationFilter.getStartTxCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate transidKeyword = getKeywordPredicate(0);				
				transidKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getTRANSID().getFilterOperator().toString()));
				transidKeyword.setFilterValue(jaxFilterType.getTRANSID().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(1);
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				break;
			}
			
			case XCTL:
			{
				// XCTL uses the same two slots as LINK_PROGRAM, read from getXctlCommand.
				XctlType jaxFilterType = jaxLocationFilter.getXctlCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate programKeyword = getKeywordPredicate(0);				
				programKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getPROGRAM().getFilterOperator().toString()));
				programKeyword.setFilterValue(jaxFilterType.getPROGRAM().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(1);
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				break;
			}
			
			case RETURN:
			{
				ReturnType jaxFilterType = jaxLocationFilter.getReturnCommand();
				// The flag is read from the document even though toJax always writes true for
				// RETURN, so a document produced by toJax always gives pre true here.
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate transidKeyword = getKeywordPredicate(0);				
				transidKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getTRANSID().getFilterOperator().toString()));
				transidKeyword.setFilterValue(jaxFilterType.getTRANSID().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(1);
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				break;
			}
			
			case WRITE_FILE:
			{
				// File commands restore only predicate 0. Any other predicates in the model keep
				// their current operators and values.
				WriteType jaxFilterType = jaxLocationFilter.getWriteCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate fileKeyword = getKeywordPredicate(0);				
				fileKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFILE().getFilterOperator().toString()));
				fileKeyword.setFilterValue(jaxFilterType.getFILE().getFilterValue());
				break;
			}
			
			case REWRITE:
			{
				// REWRITE restores FILE into slot 0 from getRewriteCommand.
				RewriteType jaxFilterType = jaxLocationFilter.getRewriteCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate fileKeyword = getKeywordPredicate(0);				
				fileKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFILE().getFilterOperator().toString()));
				fileKeyword.setFilterValue(jaxFilterType.getFILE().getFilterValue());
				break;
			}	
			
			case DELETE_FILE:
			{
				// DELETE_FILE restores FILE into slot 0 from getDeleteCommand.
				DeleteType jaxFilterType = jaxLocationFilter.getDeleteCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate fileKeyword = getKeywordPredicate(0);				
				fileKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFILE().getFilterOperator().toString()));
				fileKeyword.setFilterValue(jaxFilterType.getFILE().getFilterValue());
				break;
			}
			
			case READ:
			{
				ReadType jaxFilterType = jaxLocationFilter.getReadCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate fileKeyword = getKeywordPredicate(0);				
				fileKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFILE().getFilterOperator().toString()));
				fileKeyword.setFilterValue(jaxFilterType.getFILE().getFilterValue());
				
				// UPDATE is boolean, so only its operator is restored. The filter value on
				// predicate 1 is left as it was, since the document does not carry one.
				KeywordPredicate updateKeyword = getKeywordPredicate(1);				
				updateKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getUPDATE().getFilterOperator().toString()));
				break;
			}
			
			case READNEXT:
			{
				// READNEXT restores FILE and UPDATE into slots 0 and 1, the same as READ.
				ReadNextType jaxFilterType = jaxLocationFilter.getReadnextCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate fileKeyword = getKeywordPredicate(0);				
				fileKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFILE().getFilterOperator().toString()));
				fileKeyword.setFilterValue(jaxFilterType.getFILE().getFilterValue());
				
				KeywordPredicate updateKeyword = getKeywordPredicate(1);				
				updateKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getUPDATE().getFilterOperator().toString()));
				break;
			}	
			
			case READPREV:
			{
				// READPREV uses the same FILE and UPDATE pairing as READ.
				ReadPrevType jaxFilterType = jaxLocationFilter.getReadprevCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate fileKeyword = getKeywordPredicate(0);				
				fileKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getFILE().getFilterOperator().toString()));
				fileKeyword.setFilterValue(jaxFilterType.getFILE().getFilterValue());
				
				KeywordPredicate updateKeyword = getKeywordPredicate(1);				
				updateKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getUPDATE().getFilterOperator().toString()));
				break;
			}
			
			case INVOKE_SERVICE:
			{
				// All five INVOKE_SERVICE slots follow toJax's order: SERVICE, OPERATION, URI,
				// CHANNEL, then the optional URIMAP.
				InvokeServiceType jaxFilterType = jaxLocationFilter.getInvokeServiceCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate serviceKeyword = getKeywordPredicate(0);				
				serviceKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getSERVICE().getFilterOperator().toString()));
				serviceKeyword.setFilterValue(jaxFilterType.getSERVICE().getFilterValue());
				
				KeywordPredicate operationKeyword = getKeywordPredicate(1);				
				operationKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getOPERATION().getFilterOperator().toString()));
				operationKeyword.setFilterValue(jaxFilterType.getOPERATION().getFilterValue());
				
				KeywordPredicate uriKeyword = getKeywordPredicate(2);				
				uriKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getURI().getFilterOperator().toString()));
				uriKeyword.setFilterValue(jaxFilterType.getURI().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(3);				
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				
				// URIMAP is optional on input. When the element is absent, predicate 4 is neither
				// read nor changed, while the first four elements are required.
				if (jaxFilterType.getURIMAP() != null)
				{
					KeywordPredicate urimapKeyword = getKeywordPredicate(4);				
					urimapKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getURIMAP().getFilterOperator().toString()));
					urimapKeyword.setFilterValue(jaxFilterType.getURIMAP().getFilterValue());
				}
				break;
			}
			
			case WRITEQ_TD:
			{
				// QUEUE goes into predicate 0, the index toJax reads for transient data queue
				// commands.
				WriteTDqType jaxFilterType = jaxLocationFilter.getWriteTdqCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate qnameKeyword = getKeywordPredicate(0);				
				qnameKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getQUEUE().getFilterOperator().toString()));
				qnameKeyword.setFilterValue(jaxFilterType.getQUEUE().getFilterValue());
				break;
			}
			
			case READQ_TD:
			{
				// READQ_TD restores its QUEUE into slot 0 from getReadTdqCommand.
				ReadTDqType jaxFilterType = jaxLocationFilter.getReadTdqCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate qnameKeyword = getKeywordPredicate(0);				
				qnameKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getQUEUE().getFilterOperator().toString()));
				qnameKeyword.setFilterValue(jaxFilterType.getQUEUE().getFilterValue());
				break;
			}
			
			case DELETEQ_TD:
			{
				// DELETEQ_TD restores its QUEUE into slot 0 from getDeleteTdqCommand.
				DeleteTDqType jaxFilterType = jaxLocationFilter.getDeleteTdqCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate qnameKeyword = getKeywordPredicate(0);				
				qnameKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getQUEUE().getFilterOperator().toString()));
				qnameKeyword.setFilterValue(jaxFilterType.getQUEUE().getFilterValue());
				break;
			}
			
			case READQ_TS:
			{
				// Temporary storage queues use QNAME in slot 0 rather than QUEUE.
				ReadTSqType jaxFilterType = jaxLocationFilter.getReadTsqCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate qnameKeyword = getKeywordPredicate(0);				
				qnameKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getQNAME().getFilterOperator().toString()));
				qnameKeyword.setFilterValue(jaxFilterType.getQNAME().getFilterValue());
				break;
			}
			
			case WRITEQ_TS:
			{
				// WRITEQ_TS restores QNAME into slot 0 from getWriteTsqCommand.
				WriteTSqType jaxFilterType = jaxLocationFilter.getWriteTsqCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate qnameKeyword = getKeywordPredicate(0);				
				qnameKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getQNAME().getFilterOperator().toString()));
				qnameKeyword.setFilterValue(jaxFilterType.getQNAME().getFilterValue());
				break;
			}
			
			case DELETEQ_TS:
			{
				// DELETEQ_TS restores QNAME into slot 0 from getDeleteTsqCommand.
				DeleteTSqType jaxFilterType = jaxLocationFilter.getDeleteTsqCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate qnameKeyword = getKeywordPredicate(0);				
				qnameKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getQNAME().getFilterOperator().toString()));
				qnameKeyword.setFilterValue(jaxFilterType.getQNAME().getFilterValue());
				break;
			}
			
			case RECEIVE_MAP:
			{
				// RECEIVE_MAP restores MAP into slot 0 and MAPSET into slot 1.
				ReceiveMapType jaxFilterType = jaxLocationFilter.getReceiveMapCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate mapKeyword = getKeywordPredicate(0);				
				mapKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getMAP().getFilterOperator().toString()));
				mapKeyword.setFilterValue(jaxFilterType.getMAP().getFilterValue());
				
				KeywordPredicate mapSetKeyword = getKeywordPredicate(1);				
				mapSetKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getMAPSET().getFilterOperator().toString()));
				mapSetKeyword.setFilterValue(jaxFilterType.getMAPSET().getFilterValue());
				break;
			}
			
			case SEND_MAP:
			{
				// SEND_MAP restores the same MAP and MAPSET slots as RECEIVE_MAP, plus ALARM in
				// slot 2.
				SendMapType jaxFilterType = jaxLocationFilter.getSendMapCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate mapKeyword = getKeywordPredicate(0);				
				mapKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getMAP().getFilterOperator().toString()));
				mapKeyword.setFilterValue(jaxFilterType.getMAP().getFilterValue());
				
				KeywordPredicate mapSetKeyword = getKeywordPredicate(1);				
				mapSetKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getMAPSET().getFilterOperator().toString()));
				mapSetKeyword.setFilterValue(jaxFilterType.getMAPSET().getFilterValue());
				
				// ALARM in slot 2 is boolean, so only its operator is restored.
				KeywordPredicate alarmKeyword = getKeywordPredicate(2);				
				alarmKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getALARM().getFilterOperator().toString()));
				break;
			}
			
			case SEND_TEXT:
			{
				SendTextType jaxFilterType = jaxLocationFilter.getSendTextCommand();
				setPre(jaxFilterType.isIsPre());

				// For SEND_TEXT the boolean ALARM sits in slot 0, so only predicate 0's operator
				// changes.
				KeywordPredicate alarmKeyword = getKeywordPredicate(0);				
				alarmKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getALARM().getFilterOperator().toString()));
				break;
			}
			
			case PUT_CONTAINER:
			{
				// PUT_CONTAINER restores CONTAINER into slot 0 and CHANNEL into slot 1.
				PutContainerType jaxFilterType = jaxLocationFilter.getPutContainerCommand();
				setPre(jaxFilterType.isIsPre());

				KeywordPredicate containerKeyword = getKeywordPredicate(0);				
				containerKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCONTAINER().getFilterOperator().toString()));
				containerKeyword.setFilterValue(jaxFilterType.getCONTAINER().getFilterValue());
				
				KeywordPredicate channelKeyword = getKeywordPredicate(1);
				channelKeyword.setFilterOperator(FilterOperator.fromValue(jaxFilterType.getCHANNEL().getFilterOperator().toString()));
				channelKeyword.setFilterValue(jaxFilterType.getCHANNEL().getFilterValue());
				break;
			}
			
			case RETRIEVE:
			{
				// RETRIEVE and the five cases after it have no predicates, so only the pre flag is
				// restored. The local variable is used only to read isIsPre.
				RetrieveType jaxFilterType = jaxLocationFilter.getRetrieveCommand();
				setPre(jaxFilterType.isIsPre());
				break;
			}
			
			case CONVERSE:
			{
				ConverseType jaxFilterType = jaxLocationFilter.getConverseCommand();
				setPre(jaxFilterType.isIsPre());
				break;
			}
			
			case RECEIVE:
			{
				ReceiveType jaxFilterType = jaxLocationFilter.getReceiveCommand();
				setPre(jaxFilterType.isIsPre());
				break;
			}
			
			case SEND:
			{
				SendType jaxFilterType = jaxLocationFilter.getSendCommand();
				setPre(jaxFilterType.isIsPre());
				break;
			}
			
			case WEB_READ:
			{
				WebReadFormFieldType jaxFilterType = jaxLocationFilter.getWebReadFormfieldCommand();
				setPre(jaxFilterType.isIsPre());
				break;
			}
			
			case WEB_READNEXT:
			{
				// This is the last case. For a location not listed, the method changes only the
				// filter type and leaves the pre flag and predicates untouched.
				WebReadNextFormFieldType jaxFilterType = jaxLocationFilter.getWebReadNextFormfieldCommand();
				setPre(jaxFilterType.isIsPre());
				break;
			}
		}
	}
}

package com.ibm.cics.server;

import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateSecurity;
import com.ibm.cics.delegate.DelegateVerifyPhraseResponse;

/**
 * Security class containing business methods with which to perform actions on the Security manager. On WAS, this will be
 * the RACF security manager.
 * 
 * @stable
 */
public class Security extends API
{
	private static final Logger cicsLog = LoggerFactory.getLogger(Task.class);
	
	/**
	 * One delegate is created when the class loads, and every verifyPhrase call shares it.
	 */
	private static DelegateSecurity delegateSecurity=null;
	static {
		try{
			if(delegateSecurity == null)
				delegateSecurity = DelegateFactoryLoader.getDelegateFactory().createDelegateSecurity();
		} catch (DelegateError e) {
			// If creation fails and the handler returns without throwing, delegateSecurity stays
			// null.
			DelegateErrorHandler.handleUncheckedError(e);
		}
	}
	
	/**
	 * Constructs an instance of Security
	 * @precondition none 
	 * @postcondition none
	 * @stable
	 */		
	public Security()
	{
		super();
	}
	
	/**
	 * Security.verifyPhrase() verifies a given phrase for a given userId.
	 * <p>To do so, CICS uses a phrase specified as a parameter on this command
	 * and, in the event of this match succeeding, checks that the userId is not
	 * due to expire within two days' time.</p>
	 * <p>Failure to verify the phrase results in an InvalidRequestException
	 * being thrown.</p>
	 * 
	 * @param userid The userId.
	 * @param phrase The phrase to verify.
	 * @return The verification response, or null if none was returned.
	 * @throws InvalidRequestException If password verification failed.
	 * @throws NotAuthorisedException If the caller is not authorised to issue Security.verifyPhrase.
	 * @throws InvalidUserIdException If the userID is not defined to the External Security Manager.
	 * @throws LengthErrorException If the length of the userID or phrase was wrong.
	 * @stable
	 */
	public static VerifyPhraseResponse verifyPhrase(String userid, char[] phrase) throws 
			InvalidRequestException, NotAuthorisedException, InvalidUserIdException, LengthErrorException {
		// A null security manager is passed to the delegate when the caller names none.
		return verifyPhrase(userid, phrase, null);
	}

	
	/**
	 * Security.verifyPhrase() verifies a given phrase for a given userId.
	 * <p>To do so, CICS uses a phrase specified as a parameter on this command
	 * and, in the event of this match succeeding, checks that the userId is not
	 * due to expire within two days' time.</p>
	 * <p>Failure to verify the phrase results in an InvalidRequestException
	 * being thrown.</p>
	 * 
	 * @param userid The userId.
	 * @param phrase The phrase to verify.
	 * @param securityManager The name of the external security manager which is to process the inquire.
	 * @return The verification response, or null if none was returned.
	 * @throws InvalidRequestException If password verification failed.
	 * @throws NotAuthorisedException If the caller is not authorised to issue Security.verifyPhrase.
	 * @throws InvalidUserIdException If the userID is not defined to the External Security Manager of the type specified.
	 * @throws LengthErrorException If the length of the userID or phrase was wrong.
	 * @stable
	 */

	public static VerifyPhraseResponse verifyPhrase(String userid, char[] phrase, String securityManager) throws 
			InvalidRequestException, NotAuthorisedException, InvalidUserIdException, LengthErrorException {
		DelegateVerifyPhraseResponse verifyResponse = null;

		try
		{
			verifyResponse = delegateSecurity.verifyPhrase(userid, phrase, securityManager);
		}
		catch(DelegateError e)
		{
			// Each known code becomes the matching declared checked exception. Each keeps the
			// message, RESP2, the cause and, where the constructor takes one, the response code.
			// Any other code goes to the shared handler.
			switch (e.getCode())
			{
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
				case NOT_AUTHORISED:
					throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
				case INVALID_USER_ID:
					throw new InvalidUserIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
				case LENGTH_ERROR:
					throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		// Logged only after the call returns without a mapped error. Only the userid is logged;
		// the phrase is never written to the log.
		cicsLog.logEvent("verifyPhrase", new Object[]{userid});
		
		VerifyPhraseResponse response = null;
		// A null delegate response gives a null result rather than an empty VerifyPhraseResponse.
		if(verifyResponse != null) {
			response = new VerifyPhraseResponse(verifyResponse.getEsmReason(), verifyResponse.getEsmResp(), verifyResponse.getDaysLeft(), verifyResponse.getInvalidCount());
			cicsLog.logEvent("Verify Phrase Response : ", new Object[]{response.getEsmReason() + " " + response.getEsmResp() + " " + response.getDaysLeft() + " " + response.getInvalidCount()});
		}
		
		return response;
	}
}

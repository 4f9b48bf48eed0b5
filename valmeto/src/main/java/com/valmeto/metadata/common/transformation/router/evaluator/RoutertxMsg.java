/*
 * Supplies localized message text for the router evaluator's diagnostics. Each text is looked up
 * by message code in a resource bundle that is cached per locale. It is formatted with
 * MessageFormat when arguments are given. If the bundle or the code is missing, the result falls
 * back to the message key, followed by any arguments.
 */
package com.valmeto.metadata.common.transformation.router.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is an enum for all the messages in <code>com.valmeto.metadata.common.transformation.router.evaluator.RouterTxBundle.properties</code>. <br>
 * It provides type safe methods to access message text.<br>
 */
public enum RoutertxMsg implements InfaMessageEnum
{
	/**
	 * The first value is the bundle key and the second is the fallback text used when lookup
	 * fails. The evaluator passes only the router name to the group and field-count messages, and
	 * three arguments to DATA_CONDITION_INVALID_EXPRESSION.
	 */
	SINGLE_INPUT_ONLY_GROUP("RouterTx_10001","SINGLE_INPUT_ONLY_GROUP"),
	SINGLE_DEFAULT_GROUP("RouterTx_10002","SINGLE_DEFAULT_GROUP"),
	USER_DEFINED_GROUP("RouterTx_10003","USER_DEFINED_GROUP"),
	SAME_NUMBER_OF_FIELDS("RouterTx_10004","SAME_NUMBER_OF_FIELDS"),
	DATA_CONDITION_INVALID_EXPRESSION("RouterTx_10005","DATA_CONDITION_INVALID_EXPRESSION"),
	NOT_BOOLEAN_EXPRESSION("RouterTx_10006","NOT_BOOLEAN_EXPRESSION"),
	
	;
	
	private final String msgCode;
	private final String msgKey;
	
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.router.evaluator.RouterTxBundle";
	private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();   

	public static ResourceBundle getResourceBundle()
	{
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale)
	{
		// The cache is keyed by locale, so getBundle runs once per locale and later calls reuse
		// the stored bundle.
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle==null)
		{
			bundle =  ResourceBundle.getBundle(resourceBaseName,locale,RoutertxMsg.class.getClassLoader());
			bundleMap.put(locale,bundle);
		}
		return bundle;
	}
	
	private RoutertxMsg(String msgCode,String msgKey) 
	{
		this.msgCode=msgCode;
		this.msgKey = msgKey;
	}
	
	public String  getMsgCode()
	{
		return msgCode;
	}
	
	public String  getMsgKey()
	{
		return msgKey;
	}
	

	public InfaMessage getInfaMessage()
	{
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(Object... args)
	{
		return getInfaMessage(this,args);
	}

	public String getText(Locale locale,Object... args) 
	{
		return getText(this,locale,args);
	}

	public static InfaMessage getInfaMessage(RoutertxMsg msgId )
	{
		return new InfaMessage(msgId,null);
	}

	public static InfaMessage getInfaMessage(RoutertxMsg msgId,Object... args)
	{
		return new InfaMessage(msgId,args);
	}

	public static String getText(RoutertxMsg msgId )
	{
		return getText(msgId,Locale.getDefault(),(Object[])null);
	}

	public static String getText(RoutertxMsg msgId,Object... args)
	{
		return getText(msgId,Locale.getDefault(),args);
	}

	public static String getText(RoutertxMsg msgId,Locale locale,Object... args)   
	{
		try
		{
	        final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
	        // When args is null, the bundle text is returned exactly as stored. Any non-null
	        // array, even an empty one, goes through MessageFormat, which treats braces and single
	        // quotes as syntax.
	        if (args == null) 
	        {
	        	return unformattedMsg;
	        }
	        MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
	        return formatter.format(args);
		}
        catch(MissingResourceException e)
        {
        	if(args==null)
        	{
        		return msgId.getMsgKey();
        	}
			// Example: when no bundle can be loaded, getText(SAME_NUMBER_OF_FIELDS, "rtr") returns
			// "SAME_NUMBER_OF_FIELDS [rtr]".
			return msgId.getMsgKey()+ " " + Arrays.deepToString(args);
        }
	}	

	public static boolean isAvailable(RoutertxMsg msgId)
	{
		try
		{
	        // Only the default locale is checked. The result is false when either the bundle or
	        // the code is missing.
	        String msg = getResourceBundle().getString(msgId.getMsgCode());
	        return msg!=null;
		}
        catch(MissingResourceException e)
        {
        	return false;
        }
	}
}

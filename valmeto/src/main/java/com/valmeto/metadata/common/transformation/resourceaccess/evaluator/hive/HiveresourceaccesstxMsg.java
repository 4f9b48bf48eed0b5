/*
 * Supplies localized text for the one message that the Hive resource access evaluator emits when a
 * named data object fails validation. Text is looked up by message code in a resource bundle that
 * is loaded once per locale and cached in a shared map. It is formatted with MessageFormat when
 * arguments are given. If the bundle or the code cannot be found, the message key is returned
 * instead, followed by the arguments.
 */
package com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is an enum for all the messages in <code>com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive.HiveResourceAccessTxBundle.properties</code>. <br>
 * It provides type safe methods to access message text.<br>
 */
public enum HiveresourceaccesstxMsg implements InfaMessageEnum
{
	/**
	 * HiveResourceAccessTxEvaluator passes two arguments to this message, in order: the
	 * transformation name and the name of the DSO's validation root object.
	 */
	INVALID_DATA_OBJECT("HiveResourceAccessTx_10001","INVALID_DATA_OBJECT"),
	
	;
	
	private final String msgCode;
	private final String msgKey;
	
	private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.resourceaccess.evaluator.hive.HiveResourceAccessTxBundle";
	private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap = new ConcurrentHashMap<Locale,ResourceBundle>();   

	public static ResourceBundle getResourceBundle()
	{
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale)
	{
		// The cache is keyed by locale, so each locale's bundle is loaded once and then reused. If
		// getBundle finds no bundle, it throws MissingResourceException, which is not caught here;
		// it reaches getText or isAvailable, which turn it into the fallback.
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle==null)
		{
			bundle =  ResourceBundle.getBundle(resourceBaseName,locale,HiveresourceaccesstxMsg.class.getClassLoader());
			bundleMap.put(locale,bundle);
		}
		return bundle;
	}
	
	private HiveresourceaccesstxMsg(String msgCode,String msgKey) 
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

	public static InfaMessage getInfaMessage(HiveresourceaccesstxMsg msgId )
	{
		return new InfaMessage(msgId,null);
	}
	
	public static InfaMessage getInfaMessage(HiveresourceaccesstxMsg msgId,Object... args)
	{
		return new InfaMessage(msgId,args);
	}

	public static String getText(HiveresourceaccesstxMsg msgId )
	{
		// The cast makes args null rather than an empty array, so the raw bundle text is returned
		// without MessageFormat. Calling the varargs overload with no arguments passes an empty
		// array instead, so the text still goes through formatting.
		return getText(msgId,Locale.getDefault(),(Object[])null);
	}

	public static String getText(HiveresourceaccesstxMsg msgId,Object... args)
	{
		return getText(msgId,Locale.getDefault(),args);
	}

	public static String getText(HiveresourceaccesstxMsg msgId,Locale locale,Object... args)   
	{
		try
		{
	        final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
	        if (args == null) 
	        {
	        	return unformattedMsg;
	        }
	        MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
	        return formatter.format(args);
		}
        catch(MissingResourceException e)
        {
        	// Example: when no bundle can be loaded, getText(INVALID_DATA_OBJECT, "tx1", "obj")
        	// returns "INVALID_DATA_OBJECT [tx1, obj]".
        	if(args==null)
        	{
        		return msgId.getMsgKey();
        	}
			return msgId.getMsgKey()+ " " + Arrays.deepToString(args);
        }
	}	
	
	public static boolean isAvailable(HiveresourceaccesstxMsg msgId)
	{
		try
		{
	        String msg = getResourceBundle().getString(msgId.getMsgCode());
	        return msg!=null;
		}
        catch(MissingResourceException e)
        {
        	return false;
        }
	}
}

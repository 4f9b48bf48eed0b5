/*
 * Holds the single message constant used by WSCTxEvaluator and pairs it with a bundle code and a
 * fallback key. It resolves that code in the WebServiceBundle resource bundle per locale, caching
 * loaded bundles by locale. getText returns the raw entry when no arguments are given and a
 * MessageFormat-formatted entry otherwise. When the bundle or entry cannot be found, it returns
 * the key, followed by any arguments.
 */
package com.valmeto.metadata.webservices.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message List for group : WebService
 * This class provide APIs to to access messages from message file(WebServiceBundle.properties)
*/
public enum WebserviceMsg implements InfaMessageEnum 
{
	PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION("WebService_10001", "PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION");

	private final String msgCode;
	private final String msgKey;

	private static final String resourceBaseName = "com.valmeto.metadata.webservices.evaluator.WebServiceBundle";
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // Loads through this enum's class loader; a bundle that cannot be found raises
            // MissingResourceException, which getText turns into the key fallback.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, WebserviceMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

	WebserviceMsg(String msgCode, String msgKey)
	{
	    this.msgCode = msgCode;
	    this.msgKey = msgKey;
	}

	@Override
	public String getMsgCode() 
	{
        return msgCode;
    }

	@Override
    public String getMsgKey() 
	{
        return msgKey;
    }

	@Override
    public InfaMessage getInfaMessage() 
	{
    	return  getInfaMessage(this);
    }

	@Override
    public InfaMessage getInfaMessage(Object... args)
	{
    	return  getInfaMessage(this, args);
    }

	@Override
    public String getText(Locale locale, Object... args)
	{
    	return getText(this,locale,args);
    }
	
	public static InfaMessage getInfaMessage(WebserviceMsg msgId)
	{
        // The resulting InfaMessage carries only the constant and null arguments; no text is
        // resolved here.
        return new InfaMessage(msgId, null);
    }

	public static InfaMessage getInfaMessage(WebserviceMsg msgId, Object... args)
	{
        return new InfaMessage(msgId, args);
    }

	public static String getText(WebserviceMsg msgId)
	{
        // Null arguments select the unformatted branch of getText, which is the form
        // WSCTxEvaluator passes to its own MessageFormat call.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(WebserviceMsg msgId, Object... args)
    {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(WebserviceMsg msgId, Locale locale, Object... args)
    {
    	String unformattedMsg;
    	try
    	{
    		unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if(args == null)
			{
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			// The formatter is built with the requested locale, so number and date arguments are
			// rendered in that locale's conventions.
			return formatter.format(args);
		}
    	catch (MissingResourceException mre)
        {
    		// The fallback with args ["a","b"] gives
    		// "PASSTHRU_PORTS_ARE_USED_FOR_PUSH_INTO_OPTIMIZATION [a, b]"; deepToString also
    		// expands nested arrays.
    		if(args == null)
				return msgId.getMsgKey();
            else
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
    }

    public static boolean isAvailable(WebserviceMsg msgId)
    {
    	String msg;
        try 
        {
        	// Only the default locale's bundle is consulted, whatever locale later calls to
        	// getText use.
        	msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        }
        catch (MissingResourceException mre)
        {
            return false;
		}
    }
}

/*
 * Pairs each message constant with a bundle code and a fallback key, and resolves the code against
 * the WebServiceDSOConfigBundle resource bundle for a locale, caching one loaded bundle per
 * locale. When arguments are given, text lookup formats the bundle entry with MessageFormat. When
 * the bundle or entry is missing, it falls back to the key itself instead of throwing. The
 * InfaMessage factories only wrap the constant and its arguments, without resolving any text.
 */
package com.valmeto.metadata.webservices.dsoconfig.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message List for group : WebServiceDSOConfig
 * This class provide APIs to to access messages from message file(WebServiceDSOConfigBundle.properties)
*/
public enum WebservicedsoconfigMsg implements InfaMessageEnum 
{
	CONNECTION_NAME_INVALID_PATTERN("WebServiceDSOConfig_10001", "CONNECTION_NAME_INVALID_PATTERN"),
	EMPTY_CONN_INFO("WebServiceDSOConfig_10002", "EMPTY_CONN_INFO");

	private final String msgCode;
	private final String msgKey;

	private static final String resourceBaseName = "com.valmeto.metadata.webservices.dsoconfig.evaluator.WebServiceDSOConfigBundle";
    /**
     * Keyed by locale, so later lookups for that locale reuse the loaded bundle instead of calling
     * ResourceBundle.getBundle again.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            // getBundle throws MissingResourceException when no bundle is found for the base name,
            // and getText catches that to return the fallback key.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, WebservicedsoconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

	WebservicedsoconfigMsg(String msgCode, String msgKey)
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
	
	public static InfaMessage getInfaMessage(WebservicedsoconfigMsg msgId)
	{
        return new InfaMessage(msgId, null);
    }

	public static InfaMessage getInfaMessage(WebservicedsoconfigMsg msgId, Object... args)
	{
        return new InfaMessage(msgId, args);
    }

	public static String getText(WebservicedsoconfigMsg msgId)
	{
        // The cast turns args into a null array, so getText returns the raw bundle text and braces
        // or apostrophes in it are never processed by MessageFormat.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(WebservicedsoconfigMsg msgId, Object... args)
    {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(WebservicedsoconfigMsg msgId, Locale locale, Object... args)
    {
    	String unformattedMsg;
    	try
    	{
    		unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if(args == null)
			{
				return unformattedMsg;
			}
			// Formatting uses the requested locale, so numeric and date arguments render for it; a
			// pattern such as "Name {0} invalid" with args ["x"] yields "Name x invalid".
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		}
    	catch (MissingResourceException mre)
        {
    		// With arguments, the fallback appends them: key EMPTY_CONN_INFO with args ["c1"]
    		// returns "EMPTY_CONN_INFO [c1]", so the values still show when no entry exists.
    		if(args == null)
				return msgId.getMsgKey();
            else
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
    }

    public static boolean isAvailable(WebservicedsoconfigMsg msgId)
    {
    	String msg;
        try 
        {
        	// Availability is checked only against the default locale's bundle, not against any
        	// locale later passed to getText.
        	msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        }
        catch (MissingResourceException mre)
        {
            return false;
		}
    }
}

/*
 * Resource-bundle messages for connection validation, where each constant carries a bundle code
 * and a fallback key. getText resolves the code through a per-locale bundle cache and formats it
 * with MessageFormat when arguments are supplied. When the code or the bundle is missing, it
 * returns the key with any arguments appended. getInfaMessage instead wraps the constant and its
 * arguments in an InfaMessage to be rendered later.
 */
package com.valmeto.metadata.relational.connectinfo.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message Bundle Enum for this module
 */
public enum ConnectinfoMsg implements InfaMessageEnum
{

	/**
	 * ConnectInfoEvaluator uses the key, not the code, as the diagnostic constraint id, and
	 * formats this message with a single argument.
	 */
	VALIDATE_ATTR_FAIL("ConnectInfo_10001", "VALIDATE_ATTR_FAIL")
    
    
    ;


    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.relational.connectinfo.evaluator.ConnectInfoBundle";

    /**
     * Shared by all callers; a bundle is stored after its first load for a locale and returned
     * from here on every later call for that locale.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle()
    {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale)
    {
        ResourceBundle bundle = bundleMap.get(locale);
        if ( bundle == null )
        {
            // Throws MissingResourceException when no bundle matches. Nothing is cached in that
            // case, so the next call tries the load again.
            bundle = ResourceBundle.getBundle(ConnectinfoMsg.resourceBaseName, locale, 
            		ConnectinfoMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    ConnectinfoMsg(String msgCode, String msgKey)
    {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode()
    {
        return msgCode;
    }

    public String getMsgKey()
    {
        return msgKey;
    }

    public InfaMessage getInfaMessage()
    {
    	return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... args)
    {
    	return getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args)
    {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(ConnectinfoMsg msgId)
    {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(
    		ConnectinfoMsg msgId, Object... args)
    {
        return new InfaMessage(msgId, args);
    }

    public static String getText(ConnectinfoMsg msgId)
    {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(ConnectinfoMsg msgId, Object... args)
    {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(ConnectinfoMsg msgId, Locale locale, Object... args)
    {

        try
        {
        	String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // A null array means no formatting at all, so quotes and braces in the template come
            // back exactly as written.
            if ( args == null )
            {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        }
        catch (MissingResourceException e)
        {
            if ( args == null )
            {
                return msgId.getMsgKey();
            }
            else
            {
                // Arrays.deepToString also expands nested arrays; for example, args {"x"} gives
                // "VALIDATE_ATTR_FAIL [x]".
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }
    
    public static boolean isAvailable(ConnectinfoMsg msgId)
    {
    	try
    	{
	    	String msg = ConnectinfoMsg.getResourceBundle().getString(msgId.getMsgCode());
	    	// A missing code or bundle surfaces as the caught exception below, which gives false.
	    	return (msg != null) ? true : false;
    	}
    	catch (MissingResourceException e) {
            return false;
    	}    	
    }

}

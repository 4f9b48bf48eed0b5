/*
 * Maps each message constant to a bundle code and a fallback key, and renders it as localized text
 * from a resource bundle that is cached per locale. The text methods look up the template by the
 * message code and format it with MessageFormat when arguments are given. If the code or the whole
 * bundle cannot be found, they fall back to the key. The InfaMessage methods wrap the constant and
 * its arguments instead of rendering them.
 */
package com.valmeto.metadata.flatbyte.txhandlerconfig.target.evaluator;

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
public enum FlatfiletargettxhandlerconfigMsg implements InfaMessageEnum
{

    /**
     * The first value is the code that getText and isAvailable look up in the bundle; the second
     * is the fallback text used when that lookup fails.
     */
    EMPTY_REJECT_FILE("FlatFileTargetTxHandlerConfig_10001", "EMPTY_REJECT_FILE")
    
    
    ;


    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.metadata.flatbyte.txhandlerconfig.target.evaluator.FlatFileTargetTxHandlerConfigBundle";

    /**
     * Filled lazily by getResourceBundle(Locale) and never cleared, so after the first successful
     * load for a locale that bundle is reused on every later call.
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
            // The bundle is resolved through the class loader that loaded this enum. If no bundle
            // matches, getBundle throws MissingResourceException, which getText and isAvailable
            // catch.
            bundle = ResourceBundle.getBundle(FlatfiletargettxhandlerconfigMsg.resourceBaseName, locale, 
            		FlatfiletargettxhandlerconfigMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    FlatfiletargettxhandlerconfigMsg(String msgCode, String msgKey)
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

    public static InfaMessage getInfaMessage(FlatfiletargettxhandlerconfigMsg msgId)
    {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(
    		FlatfiletargettxhandlerconfigMsg msgId, Object... args)
    {
        return new InfaMessage(msgId, args);
    }

    public static String getText(FlatfiletargettxhandlerconfigMsg msgId)
    {
        // The explicit null array makes getText return the template unformatted, skipping
        // MessageFormat. Calling the varargs overload with no arguments passes an empty array
        // instead, so the template is still formatted.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    public static String getText(FlatfiletargettxhandlerconfigMsg msgId, Object... args)
    {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(FlatfiletargettxhandlerconfigMsg msgId, Locale locale, Object... args)
    {

        try
        {
        	String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            if ( args == null )
            {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(args);
        }
        catch (MissingResourceException e)
        {
            // Fallback example: with args {"T1"} and no bundle entry for the code, the result is
            // "EMPTY_REJECT_FILE [T1]"; with null args it is just "EMPTY_REJECT_FILE".
            if ( args == null )
            {
                return msgId.getMsgKey();
            }
            else
            {
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }
    
    public static boolean isAvailable(FlatfiletargettxhandlerconfigMsg msgId)
    {
    	try
    	{
	    	// Checks only the bundle for the default locale, not for any other locale.
	    	String msg = FlatfiletargettxhandlerconfigMsg.getResourceBundle().getString(msgId.getMsgCode());
	    	return (msg != null) ? true : false;
    	}
    	catch (MissingResourceException e) {
            return false;
    	}    	
    }

}

/*
 * Message catalog for Hive validation: each constant pairs a code with a key. The code is the
 * lookup key in a locale-specific resource bundle, and the key serves as fallback text. Text is
 * produced by loading the bundle for a locale, which is cached per locale, then fetching the
 * string for the code and, when arguments are given, formatting them with MessageFormat. If the
 * bundle or the entry is missing, the key is returned, followed by the arguments when there are
 * any. InfaMessage objects wrap a constant together with its arguments.
 */
package com.valmeto.hive;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum HiveMsg implements InfaMessageEnum
{
    /**
     * The first value is the bundle lookup code and the second is the fallback text used when that
     * lookup fails.
     */
    DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION("Hive_10005", "DERIVABLE_FIELD_IN_TRANSFORMATION_INVALID_EXPRESSION"),
    NOT_SUPPORTED("Hive_10007", "NOT_SUPPORTED"),
    STATEFUL_VARIABLE("Hive_10014", "STATEFUL_VARIABLE"),
    STATEFUL_VARIABLE_NOT_SUPPORTED ("Hive_10015", "STATEFUL_VARIABLE_NOT_SUPPORTED"),
    HIVE_VALIDATION ("Hive_10016", "HIVE_VALIDATION");
    
    
    
    
    private final String msgCode;
    private final String msgKey;

    private static final String resourceBaseName = "com.valmeto.hive.HiveBundle";

    // cache of resourceBundles
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
                                            new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * get msg from specified resource bundle, using default locale.
     */
    public static ResourceBundle getResourceBundle()
    {
        return getResourceBundle(Locale.getDefault());
    }

    /**
     * get msg from specified resource bundle.
     */
    private static ResourceBundle getResourceBundle(Locale locale)
    {
        // Get-then-put without locking: concurrent first lookups for one locale may each load the
        // bundle, and the map keeps whichever one is put last.
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null)
        {
            // Loaded through this enum's class loader; getBundle throws MissingResourceException
            // when no bundle is found, which getText and isAvailable catch.
            bundle = ResourceBundle.getBundle(HiveMsg.resourceBaseName, locale,
                        HiveMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    /*
     *  don't allow set. use the enum constructor instead
     */
    HiveMsg(String msgCode, String msgKey)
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
        return getInfaMessage((HiveMsg)this);
    }

    public InfaMessage getInfaMessage(Object... args)
    {
        return getInfaMessage((HiveMsg)this, args);
    }

    public String getText(Locale locale, Object... args)
    {
        return getText((HiveMsg)this, locale, args);
    }

    /** create message with no arguments */
    public static InfaMessage getInfaMessage(HiveMsg msgId)
    {
        return new InfaMessage(msgId, (Object[]) null);
    }

    /** create message with arguments */
    public static InfaMessage getInfaMessage(HiveMsg msgId, Object... args)
    {
        return new InfaMessage(msgId, args);
    }

    /**  get text with no arguments */
    public static String getText(HiveMsg msgId)
    {
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }

    /**  get text with arguments */
    public static String getText(HiveMsg msgId, Object... args)
    {
        return getText(msgId, Locale.getDefault(), args);
    }

    /** get text with arguments and locale */
    public static String getText(HiveMsg msgId, Locale locale, Object... args)
    {
        try
        {
            String unformattedMsg = getResourceBundle(locale)
                    .getString(msgId.getMsgCode());
            // Null arguments, as passed by the no-argument overloads, return the stored text
            // untouched, so MessageFormat never processes its quotes or braces.
            if (args == null)
            {
                return unformattedMsg;
            }

            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);

            return formatter.format(args);
        }
        catch (MissingResourceException e)
        {
            // Fallback example: NOT_SUPPORTED with the argument "MD5" and no bundle entry yields
            // "NOT_SUPPORTED [MD5]".
            if(args == null)
            {
                return msgId.getMsgKey();
            }
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }

    /**
     * true if a named message is available
     */
    public static boolean isAvailable(HiveMsg msgId)
    {
        try
        {
            // Only the default locale is checked.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        }
        catch (MissingResourceException e)
        {
            return false;
        }
    }

}

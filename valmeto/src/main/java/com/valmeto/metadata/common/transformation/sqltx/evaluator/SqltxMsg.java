package com.valmeto.metadata.common.transformation.sqltx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each constant pairs a bundle lookup code with a fallback key that is returned when the bundle
 * lacks that code.
 */
public enum SqltxMsg implements InfaMessageEnum

{
        EMPTY_SQL_QUERY("SqlTx_10001", "EMPTY_SQL_QUERY"), ONE_INPUT_GROUP_ONE_OUTPUT_GROUP("SqlTx_10002",
            "ONE_INPUT_GROUP_ONE_OUTPUT_GROUP"), ONLY_INPUT_FIELDS_IN_INPUT_GROUP("SqlTx_10003",
            "ONLY_INPUT_FIELDS_IN_INPUT_GROUP"), ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP("SqlTx_10004",
            "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP"), EMPTY_SCRIPT_LOCALE("SqlTx_10005", "EMPTY_SCRIPT_LOCALE"),
            FIELD_NON_NULL_DEFAULT_VALUE("SqlTx_10006", "FIELD_NON_NULL_DEFAULT_VALUE"),
            SIDE_EFFECTS_STATS_INCOMPATIBLE("SqlTx_10007", "SIDE_EFFECTS_STATS_INCOMPATIBLE"),
            PUSH_INTO_SIDE_EFFECTS_INCOMPATIBLE("SqlTx_10008", "PUSH_INTO_SIDE_EFFECTS_INCOMPATIBLE"),
            PUSH_INTO_MODE_INCOMPATIBLE("SqlTx_10009", "PUSH_INTO_MODE_INCOMPATIBLE"),
            PUSH_INTO_DB_ONLY_INCOMPATIBLE("SqlTx_10010", "PUSH_INTO_DB_ONLY_INCOMPATIBLE"),
            PUSH_INTO_MAX_ROWS_INCOMPATIBLE("SqlTx_10011", "PUSH_INTO_MAX_ROWS_INCOMPATIBLE");

    private final String msgCode;

    private final String msgKey;

    private static final String resourceBaseName =
        "com.valmeto.metadata.common.transformation.sqltx.evaluator.SqlTxBundle";

    /**
     * This caches one bundle per locale for the life of the class loader; entries are never
     * removed.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * Constructor for the SqltxMsg constants.
     * @param msgCode
     * @param msgKey
     */
    SqltxMsg(final String msgCode, final String msgKey)
    {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    /**
     * Get the Message Code.
     * 
     * @return The Message Code.
     */
    @Override
    public String getMsgCode()
    {
        return msgCode;
    }

    /**
     * Get the Message Key.
     * 
     * @return The Message Key.
     */
    @Override
    public String getMsgKey()
    {
        return msgKey;
    }

    /**
     * Get the InfaMessage.
     * 
     * @return The InfaMessage.
     */
    @Override
    public InfaMessage getInfaMessage()
    {
        return getInfaMessage(this);
    }

    /**
     * Get the Infa Message for the specific Message Code and the args.
     */
    @Override
    public InfaMessage getInfaMessage(final Object... args)
    {
        return getInfaMessage(this, args);
    }

    /**
     * Get the text Message for the specific Locale.
     */
    @Override
    public String getText(final Locale locale, final Object... args)
    {
        return getText(this, locale, args);
    }

    /**
     * Get the SqltxMsg Resource Bundle for the default locale
     * @return Resource Bundle
     */
    public static ResourceBundle getResourceBundle()
    {
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(final Locale locale)
    {
        ResourceBundle bundle = bundleMap.get(locale);
        // Two threads can both miss and both load the bundle; the later put just replaces the
        // earlier entry with an equivalent bundle, so the race is harmless.
        if (bundle == null)
        {
            // The enum's own class loader is used so the bundle is found where this class was
            // loaded from, not through the context loader.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, SqltxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    /**
     * give an InfaMessage.
     * 
     * @return Infa Message for a Sqltx_Message
     */
    public static InfaMessage getInfaMessage(final SqltxMsg msgId)
    {
        // This passes null args, so getText later returns the raw pattern without MessageFormat
        // processing.
        return new InfaMessage(msgId, null);
    }

    /**
     * give an InfaMessage with arguments.
     * 
     * @param msgId Sqltx_Message ID
     * @param args message arguments
     * @return Infa Message for a Sqltx_Message
     */
    public static InfaMessage getInfaMessage(final SqltxMsg msgId, final Object... args)
    {
        return new InfaMessage(msgId, args);
    }

    /**
     * give an  message as a String for this messageId
     * @param msgId Msg_Code
     * @return Complete Message String
     */
    public static String getText(final SqltxMsg msgId)
    {
        // The cast passes a null array instead of an array holding one null, which selects the
        // unformatted path below.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    /**
     * give an  message as a String for this messageId
     * @param msgId Msg_Code
     * @param args
     * @return Complete Message String
     */
    public static String getText(final SqltxMsg msgId, final Object... args)
    {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * give an  message as a String for this messageId
     * @param msgId Msg_Code
     * @param args
     * @param locale
     * @return Complete Message String
     */
    public static String getText(final SqltxMsg msgId, final Locale locale, final Object... args)
    {

        try
        {
            // The message definition has a value for this key
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Skipping MessageFormat when args are null leaves quotes and braces in the pattern
            // exactly as written.
            if (args == null)
            {
                return unformattedMsg;
            }
            else
            {
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                // With an empty args array the pattern is still formatted, so doubled single
                // quotes collapse and placeholders are printed as literal braces.
                return formatter.format(args);
            }
        }
        catch (MissingResourceException mre)
        {
            // The message definition is missing a value for this key default to the msgKey
            if (args == null)
            {
                // A missing code never throws to the caller; it degrades to the key, for example
                // "EMPTY_SQL_QUERY".
                return msgId.getMsgKey();
            }
            else
            {
                // Create one message from all args
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }

    /**
     * check if  message is available or not
     * @param msgId Msg_Code
     * @return true if the message is defined in the resource bundle
     */
    public static boolean isAvailable(final SqltxMsg msgId)
    {
        try
        {
            // This checks only the default locale, so a message that exists only in another
            // locale's bundle reports false.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return msg != null;
        }
        catch (MissingResourceException mre)
        {
            return false;
        }
    }
}

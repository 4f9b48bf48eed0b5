package com.valmeto.metadata.common.transformation.rank.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message ids for rank validation. Each holds a bundle code used for lookup and a key used as
 * fallback text.
 */
public enum RanktxMsg implements InfaMessageEnum 
{
	/**
	 * Codes must match keys in the RankTxBundle properties. A missing code falls back to the
	 * message key text.
	 */
	NO_RANKINDEX_FIELD ("RankTx_10001", "NO_RANKINDEX_FIELD"), 
	RANKINDEX_FIELD_NOT_OUTPUT_ONLY ("RankTx_10002", "RANKINDEX_FIELD_NOT_OUTPUT_ONLY"),
	NO_RANK_FIELD ("RankTx_10003", "NO_RANK_FIELD"), 
	MULTIPLE_RANK_FIELDS ("RankTx_10004", "MULTIPLE_RANK_FIELDS"), 
	RANK_AND_GROUP_FIELD ("RankTx_10005", "RANK_AND_GROUP_FIELD"), 
	RANKINDEX_DEFAULT_CHANGE ("RankTx_10006", "RANKINDEX_DEFAULT_CHANGE"),
	RANKFIELD_DATATYPE_BINARY ("RankTx_10007", "RANKFIELD_DATATYPE_BINARY");
	
    private final String msgCode;           // Corresponds to the message code in the properties file
    private final String msgKey;        	// Used to lookup a message in the ResourceBundle

    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.rank.evaluator.RankTxBundle";
	/**
	 * Caches one bundle per locale. The check and put are not atomic, so two threads may both load
	 * a bundle; the last put wins and both results are usable.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle()
	{
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale)
	{
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null)
		{
			// The enum's own class loader is used, so the bundle must be visible to it.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, RanktxMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

    private RanktxMsg(String msgCode, String msgKey)
    {
    	this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    @Override
    public String getMsgCode() { return msgCode; }
    
    @Override
    public String getMsgKey() { return msgKey; }

	@Override
	public InfaMessage getInfaMessage()
	{
		return RanktxMsg.getInfaMessage(this);
	}
	
	@Override
	public InfaMessage getInfaMessage(Object... args)
	{
		return RanktxMsg.getInfaMessage(this, args);
	}
	
	@Override
	public String getText(Locale locale, Object... args)
	{
		return RanktxMsg.getText(this, locale, args);
	}
	
    public static InfaMessage getInfaMessage(RanktxMsg msgId)
    {
        // Null args mean the message is unformatted.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(RanktxMsg msgId, Object... args)
    {
        return new InfaMessage(msgId, args);
    }
    
    /**
     * Gets the message for this msgId from the current default
     * ResourceBundle.  If no message is found, then return msgKey and
     * optional arguments
     * 
     * msgId    msgID needed to get the msg
     * return   message for msgID
     */
    public static String getText(RanktxMsg msgId)
    {
        // A null array, not an empty one, makes getText return the raw pattern without
        // MessageFormat. That keeps any braces or quotes in the text unchanged.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    /**
     *  Format the message found using the default resource bundle and
     *  the given parameters.
     *
     *  msgId    msgId to lookup message
     *  params   strings that match the parameters contained in the
     *           message 
     *  @return A formatted message.
     */
    public static String getText(RanktxMsg msgId, Object... params)
    {
        return getText(msgId, Locale.getDefault(), params);
    }

    /**
     * Format the message found using the given locale and given parameters.
     *
     * msgId    msgId to lookup message
     * locale   locale of the message
     * params   strings that match the parameters contained in the
     *          message 
     * return   object formatted using the local and the resource bundle.
     */
    public static String getText(RanktxMsg msgId, Locale locale,
                                 Object... params)
    {
        try { 
            ResourceBundle bundle = getResourceBundle(locale); 
            String unformattedMsg = bundle.getString(msgId.getMsgCode());
            // Raw text is returned only when params is null. Any array, even an empty one, goes
            // through MessageFormat, which consumes quotes and placeholders.
            if(params == null)
                return unformattedMsg;
            // Arguments are formatted with the requested locale, e.g. numbers use that locale's
            // separators.
            MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
            return formatter.format(params);
        } 
        catch (MissingResourceException ignore)
        {
            if(params == null)
                return msgId.getMsgKey();
            // Fallback text, e.g. MULTIPLE_RANK_FIELDS [Rank1], so diagnostics stay readable
            // without a bundle.
            return msgId.getMsgKey() + " " + Arrays.deepToString(params);
        }
        
    }

    /**
     *  Check whether message is localized.
     *
     *  Check whether given msg is localized for this or
     *  current locale
     *
     *  param    msgId  the msgId to lookup message
     *  return   true if it is localized, else false
     */

    public static boolean isAvailable(RanktxMsg msgId)
    {
        try { 
            // Only the default locale is checked. A missing bundle also throws
            // MissingResourceException and yields false.
            String msg = getResourceBundle().getString(msgId.getMsgCode()); 
            return (msg != null);
        } 
        catch (MissingResourceException ignore)
        { 
            return false; 
        }
    }


}
